package sdk.crash.reporting.collector;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import sdk.core.common.device.SystemInfo;

import sdk.core.module.main.common.StringDecoder;

import hera.util.HeraUtils;

import crash.recovery.CrashHandler;
import app.crash.recovery.CrashPrefs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.TimeZone;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraCrashConfig;
import org.hera.crash.HeraStore;

/**
 * 采集器负责提供采集的东西
 */
public class AppInfoCollector extends BaseCollector {
    public Context context;

    public SessionProvider sessionProvider;

    public AppInfoCollector(Context context, SessionProvider sessionProvider) {
        this.context = context;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void collect(HeraStore heraStore, Thread th, Throwable ex) {
        HeraStore.MemoryStore memoryStore = heraStore.getMemoryStore();

        StringBuilder sb = new StringBuilder(400);

        PackageManager packageManager;
        String packageName = context.getPackageName();
        // context.packageName()
        memoryStore.putValue(StringDecoder.decode(""), packageName);
        memoryStore.putValue(StringDecoder.decode(""), HeraCrashConfig.describeSession(sessionProvider));

        memoryStore.putValue(StringDecoder.decode(""), context.getApplicationInfo().dataDir);
        memoryStore.putValue(StringDecoder.decode(""), TimeZone.getDefault().getDisplayName());

        memoryStore.putValue(StringDecoder.decode(""), HeraUtils.getVersion());

        memoryStore.putValue(StringDecoder.decode(""), StringDecoder.decode(""));

        // uid
        String uid = CrashPrefs.getString(context, StringDecoder.decode("")) + StringDecoder.decode("") + CrashPrefs.getInt(context, StringDecoder.decode(""), -1);
        memoryStore.putValue(StringDecoder.decode(""), uid);
        memoryStore.putValue(StringDecoder.decode(""), HeraUtils.getVersion());
        sb.append(StringDecoder.decode("") + HeraUtils.getVersion());

        boolean firstLaunch = CrashPrefs.isFirstLaunch(context);
        memoryStore.putValue(StringDecoder.decode(""), String.valueOf(firstLaunch));

        try {
            String secureSettingId = SystemInfo.getSecureSettingId(context);
            memoryStore.putValue(StringDecoder.decode(""), secureSettingId);
        } catch (Throwable ignored) {
        }

        // 错误堆栈
        try {
            StringWriter sw = new StringWriter();
            PrintWriter printWriter = new PrintWriter(sw);
            ex.printStackTrace(printWriter);

            while ((ex = ex.getCause()) != null) {
                ex.printStackTrace(printWriter);
            }
            String exString = sw.toString();
            printWriter.close();
            memoryStore.putValue(stackTraceKey, exString);
        } catch (Throwable t) {
            StringWriter sw = new StringWriter();
            PrintWriter printWriter = new PrintWriter(sw);
            t.printStackTrace(printWriter);
            memoryStore.putValue(stackTraceKey, StringDecoder.decode("") + sw.toString());
            printWriter.close();
        }

        String batteryInfo = String.valueOf(HeraUtils.getStatus(context));
        memoryStore.putValue(StringDecoder.decode(""), batteryInfo);

        String launchTime = HeraCrashConfig.getLaunchTime(sessionProvider);
        if (!TextUtils.isEmpty(launchTime)) {
            memoryStore.putValue(StringDecoder.decode(""), launchTime);
        }

        String sessionId = sessionProvider.getSessionId();
        memoryStore.putValue(StringDecoder.decode(""), sessionId);

        sb.append(StringDecoder.decode("") + launchTime);
        sb.append(StringDecoder.decode("") + sessionId);

        try {
            packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            // 检查安装来源
            String installer = packageManager.getInstallerPackageName(packageName);
            memoryStore.putValue(StringDecoder.decode(""), installer);
            if (packageInfo != null) {
                String appVersion = String.valueOf(packageInfo.versionCode);
                memoryStore.putValue(StringDecoder.decode(""), appVersion);
                sb.append(StringDecoder.decode("") + appVersion);

                boolean isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
                memoryStore.putValue(StringDecoder.decode(""), String.valueOf(isSystemApp));
                try {
                    String hashSignature = HeraUtils.toHashString(HeraUtils.toCertificates(packageInfo.signatures));
                    memoryStore.putValue(StringDecoder.decode(""), hashSignature);
                    sb.append(StringDecoder.decode("") + hashSignature);
                } catch (Throwable ignore) {
                }

                try {
                    memoryStore.putValue(StringDecoder.decode(""), URLEncoder.encode(String.valueOf(issuerNames(packageInfo.signatures)), StringDecoder.decode("")));
                } catch (Throwable e) {
                }

                // calculate APK file fingerprint
                if (TextUtils.isEmpty(packageInfo.applicationInfo.publicSourceDir)) {
                    memoryStore.putValue(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    File apkFile = new File(packageInfo.applicationInfo.publicSourceDir);
                    if (apkFile.isFile() && apkFile.canRead()) {
                        // fingerprint
                        memoryStore.putValue(StringDecoder.decode(""), String.valueOf(HeraUtils.computeFileHash(apkFile)));
                    } else {
                        memoryStore.putValue(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            }
        } catch (Throwable ignore) {
        }

        putDeviceInfo(heraStore);
        // pkg info
        putPackageInfo(heraStore.getMemoryStore());
        putCustomValues(heraStore);
        Log.e(StringDecoder.decode(""), sb.toString());
    }

    public final void putDeviceInfo(HeraStore heraStore) {
        try {
            HeraStore.MemoryStore memoryStore = heraStore.getMemoryStore();
            memoryStore.putValue(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            memoryStore.putValue(StringDecoder.decode(""), Build.MODEL);
            memoryStore.putValue(StringDecoder.decode(""),
                    String.valueOf(Build.MANUFACTURER));
            memoryStore.putValue(StringDecoder.decode(""), Build.CPU_ABI);

        } catch (Throwable ignore) {
        }
    }

    public final void putPackageInfo(HeraStore.MemoryStore memoryStore) {
        try {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(StringDecoder.decode(""), 0);
                String version = packageInfo.versionName + StringDecoder.decode("") + packageInfo.versionCode;
                memoryStore.putValue(StringDecoder.decode(""), version);
            } catch (Throwable ignore) {
            }

            PackageInfo packageInfo = packageManager.getPackageInfo(StringDecoder.decode(""),
                    0);
            String version = packageInfo.versionName + StringDecoder.decode("") + packageInfo.versionCode;
            memoryStore.putValue(StringDecoder.decode(""), version);

        } catch (Throwable ignore) {
        }
    }

    public static final String stackTraceKey = StringDecoder.decode("");
    /**
     * SessionProvider is responsible for retrieving session-related information such as sessionId et al.
     */
    public interface SessionProvider {

        String getLaunchTime();

        /**
         * 生成此次Session的id
         */
        String getSessionId();

        /**
         * 当前进程的名字
         */
        String getProcessName();

        /**
         * 获取登录账号
         */
        String getUserId();
    }


    public final String issuerNames(Signature[] signatures)  {
        try {
            CertificateFactory cf = CertificateFactory.getInstance(StringDecoder.decode(""));
            StringBuilder sb = new StringBuilder();
            for (Signature signature : signatures) {
                InputStream stream = new ByteArrayInputStream(signature.toByteArray());
                X509Certificate cert = (X509Certificate) cf.generateCertificate(stream);
                sb.append(cert.getIssuerDN().toString());
                sb.append(StringDecoder.decode(""));
            }
            return sb.toString().trim();
        } catch (Throwable e) {
            return null;
        }
    }

    public final void putCustomValues(HeraStore heraStore) {
        try {
            HeraStore.MemoryStore memoryStore = heraStore.getMemoryStore();
            String launchTime = sessionProvider.getLaunchTime();
            memoryStore.putValue(StringDecoder.decode(""), launchTime);
            memoryStore.putValue(StringDecoder.decode(""), String.valueOf(CrashHandler.startWallSec));
            memoryStore.putValue(StringDecoder.decode(""), String.valueOf(CrashHandler.startUptimeSec));
            memoryStore.putValue(StringDecoder.decode(""), String.valueOf(StringDecoder.decode(CrashHandler.uploaded ? "" : "")));

            long lastCrashTimeMs = CrashPrefs.getLastCrashTime(context);
            long lastCrashSec = lastCrashTimeMs / 1000;
            memoryStore.putValue(StringDecoder.decode(""), String.valueOf(lastCrashSec));

            {
                long elapsedSeconds;
                try {
                    long clientSeconds = Long.parseLong(launchTime);
                    elapsedSeconds = (clientSeconds > 1) && (CrashHandler.startWallSec > 1) ? (clientSeconds - CrashHandler.startWallSec) : -1;
                } catch (NumberFormatException ignored) {
                    elapsedSeconds = -2;
                }
                memoryStore.putValue(StringDecoder.decode(""), String.valueOf(elapsedSeconds));
            }
        } catch (Throwable ignored) {
        }
    }
}
