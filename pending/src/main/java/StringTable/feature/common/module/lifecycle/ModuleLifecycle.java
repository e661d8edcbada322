package StringTable.feature.common.module.lifecycle;

import android.os.Bundle;

import sdk.core.module.main.common.StringDecoder;

import gsmType.VoidValue;
import kotlin.jvm.internal.Intrinsics;
import gsmType.runtime.functions.Producer;

import hostkit.base.ui.page.loading.ModuleHost;
import ui.common.core.loading.page.LoadingBaseActivity;

import java.util.concurrent.locks.Lock;

import quiver.trade.service.registrant.ServiceNotFoundException;

/**
 * 模块生命周期接口
 */
public interface ModuleLifecycle {

    /**
     * 模块生命周期提供者回调接口。
     * <p>通过 {@link Holder} 从服务注册表获取。
     */
    interface Provider {

        Holder HOLDER = Holder.INSTANCE;

        /**
         * 创建模块生命周期实例。
         */
        ModuleLifecycle provide(ModuleHost host, Producer<VoidValue> callback);

        final class Holder {
            public static final Holder INSTANCE = new Holder();

            public final Provider get() {
                Lock lock = servicehub.core.registry.api.ServiceRegistry.getLock();
                lock.lock();
                Provider provider;
                try {
                    Object o = servicehub.core.registry.api.ServiceRegistry.getServices().get(Provider.class);
                    provider = (Provider) (!(o instanceof Provider) ? null : o);
                } finally {
                    lock.unlock();
                }
                if (provider == null) {
                    String name = Provider.class.getName();
                    Intrinsics.stringPlus(name, StringDecoder.decode(""));
                    throw new ServiceNotFoundException(name);
                }
                return provider;
            }
        }
    }

    void onCreate(LoadingBaseActivity activity, Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    /**
     * 模块状态保存
     *
     * @param outState 保存状态的 {@link Bundle}
     */
    void onSaveInstanceState(Bundle outState);

    void onDestroy();

    final class ModuleLifecycleDispatch {

        public static void onCreate(
                final ModuleLifecycle instance,
                final Bundle savedInstanceState
        ) {
            Intrinsics.checkNotNullParameter(instance, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(savedInstanceState, StringDecoder.decode(""));
        }

        public static void onStart(final ModuleLifecycle instance) {
            Intrinsics.checkNotNullParameter(instance, StringDecoder.decode(""));
        }

        public static void onResume(final ModuleLifecycle instance) {
            Intrinsics.checkNotNullParameter(instance, StringDecoder.decode(""));
        }

        public static void onPause(final ModuleLifecycle instance) {
            Intrinsics.checkNotNullParameter(instance, StringDecoder.decode(""));
        }

        public static void onStop(final ModuleLifecycle instance) {
            Intrinsics.checkNotNullParameter(instance, StringDecoder.decode(""));
        }
    }
}
