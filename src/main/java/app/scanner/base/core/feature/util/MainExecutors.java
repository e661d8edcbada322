package app.scanner.base.core.feature.util;

import android.content.Context;
import android.os.Build;

import StringTable.core.base.common.app.util.MainThreadExecutor;
import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/**
 * 创建主线程 Executor
 */
public final class MainExecutors {


    /**
     * 创建主线程 Executor
     */
    public static final Executor create(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Executor executor;
        if (Build.VERSION.SDK_INT >= 28) {
            executor = context.getMainExecutor();
            Intrinsics.checkNotNullExpressionValue(executor, StringDecoder.decode(""));
        } else {
            executor = new MainThreadExecutor();
        }
        return executor;
    }


}
