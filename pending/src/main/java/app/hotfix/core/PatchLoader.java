package app.hotfix.core;

import android.content.Context;
import android.text.TextUtils;

import at.tormeria.fn.fn.iaiyfn.iici_2;

import app.hotfix.core.manager.AbiUtils;
import sdk.hotfix.core.support.ForegroundMonitor;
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
        manager.application = app;
        at.tormeria.fn.fn.iicSat.iitnynna.iitnynna(context).iicSat(true);
        iici_2.iynin(app,
                new PatchStateListener(context),
                new PatchResultListener(context),
                new at.tormeria.fn.fn.iitnynna.iynin(context),
                AppTinkerResult.class, new at.tormeria.fn.fn.iici.iicSat_2());
        SettingsHolder.setServiceRegistry(new PatchManagerCallback(manager));
        ForegroundMonitor.registerReceivers();
        manager.patchHandler.sendEmptyMessage(1);
        PatchSchedulerHolder.setManager(PatchManager.getInstance());
    }

    /**
     * 先按各ABI尝试加载，全部失败时使用System.loadLibrary
     *
     * @param libName the library name
     */
    public static void loadLibrary(String libName) {
        ApplicationLike app = PatchManager.getInstance().application;

        if (app != null) {
            String[] abis = AbiUtils.getSupportedAbis();
            if (abis != null) {
                for (String abi : abis) {
                    if (!TextUtils.isEmpty(abi) && at.tormeria.fn.fn.iaiyfn.iitnynna.ininfS(app,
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
            PatchManager.getInstance().loadPatch();
        }
    }
}
