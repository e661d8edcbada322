/*
 * Application entry point that hands Tinker, by string, the delegate class name and loader class
 * name to start from.
 */
package com.obvovik.scanercts;

import androidx.annotation.Keep;

import com.tencent.tinker.loader.app.TinkerApplication;

@Keep
public final class TinkerApplicationImpl extends TinkerApplication {
    public TinkerApplicationImpl() {
        super(15, "com.obvovik.scanercts.TinkerApplicationLikeImpl", "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
