package sdk.core.device;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import sdk.common.runtime.SdkRuntime;
import sdk.common.runtime.util.ByteUtils;
import sdk.core.common.device.DeviceChecks;
import usertag.client.api.DeviceIdCache;
import sdk.core.internal.cache.ListCache;
import sdk.core.internal.cache.TokenStore;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class DefaultDeviceInfo extends sdk.core.base.DeviceInfoBase implements DeviceInfoProvider {
    public Throwable lastThrowable;

    public DefaultDeviceInfo() {
        sdk.core.module.main.common.StringDecoder.decode("");
    }

    @Override
    public boolean isBasicMode() {
        return true;
    }

    @Override
    public String getExtraInfo() {
        return "";
    }

    @Override
    public boolean isLimited() {
        return DeviceChecks.isLargeScreen();
    }

    @Override
    public boolean isCustomized() {
        return false;
    }

    @Override
    public String getLabel() {
        return sdk.core.module.main.common.StringDecoder.decode("");
    }

    @Override
    public void initialize() {
    }

    @Override
    public void collectRiskInfo(Map<String, String> state, String signature) {
        if (SdkRuntime.isEnabled() && isRiskCheckEnabled() && !sdk.core.module.main.common.StringDecoder.decode("").equals(signature)) {
            boolean isEmulator = DeviceChecks.isEmulatorEnv(SdkRuntime.getApplication());
            state.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(isEmulator ? 1 : 0));
            boolean isKnownError = this.lastThrowable != null && DeviceChecks.checkStackTrace(this.lastThrowable);
            state.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(isKnownError ? 1 : 0));
            boolean isDebug = DeviceChecks.isDebugEnv(SdkRuntime.getApplication());
            state.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(isDebug ? 1 : 0));
            boolean hasUserCerts = DeviceChecks.hasSuspiciousCert();
            state.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(hasUserCerts ? 1 : 0));
            boolean isSimMissing = DeviceChecks.isSimAbsent();
            state.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(isSimMissing ? 1 : 0));
            boolean isDevSecure = Build.VERSION.SDK_INT >= 17 && DeviceChecks.isDevSecureFlag();
            state.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(isDevSecure ? 1 : 0));
            boolean isUnusualDevSecure = DeviceChecks.isPluggedIn() && isDevSecure;
            state.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(isUnusualDevSecure ? 1 : 0));
            state.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT >= 21 && DeviceChecks.hasNoCamera(SdkRuntime.getApplication()) ? 1 : 0));
            boolean isTimeSkewed = DeviceChecks.isTimeSkewed();
            state.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(isTimeSkewed ? 1 : 0));
            boolean isMonkey = DeviceChecks.isMonkeyTest();
            state.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(isMonkey ? 1 : 0));
            boolean isVirtual = DeviceChecks.isRunningInVm();
            state.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(isVirtual ? 1 : 0));
            boolean hasProxy = DeviceChecks.isProxyEnabled();
            state.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(hasProxy ? 1 : 0));
            // Summary entry: key and value depend on whether any of the proxy, VM or dev-secure checks hit
            state.put(sdk.core.module.main.common.StringDecoder.decode(!hasProxy && !isVirtual && !isDevSecure ? "" : ""), sdk.core.module.main.common.StringDecoder.decode(!hasProxy && !isVirtual && !isDevSecure ? "" : ""));
        }
    }

    @Override
    public String getAppId() {
        return SdkRuntime.getAppId();
    }

    @Override
    public void collectDeviceInfo(Map<String, String> params) {
        params.put(sdk.core.module.main.common.StringDecoder.decode(""), TokenStore.getStoredToken());
        params.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(DeviceIdCache.getCachedType()));
        params.put(sdk.core.module.main.common.StringDecoder.decode(""), DeviceChecks.readCachedFile());
        params.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime()));
        params.put(sdk.core.module.main.common.StringDecoder.decode(""), String.valueOf(DeviceChecks.getServerTimeMillis()));
        if (hasPermission()) {
            List<String> packages = ListCache.getCachedItems();
            if (packages == null || packages.isEmpty()) {
                if (shouldCollectOaid() && TextUtils.isEmpty(tormeria.iaiyfn.iynin.oaid.OaidFetcher.getOaid())) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        packages = ListCache.loadList();
                    }
                    if (packages != null && !packages.isEmpty()) {
                        JSONArray array = new JSONArray();
                        for (String pkg : packages) {
                            array.put(pkg);
                        }
                        params.put(sdk.core.module.main.common.StringDecoder.decode(""), array.toString());
                    } else {
                        params.put(sdk.core.module.main.common.StringDecoder.decode(""), "");
                    }
                } else {
                    params.put(sdk.core.module.main.common.StringDecoder.decode(""), "");
                }
            } else {
                JSONArray array2 = new JSONArray();
                for (String pkg : packages) {
                    array2.put(pkg);
                }
                params.put(sdk.core.module.main.common.StringDecoder.decode(""), array2.toString());
            }
        }
        if (shouldCollectOaid()) {
            params.put(sdk.core.module.main.common.StringDecoder.decode(""), tormeria.iaiyfn.iynin.oaid.OaidFetcher.getOaid());
        }
    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public boolean enabled() {
        return true;
    }

    @Override
    public boolean hasPermission() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getEncodedValue() {
        return ByteUtils.encode(new byte[]{});
    }

    public void captureStackTrace() {
        this.lastThrowable = new Throwable();
    }

    @Override
    public boolean isReportEnabled() {
        return true;
    }

    @Override
    public boolean isRiskCheckEnabled() {
        return true;
    }
}
