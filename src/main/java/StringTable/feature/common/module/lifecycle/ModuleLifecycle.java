package StringTable.feature.common.module.lifecycle;

import android.os.Bundle;

import sdk.core.module.main.common.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.common.core.loading.page.LoadingBaseActivity;
import ui.common.core.loading.page.databinding.LoadingBinding;

import java.util.concurrent.locks.Lock;

import quiver.trade.service.registrant.ServiceNotFoundException;

/**
 * 模块生命周期接口
 */
public interface ModuleLifecycle {

    /**
     * 模块生命周期工厂接口。
     * <p>通过 {@link Holder} 从服务注册表获取。
     */
    interface Factory {

        Holder HOLDER = Holder.INSTANCE;

        /**
         * 创建模块生命周期实例。
         */
        ModuleLifecycle create(LoadingBaseActivity activity, Function0<Unit> onFinish);

        final class Holder {
            public static final Holder INSTANCE = new Holder();

            public final Factory get() {
                Lock lock = app.core.service.registry.RegistryHolder.lock;
                lock.lock();
                Factory provider;
                try {
                    Object o = app.core.service.registry.RegistryHolder.registry.get(Factory.class);
                    provider = (Factory) (!(o instanceof Factory) ? null : o);
                } finally {
                    lock.unlock();
                }
                if (provider == null) {
                    String name = Factory.class.getName();
                    Intrinsics.stringPlus(name, StringDecoder.decode(""));
                    throw new ServiceNotFoundException(name);
                }
                return provider;
            }
        }
    }

    void onCreate(LoadingBinding binding, Bundle savedInstanceState);

    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    /**
     * 模块状态保存
     *
     * @param outState 保存状态的 {@link Bundle}
     */
    default void onSaveInstanceState(Bundle outState) {
    }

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
