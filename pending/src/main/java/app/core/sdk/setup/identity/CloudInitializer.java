/*
 * Configures a device SDK at app startup. doInit turns off the logging client and registers an
 * identifier source whose two callbacks both read the application's OAID from DeviceInfoService
 * each time they are called. initCloud is a separate step that starts the SDK, and doInit itself
 * never calls start.
 */
package app.core.sdk.setup.identity;

import android.app.Application;

import vendor.logging.client.LogSettings;
import vendor.sdk.client.IdentifierSource;
import sdk.core.device.SdkFacade;

import StringTable.feature.common.service.DeviceInfoService;
import app.core.sdk.base.init.AbstractInitializer;
import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CloudInitializer extends AbstractInitializer {
    public static final CloudInitializer INSTANCE = new CloudInitializer();

    // Starts the SDK only when the flag is set.
    public final void initCloud(Application application, boolean z) {
        // The null check runs before the flag test, so a null application throws even when the
        // flag is false.
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
        if (z) {
            SdkFacade.start();
        }
    }

    @Override
    public void doInit(final Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
        LogSettings.setEnabled(false);
        // The anonymous source keeps a reference to the application, so each getter looks up the
        // OAID when it is called rather than once during init. Both getters build the same value,
        // and stringPlus turns a null OAID into the text "null" instead of throwing.
        SdkFacade.setIdentifierSource(new IdentifierSource() {
            @Override
            public String getDeviceId() {
                String oaid = DeviceInfoService.instance.get().getOaid(application);
                return Intrinsics.stringPlus(StringDecoder.decode(""), oaid);
            }

            @Override
            public String getOaid() {
                String oaid = DeviceInfoService.instance.get().getOaid(application);
                return Intrinsics.stringPlus(StringDecoder.decode(""), oaid);
            }
        });
    }
}
