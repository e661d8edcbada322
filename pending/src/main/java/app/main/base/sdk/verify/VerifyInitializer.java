package app.main.base.sdk.verify;

import android.app.Application;

import sdk.core.api.SdkFacade;

import app.main.base.core.init.InitStep;
import sdk.core.module.main.common.StringDecoder;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import sdkconfig.core.helper.ConfigHelper;

public final class VerifyInitializer extends InitStep {

    public static final VerifyInitializer INSTANCE = new VerifyInitializer();

    static {
        StringDecoder.decode("");
    }

    // Called once the verification SDK has finished initializing.
    public static final void onPreLogin(int code, String message) {
        JVerificationInterface.preLogin(SdkFacade.getContext(), 5000,
                VerifyInitializer::onPreLoginResult);
    }

    // The pre-login result is ignored.
    public static final void onPreLoginResult(int code, String message) {
    }

    public final void initVerify() {
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(SdkFacade.getContext(), VerifyInitializer::onPreLogin);
    }

    @Override
    public void doInit(Application app) {
        ConfigHelper.setup(app, StringDecoder.decode(""));
        initVerify();
    }
}
