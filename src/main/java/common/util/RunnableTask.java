package common.util;

import bolts.Continuation;
import bolts.Task;

public class RunnableTask implements Continuation<Void, Object>, Runnable {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Object then(Task<Void> task) {
        runnable.run();
        return null;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
