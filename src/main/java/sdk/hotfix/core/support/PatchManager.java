package sdk.hotfix.core.support;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import app.hotfix.core.api.PatchScheduler;
import app.hotfix.core.api.VersionInfo;
import sdk.core.api.SdkFacade;
import sdk.core.common.device.DigestEncoder;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import sdk.core.module.main.common.StringDecoder;
import tormeria.nit.iynin.settings.SettingsHolder;

import java.io.File;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

public final class PatchManager implements Handler.Callback, PatchScheduler<ApplicationLike> {

    public final Handler handler;

    private PatchManager() {
        HandlerThread thread = new HandlerThread(StringDecoder.decode(""));
        thread.start();
        handler = new Handler(thread.getLooper(), this);
    }

    public static void cleanPatch() {
        ForegroundMonitor.registerLifecycle();
    }

    public static PatchManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static void registerTagListener() {
        SdkFacade.registerTags(new TagListener(), StringDecoder.decode(""));
    }

    public static File getPatchDir(Context context) {
        File busDir = new File(context.getFilesDir(), StringDecoder.decode(""));
        if ((!busDir.exists()) && (!busDir.mkdirs())) {
            ReportSender.reportInfo(StringDecoder.decode(""), null);
        }
        return busDir;
    }


    public ApplicationLike applicationLike;
    public long lastCheckTime;
    public String tinkerId;
    public String version;
    public String lastVersion;

    public String getTinkerId() {
        if (tinkerId != null) {
            return tinkerId;
        }
        return tinkerId = PatchHelper.readManifestTinkerId();
    }

    // Runs at most one check every ten minutes, five seconds after the request.
    @Override
    public void scheduleCheck() {
        if (!SdkFacade.isReady()) {
            return;
        }
        long interval = TimeUnit.MINUTES.toMillis(10);
        long now = SystemClock.elapsedRealtime();
        if (lastCheckTime > 0 && (now - lastCheckTime) < interval) {
            return;
        }
        lastCheckTime = now;
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 5000);
    }

    @Override
    public void onDownloaded(File file) {
        ReportSender.reportInfo(StringDecoder.decode(""), PatchHelper.readPatchVersion(file));
        handler.sendMessage(handler.obtainMessage(4));
    }

    // 1: report the current state, 2-4: check for a patch, 5: monitor timeout.
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ReportSender.setDeviceInfo(getTinkerId(), version != null ? version : (version = PatchHelper.currentPatchVersion(applicationLike)));
                if (SdkFacade.isReady()) {
                    ForegroundMonitor.startMonitoring();
                    scheduleCheck();
                }
                break;
            case 2:
            case 3:
            case 4:
                checkPatch();
                break;

            case 5:
                ForegroundMonitor.onTimeout();
                break;
            default:
                throw new UnsupportedOperationException(StringDecoder.decode("") + msg.what);
        }
        return true;
    }

    public PatchInfo loadPatchInfo() {
        String tid = getTinkerId();
        String version = SdkFacade.readAssetProperty(StringDecoder.decode(""), tid + StringDecoder.decode(""), null);
        String sign = SdkFacade.readAssetProperty(StringDecoder.decode(""), tid + StringDecoder.decode(""), null);
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(sign)) {
            return null;
        }
        return new PatchInfo(applicationLike, version, sign, lastVersion);
    }

    public void checkPatch() {
        PatchInfo pi = loadPatchInfo();
        if (pi != null) {
            ReportSender.reportDetailed(StringDecoder.decode(""), String.valueOf(pi.needsPatch), pi.getVersion() + StringDecoder.decode("") + pi.getSign() + StringDecoder.decode("") + pi.baseVersion + StringDecoder.decode("") + pi.lastVersion);
        }
        if (pi != null && pi.needsPatch) {
            Context context = SdkFacade.getContext();
            File busDir = getPatchDir(context);
            File patchFile = new File(busDir, DigestEncoder.hashString(pi.getVersion()));
            if (PatchHelper.isDownloadValid(patchFile, pi)) {
                applyPatch(patchFile);
            } else {
                PatchDownloader.download(pi, patchFile, this);
                ReportSender.reportInfo(StringDecoder.decode(""), pi.getSign());
            }
        }
    }

    public void applyPatch(File file) {
        if (PatchHelper.isPatchBusy()) {
            lastCheckTime = 0;
            return;
        }
        Properties properties = PatchHelper.fastGetPatchMeta(file);
        ReportSender.reportInfo(StringDecoder.decode(""), properties != null ? properties.toString() : null);
        TinkerInstaller.onReceiveUpgradePatch(SdkFacade.getContext(), file.getAbsolutePath());
    }

    // Adds the Tinker id and the patch version to the extra fields of each reported event.
    public static final class PatchManagerCallback implements SettingsHolder.ExtraSource {

        public final PatchManager manager;

        public PatchManagerCallback(PatchManager manager) {
            this.manager = manager;
        }

        @Override
        public void fill(Bundle bundle, Context context) {
            bundle.putString(StringDecoder.decode(""), manager.getTinkerId());
            bundle.putString(StringDecoder.decode(""), manager.version);
        }
    }

    public static final class InstanceHolder {

        public static final PatchManager INSTANCE = new PatchManager();
    }

    public static final class PatchInfo implements VersionInfo {

        public final String version;
        public final String sign;
        public final String baseVersion;
        public String lastVersion;
        public final boolean needsPatch;

        public PatchInfo(ApplicationLike appLike, String version, String sign, String lastVersion) {
            this.version = version;
            this.sign = sign;
            this.baseVersion = TinkerApplicationHelper.getCurrentVersion(appLike);
            this.lastVersion = lastVersion;

            boolean updated = !TextUtils.isEmpty(version)
                    && !TextUtils.isEmpty(sign)
                    && (TextUtils.isEmpty(baseVersion) || !baseVersion.equals(sign))
                    && (TextUtils.isEmpty(lastVersion) || !lastVersion.equals(sign));
            this.needsPatch = updated;
        }

        @Override
        public String getVersion() {
            return version;
        }

        @Override
        public String getSign() {
            return sign;
        }

        @Override
        public String toString() {
            return "";
        }
    }
}
