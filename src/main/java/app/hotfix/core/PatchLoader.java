package app.hotfix.core;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

import sdk.hotfix.core.support.ForegroundMonitor;
import sdk.hotfix.core.support.PatchHelper;
import sdk.hotfix.core.support.PatchManager;
import sdk.hotfix.core.support.PatchManager.PatchManagerCallback;
import sdk.hotfix.core.support.PatchResultListener;
import sdk.hotfix.core.support.PatchStateListener;
import sdk.core.api.SdkFacade;
import tormeria.nit.iynin.settings.SettingsHolder;

import sdk.core.module.main.common.StringDecoder;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.concurrent.atomic.AtomicBoolean;

import org.tinker.AppTinkerResult;

/**
 * 热补丁管理器
 */
public class PatchLoader {
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static AtomicBoolean loadStarted = new AtomicBoolean(false);

    public static boolean isInitialized() {
        return initialized.get();
    }

    public static boolean isLoadStarted() {
        return loadStarted.get();
    }

    /**
     * @param app the application
     */
    public static void onPatchInstalled(ApplicationLike app) {
        PatchManager.getInstance().cleanPatch();
    }

    /**
     * 安装补丁SDK，只执行一次
     *
     * @param app the application
     */
    public static void install(ApplicationLike app) {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        PatchManager manager = PatchManager.getInstance();
        Context context = SdkFacade.getAppContext();
        manager.applicationLike = app;
        UpgradePatchRetry.getInstance(context).setRetryEnable(true);
        TinkerInstaller.install(app,
                new PatchStateListener(context),
                new PatchResultListener(context),
                new DefaultPatchListener(context),
                AppTinkerResult.class, new UpgradePatch());
        SettingsHolder.setServiceRegistry(new PatchManagerCallback(manager));
        ForegroundMonitor.registerReceivers();
        manager.handler.sendEmptyMessage(1);
        PatchSchedulerHolder.setManager(PatchManager.getInstance());
    }

    /**
     * 先按各ABI尝试加载，全部失败时使用System.loadLibrary
     *
     * @param libName the library name
     */
    public static void loadLibrary(String libName) {
        ApplicationLike app = PatchManager.getInstance().applicationLike;

        if (app != null) {
            String[] abis = PatchHelper.getSupportedAbis();
            if (abis != null) {
                for (String abi : abis) {
                    if (!TextUtils.isEmpty(abi) && TinkerApplicationHelper.loadLibraryFromTinker(app,
                            StringDecoder.decode("").concat(String.valueOf(abi)), libName)) {
                        return;
                    }
                }
            }
        }
        System.loadLibrary(libName);
    }

    /**
     * 开始加载补丁
     */
    public static void startLoad() {
        if (!loadStarted.compareAndSet(false, true)) {
            return;
        }
        if (SdkFacade.isReady()) {
            PatchManager.getInstance().scheduleCheck();
        }
    }
}
