package sdk.hotfix.core.support;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import sdk.core.api.SdkFacade;
import sdk.core.common.device.DigestEncoder;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import sdk.core.module.main.common.StringDecoder;

import java.io.File;
import java.util.Properties;

public class PatchHelper {

    public static void killProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static String readManifestTinkerId() {
        return stripTinkerPrefix(ShareTinkerInternals.getManifestTinkerID(SdkFacade.getContext()));
    }

    public static Properties fastGetPatchMeta(File file) {
        return ShareTinkerInternals.fastGetPatchPackageMeta(file);
    }

    public static boolean isPatchBusy() {
        return TinkerServiceInternals.isTinkerPatchServiceRunning(SdkFacade.getContext());
    }

    // Kills the process 30 seconds later when the runtime check passes.
    public static void killAfterDelay() {
        if (Tinker.with(SdkFacade.getContext()).isTinkerLoaded()) {
            new Thread() {
                @Override
                public void run() {
                    SystemClock.sleep(30000);
                    PatchHelper.killProcess();
                }
            }.start();
        }
    }


    public static String[] getSupportedAbis() {
        if (Build.VERSION.SDK_INT >= 21) {
            return Build.SUPPORTED_ABIS;
        } else {
            return new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }
    }

    // Drops the 10-character prefix when the id starts with it.
    public static String stripTinkerPrefix(String id) {
        if (id == null) {
            return "";
        }
        if (id.startsWith(StringDecoder.decode("")) && id.length() > 10) {
            return id.substring(10);
        }
        return id;
    }

    public static String currentPatchVersion(ApplicationLike appLike) {
        String base = TinkerApplicationHelper.getCurrentVersion(appLike);
        String version = "";
        if (!TextUtils.isEmpty(base)) {
            File patchDir = TinkerApplicationHelper.getTinkerPatchDirectory(appLike);
            File patchVerDir = new File(patchDir, SharePatchFileUtil.getPatchVersionDirectory(base));
            version = readPatchVersion(new File(patchVerDir, SharePatchFileUtil.getPatchVersionFile(base)));
        }
        return version;
    }

    public static String readPatchVersion(File patchFile) {
        Properties meta = fastGetPatchMeta(patchFile);
        if (meta != null) {
            String v = meta.getProperty(StringDecoder.decode(""), "");
            return stripTinkerPrefix(v);
        }
        return "";
    }

    public static boolean isDownloadValid(File file, PatchManager.PatchInfo info) {
        if (info != null && info.needsPatch) {
            if (!SharePatchFileUtil.isLegalFile(file)) {
                return false;
            }
            String patchDigest = DigestEncoder.hashFile(file);
            if (info.getSign().equals(patchDigest)) {
                return true;
            }
        }
        return false;
    }
}
