package app.hotfix.core;

import app.hotfix.core.api.PatchScheduler;

import java.util.concurrent.atomic.AtomicBoolean;

public class PatchSchedulerHolder {
    public static PatchScheduler manager;
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    private static AtomicBoolean loadStarted = new AtomicBoolean(false);

    public static PatchScheduler getManager() {
        return manager;
    }


    public static void setManager(PatchScheduler manager) {
        PatchSchedulerHolder.manager = manager;
    }

}
