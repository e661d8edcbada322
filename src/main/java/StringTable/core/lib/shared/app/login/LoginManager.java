package StringTable.core.lib.shared.app.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import platform.account.sdk.bootstrap.SdkBootstrap;
import accountkit.client.core.sdk.Sdk;
import accountkit.client.core.sdk.login.AppInfo;
import accountkit.client.core.sdk.login.ErrorHandler;
import accountkit.client.core.sdk.login.LoginHandler;
import meltaza.client.core.account.model.Account;
import platform.account.sdk.core.store.AccountStore;
import sdk.core.api.SdkFacade;

import StringTable.core.lib.shared.app.InfoProvider;
import app.sdk.core.base.pay.payment.StatsStore;
import sdk.core.module.main.common.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginManager {
    public static boolean loggedIn;

    public final static LoginManager INSTANCE = new LoginManager();


    public static final AppInfo sdkConfig;

    static {
        sdkConfig = new AppInfo() {
            /**
             * app的渠道名称
             *
             * @return app的渠道名称
             */
            @Override
            public String getChannel() {
                return null;
            }

            @Override
            public String getAppName() {
                try {
                    return SdkFacade.getBuildType();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * app的签名
             *
             * @return app的签名
             */
            @Override
            public String getSignature() {
                try {
                    String result = SdkFacade.getSdkName();
                    return result;
                } catch (Exception e) {
                }
                return null;
            }

            /**
             * 正式环境唯一标识该app的字段
             *
             * @return 正式环境唯一标识该app的字段
             */
            @Override
            public String getAppId() {
                return InfoProvider.INSTANCE.getAppId();
            }

            /**
             * app的包名
             *
             * @return app的包名
             */
            @Override
            public String getPackageName() {
                return StringDecoder.decode("") + InfoProvider.INSTANCE.getName() + StringDecoder.decode("");
            }

            /**
             * 测试环境
             *
             * @return 是否测试环境
             */
            @Override
            public boolean isDebug() {
                return false;
            }

            /**
             * 正式环境用于校验该app的字符串
             *
             * @return 正式环境用于校验该app的字符串
             */
            @Override
            public String getSecret() {
                return SdkFacade.getSdkName();
            }

            /**
             * app的版本号
             *
             * @return app的版本号
             */
            @Override
            public int getVersion() {
                return 1;
            }

            /**
             * 用以记录app所通过的权限策略值
             *
             * @return 用以记录app所通过的权限策略值
             */
            @Override
            public int[] getPermissions() {
                return new int[]{9, 11, 8};
            }

            /**
             * 用于SDK模块开放的标记
             *
             * @return 用于SDK模块开放的标记
             */
            @Override
            public Bundle getExtras() {
                return new Bundle();
            }


        };
    }

    public static boolean isExpired$default(LoginManager manager, long time, int mask, Object marker) {
        return manager.isExpired((mask & 1) != 0 ? 0L : time);
    }

    public final void setDebugMode(boolean b) {
    }

    public final static ErrorHandler loginListener = new ErrorHandler() {
        /**
         * SDK初始化和启动过程中组件提供者发生错误的回调
         */
        @SuppressLint("WrongConstant")
        @Override
        public void onError(Context componentId, int errorCode, String extras) {
        }
    };

    public final void openAccountPage(Activity activity) {
    }

    /// 初始化sdk
    public final void initSdk() {
        SdkBootstrap.init(SdkFacade.getContext(), InfoProvider.INSTANCE.getEnvironment());
        try {
            Sdk.Builder options = Sdk.getInstance(SdkFacade.getContext());
            options.setAppInfo(sdkConfig);
            options.setErrorHandler(loginListener);
            options.setTranslucent(true);
            options.setResultListener(new NoOpLoginCallback());
            options.setOptions(new DefaultLoginOptions());
            options.start();
        } catch (Exception ignored) {
        }
    }

    public final boolean isLoggedIn() {
        try {
            if (SdkFacade.getContext() == null) {
                return false;
            }
            Account account = AccountStore.getAccount(SdkFacade.getContext());
            return account != null;
        } catch (Exception ignore) {
        } catch (AssertionError ignore) {
        }
        return false;
    }

    public final String getUserId() {
        if (SdkFacade.getContext() == null) {
            return null;
        }
        try {
            final Account account = AccountStore.getAccount(SdkFacade.getContext());
            if (account == null) {
                AccountStore.setAccount(SdkFacade.getContext(), null);
            } else {
                return account.accessToken;
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    public final boolean isPermanentExpiry(long time) {
        final long now = System.currentTimeMillis();
        final long expire = time - now;

        if (expire > 315360000000L) {//10 years
            return true;
        }
        return false;
    }

    public final boolean isSubscribed() {
        if (loggedIn) {
            return true;
        }
        final long launchTime = StatsStore.INSTANCE.getLaunchTime();
        final long now = System.currentTimeMillis();
        if (now >= launchTime) {
            return false;
        }
        final int launchCount = StatsStore.INSTANCE.getCount();
        return launchCount == 1;
    }

    public final boolean isExpired(long time) {
        if (time != 0) {
            return isPermanentExpiry(time);
        }
        final long expire = StatsStore.INSTANCE.getLaunchTime();
        return isPermanentExpiry(expire);
    }

    public final void setLoggedIn(boolean loggedIn) {
        LoginManager.loggedIn = loggedIn;
    }

    public final void login(Context context, Function1<? super Boolean, Unit> callback) {
        try {
            Account accountInfo = AccountStore.getAccount(context);
            if (accountInfo != null && accountInfo.accessToken.length() > 0) {
                if (callback != null) {
                    callback.invoke(true);
                }
                LoginListenerHolder.getListener().onLoggedIn();
                return;
            }
            LoginHandler.Factory
                    .create(context, 11)
                    .login(new LoginCallback(callback));

        } catch (Exception ignore) {
            if (callback != null) {
                callback.invoke(false);
            }
        }
    }

}
