package app.scanner.base.core.service;

import android.app.Activity;
import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import quiver.trade.service.registrant.ServiceNotFoundException;

import registry.core.service.api.ServiceRegistry;

public interface UserService {
    Locator LOCATOR = Locator.INSTANCE;

    long getUserId();

    void requestUserInfo(Function2<? super Long, ? super String, Unit> callback);

    void startLogin(Context context, int requestCode);

    boolean isLoggedIn();

    void showLoginDialog(Activity activity);

    boolean isVip();

    void logout(Context context);

    final class Locator {
        public static final Locator INSTANCE = new Locator();

        public final UserService get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            UserService userService;
            lock.lock();
            try {
                Object service = ServiceRegistry.INSTANCE.getRegistry().get(UserService.class);
                if (!(service instanceof UserService)) {
                    service = null;
                }
                userService = (UserService) service;
            } finally {
                lock.unlock();
            }
            if (userService == null) {
                String name = UserService.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return userService;
        }
    }

}
