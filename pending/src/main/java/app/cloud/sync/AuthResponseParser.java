/*
 * Parses a config response from a byte buffer and, when its status code is zero, uses the first
 * entry keyed "auth_flag" to set the auth flag. A value of "1" turns the flag on and any other
 * value turns it off; the result is kept in the public field and also passed to AuthFlags. After
 * that, a device state sync may run in half mode, and the cloud manager's callback is dispatched.
 * onBeforeRead reads and discards one short from the reader.
 */
package app.cloud.sync;

import android.content.Context;

import sdk.cloud.api.manager.CloudManager;
import core.env.device.DeviceState;
import core.env.device.auth.AuthFlags;
import core.env.device.info.AuthSync;
import tormeria.nniiiit.loader.CachedLoader;

import java.nio.ByteBuffer;

import org.cloud.library.AbstractCloudConfig;

import stream.DataReader;

import util.lang.checks.Checks;

public final class AuthResponseParser extends CachedLoader {

    /**
     * Stays -1 when the code is non-zero or no "auth_flag" entry exists; otherwise it is 0 or 1.
     */
    public int authFlag = -1;

    public AuthResponseParser(Context context) {
        super(context);
    }

    @Override
    public final Object parse(ByteBuffer cursor) {
        ConfigResponse root = ConfigResponse.getRoot(cursor);
        root.getHeader();
        short code = root.getCode();
        root.getExtra();
        int cloudCount = root.getItemCount();
        // A non-zero code returns -1 and leaves authFlag and AuthFlags as they were; a zero code
        // returns 0 whether or not the entry was found.
        if (code != 0) {
            return -1;
        }
        // Only the "auth_flag" entry is evaluated
        for (int ci = 0; ci < cloudCount; ci++) {
            ConfigEntry cloud = root.getItem(ci);
            if (!"auth_flag".equals(cloud.getKey())) {
                continue;
            }
            if ("1".equals(cloud.getValue())) {
                authFlag = 1;
                AuthFlags.setFlag(true);
            } else {
                authFlag = 0;
                AuthFlags.setFlag(false);
            }

            CloudManager manager = CloudManager.instance;
            AbstractCloudConfig config = CloudManager.getCloudConfig();
            // A missing config gives a null mode, so the sync below is skipped.
            AbstractCloudConfig.AuthMode authMode = config != null ? config.getAuthMode() : null;

            if (authMode == AbstractCloudConfig.AuthMode.HALF_MODE
                    && DeviceState.isActive()) {
                AuthSync.apply(DeviceState.getState());
            }

            CloudManager manager2 = CloudManager.instance;
            CloudManager.dispatchCallback();

            // Only the first matching entry counts; later duplicates are never read.
            break;
        }
        return 0;
    }

    @Override
    public final void onBeforeRead(DataReader channel) {
        // A null reader throws before anything is consumed.
        if (channel == null) {
            Checks.throwNullPointer();
            throw null;
        }
        channel.readShort();
    }
}
