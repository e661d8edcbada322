/*
 * Starts the scanning environment and then the scan service at most once per process: getAndSet
 * flips the flag atomically, so only the first init call, even among concurrent ones, does the
 * work. debugMode is a plain static flag.
 */
package sdk.settings;

import scanner.service.internal.ScanEnvironment;
import scanner.service.internal.ScanService;

import sdk.core.module.main.common.StringDecoder;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

public class CacheSdk {
    static {
        StringDecoder.decode("");
    }

    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static boolean debugMode = false;
    
    public static boolean isInitialized() {
        return initialized.get();
    }
    
    public static void init(Application application, Class<? extends ConfigProvider> configProviderClass) {
        // The flag is set before either start call runs, so if one of them throws, later init
        // calls will not try again.
        if (!initialized.getAndSet(true)) {
            ScanEnvironment.init(application);
            ScanService.start(application, configProviderClass);
        }
    }
    
    public static boolean isDebugMode() {
        return debugMode;
    }
}
