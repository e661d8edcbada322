package StringTable.module.toolkit.core.app.util;

import android.os.Handler;
import android.os.Looper;

import fSfci.inSy.iici.ynifc_2;

public final class MainThread {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Checker checker = new Checker(null);

    public static final Handler getMainHandler() {
        return mainHandler;
    }

    public static final class Checker {
        public Checker() {
        }

        public Checker(ynifc_2 marker) {
            this();
        }

        public final boolean isMainThread() {
            return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
        }

        public final Handler getMainHandler() {
            return MainThread.getMainHandler();
        }
    }
}
