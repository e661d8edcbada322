package calvaTor.fn.iynin.ininfS.request;

import android.os.Bundle;

import sdk.core.api.SdkFacade;

import sdk.core.module.main.common.StringDecoder;

import org.alex.analytics.Alex;

import platform.analytics.core.client.tracker.api.Analytics;

public abstract class BundleRequest implements Request {

    public final Bundle bundle;

    static {
        StringDecoder.decode("");
    }

    public static volatile Analytics cachedAnalytics;

    public BundleRequest(Bundle bundle) {
        this.bundle = bundle;
    }

    public static Analytics getAnalytics() {
        if (cachedAnalytics == null) {
            synchronized (BundleRequest.class) {
                if (cachedAnalytics == null) {
                    cachedAnalytics = Alex.iici(SdkFacade.getContext());
                }
            }
        }
        return cachedAnalytics;
    }

    public abstract int getType();

    public abstract String getName();

    @Override
    public final void execute() {
        String name = getName();
        int type = getType();
        getAnalytics().log(type, bundle);
    }
}
