package app.scanner.base.core.service;

import android.app.Activity;
import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import quiver.trade.service.registrant.ServiceNotFoundException;

import app.core.service.registry.RegistryHolder;

public interface UserService {
    Locator LOCATOR = Locator.INSTANCE;

    long getUserId();

    // DefaultPaymentService, the one implementation, does not answer user-info requests.
    default void requestUserInfo(Function2<? super Long, ? super String, Unit> callback) {
    }

    void startLogin(Context context, int requestCode);

    boolean isLoggedIn();

    void showLoginDialog(Activity activity);

    boolean isVip();

    // DefaultPaymentService, the one implementation, keeps no session to end.
    default void logout(Context context) {
    }

    void loadPayDateTime(Function2<? super Long, ? super String, Unit> payDate);

    void openOrderPage(Context context);

    // The VIP purchase page: the same path as the VIP card of the Mine page.
    default void launchVip(Context context) {
        startLogin(context, 1);
    }

    // The customer-service contact, shown by the Mine page's ActivityFragmentHost.
    default void onContactUsClick(Context context) {
        if (context instanceof Activity) {
            ActivityFragmentHost.LOCATOR.get().attachToActivity((Activity) context);
        }
    }

    // Cancelling a subscription goes through the order page (order list and refund).
    default void onCancelClick(Context context) {
        openOrderPage(context);
    }

    // DefaultPaymentService, the one implementation, answers getUserId() with the stored VIP expiry
    // time that loadPayDateTime saves.
    default long getVipEndTime() {
        return getUserId();
    }

    final class Locator {
        public static final Locator INSTANCE = new Locator();

        public final UserService get() {
            Lock lock = RegistryHolder.INSTANCE.getLock();
            UserService userService;
            lock.lock();
            try {
                Object service = RegistryHolder.INSTANCE.getRegistry().get(UserService.class);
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
