/*
 * Supplies a host string and a decoded byte payload, and caches both for up to 15 seconds. refresh
 * reads a stored record from a file. When the host or payload is empty, it falls back to values
 * from SyncManager's settings provider, then stores the results and the refresh time. getBytes and
 * getHost return the cached fields while the last refresh is inside the window and re-run refresh
 * otherwise. A new instance starts with lastRefreshTime 0, so its first call always triggers a
 * read.
 */
package sdk.core.engine.sync;

import android.text.TextUtils;
import android.util.Base64;

import sdk.core.api.SdkFacade;
import sdk.base.common.util.NibbleCodec;
import sdk.core.device.DeviceInfoProvider;
import sdk.core.engine.config.ConfigRecord;
import sdk.io.file.FileStore;
import sdk.core.module.main.common.StringDecoder;

import java.nio.ByteBuffer;

public class CachedConfig {
    public static final String FILE_NAME = NibbleCodec.fromBytes(new byte[]{});
    public static final String PREFIX_ONLINE = NibbleCodec.fromBytes(new byte[]{});
    public static final String PREFIX_OFFLINE = NibbleCodec.fromBytes(new byte[]{});

    public long lastRefreshTime = 0L;
    public String cachedHost = null;
    public byte[] cachedBytes = null;

    public final void refresh() {
        ByteBuffer buf = FileStore.readFile(SdkFacade.getContext(), FILE_NAME);
        ConfigRecord record = buf != null ? ConfigRecord.parse(buf) : null;
        String host = null;
        String payload = null;
        if (record != null) {
            host = record.getHost();
            payload = record.getPayload();
        }

        DeviceInfoProvider dataStore = SyncManager.getInstance().getSettingsInstance();
        // Host fallback order is the stored record, then device id plus signature, then a prefix
        // chosen by verbose mode plus signature.
        if (TextUtils.isEmpty(host)) {
            String clientId = dataStore.getDeviceId();
            if (!TextUtils.isEmpty(clientId)) {
                host = clientId + dataStore.getSignature();
            } else {
                host = (SdkFacade.isVerbose() ? PREFIX_ONLINE : PREFIX_OFFLINE) + dataStore.getSignature();
            }
        }
        // An empty payload falls back to the user id, and then to a decoded default, so the Base64
        // step below always gets a non-null string.
        if (TextUtils.isEmpty(payload)) {
            payload = dataStore.getUserId();
            if (TextUtils.isEmpty(payload)) {
                payload = StringDecoder.decode("");
            }
        }

        this.cachedHost = host;
        // The payload must be Base64 text without line wrapping; Android's Base64.decode throws
        // IllegalArgumentException on malformed input, and refresh does not catch it.
        this.cachedBytes = Base64.decode(payload, Base64.NO_WRAP);
        // The timestamp is written last, so a decode failure above leaves the previous refresh
        // time and cache as they were.
        this.lastRefreshTime = System.currentTimeMillis();
    }

    public byte[] getBytes() {
        long now = System.currentTimeMillis();
        long delta = now - this.lastRefreshTime;
        byte[] data = null;
        // cached values are reused for up to 15 seconds
        if (delta >= 0 && delta <= 15000) {
            data = this.cachedBytes;
        }
        // A null cachedBytes also forces a refresh inside the window; for example, 20 s after a
        // refresh delta is 20000, data stays null and refresh runs.
        if (data == null) {
            this.refresh();
            data = this.cachedBytes;
        }
        return data;
    }

    public String getHost() {
        long now = System.currentTimeMillis();
        long delta = now - this.lastRefreshTime;
        String host = "";
        // A negative delta (clock moved back) counts as stale, and an empty cached host forces a
        // refresh even within 15 seconds.
        if (delta >= 0 && delta <= 15000) {
            host = this.cachedHost;
        }
        if (TextUtils.isEmpty(host)) {
            this.refresh();
            host = this.cachedHost;
        }
        return host;
    }
}
