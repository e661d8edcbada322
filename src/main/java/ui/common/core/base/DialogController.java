package ui.common.core.base;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quiver.trade.service.registrant.ServiceNotFoundException;

import app.core.service.registry.RegistryHolder;

public interface DialogController {

    void setOnShowListener2(DialogInterface.OnShowListener listener);

    boolean isShowing();

    void show();

    void dismiss();

    interface Factory {

        Provider PROVIDER = Provider.INSTANCE;

        final class Provider {

            public static final Provider INSTANCE = new Provider();

            // Looks up the registered factory implementation.
            public final Factory get() {
                Lock lock = RegistryHolder.lock;
                lock.lock();
                final Factory instance;
                try {
                    final Class<Factory> clazz = Factory.class;
                    final Object instance0 = RegistryHolder.registry.get(clazz);
                    instance = instance0 instanceof Factory ? (Factory) instance0 : null;
                } finally {
                    lock.unlock();
                }
                if (instance != null) return instance;
                String name = Factory.class.getName();
                throw new ServiceNotFoundException(name);
            }
        }

        DialogController create(ComponentActivity componentActivity, Function0<Unit> onShow, Function0<Unit> onDismiss);

    }
}
