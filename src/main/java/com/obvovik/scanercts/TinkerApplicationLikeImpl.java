/*
 * Stands between Tinker and the app's real logic. It is named by string in TinkerApplicationImpl
 * and receives the host Application plus startup times and the load result intent. The constructor
 * builds an App from those same six values. Each lifecycle callback and each lookup hook then
 * simply runs on, or returns from, that App. The superclass is built from the same arguments too,
 * but the overridden getters read their values from the delegate instead.
 */
package com.obvovik.scanercts;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.Keep;

import com.tencent.tinker.entry.ApplicationLike;

import trade.intelligence.scanning.matrix.app.App;

@Keep
public final class TinkerApplicationLikeImpl extends ApplicationLike {
    // Every call below is forwarded to the real application logic.
    public final ApplicationLike delegate;

    public TinkerApplicationLikeImpl(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
        // Created after super with identical arguments, so the base and the delegate start from
        // the same startup data. The final field fixes the delegate for this object's lifetime.
        delegate = new App(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public Application getApplication() {
        // Getters return the delegate's stored values rather than the copies kept by the
        // superclass constructor.
        return delegate.getApplication();
    }

    @Override
    public long getApplicationStartElapsedTime() {
        return delegate.getApplicationStartElapsedTime();
    }

    @Override
    public long getApplicationStartMillisTime() {
        return delegate.getApplicationStartMillisTime();
    }

    /**
     * Lookup hooks receive the value the caller would otherwise use, and their result comes wholly
     * from the delegate.
     */
    @Override
    public AssetManager getAssets(AssetManager assetManager) {
        return delegate.getAssets(assetManager);
    }

    @Override
    public Context getBaseContext(Context context) {
        return delegate.getBaseContext(context);
    }

    @Override
    public ClassLoader getClassLoader(ClassLoader classLoader) {
        return delegate.getClassLoader(classLoader);
    }

    @Override
    public Resources getResources(Resources resources) {
        return delegate.getResources(resources);
    }

    @Override
    public Object getSystemService(String str, Object obj) {
        return delegate.getSystemService(str, obj);
    }

    @Override
    public void onBaseContextAttached(Context context) {
        // Android attaches the base context before onCreate, so the delegate sees its context
        // before its own creation step.
        delegate.onBaseContextAttached(context);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        delegate.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate() {
        delegate.onCreate();
    }

    @Override
    public void onLowMemory() {
        delegate.onLowMemory();
    }

    @Override
    public void onTerminate() {
        delegate.onTerminate();
    }

    @Override
    public void onTrimMemory(int i) {
        // The trim level is passed on unchanged, so any level handling happens inside the
        // delegate.
        delegate.onTrimMemory(i);
    }
}
