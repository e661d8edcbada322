package common.util;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class SafeContextTask implements Runnable {
    public final WeakReference<Context> contextRef;

    public SafeContextTask(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public abstract void execute(Context context);

    // Runs only while the referenced context is still usable.
    @Override
    public final void run() {
        Context context = contextRef.get();
        if (!ContextUtils.isValid(context)) return;
        execute(context);
    }
}
