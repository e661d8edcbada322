package StringTable.core.lib.shared.app.util;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TickingCountdown extends CountDownTimer {

    public final Function1<Long, Unit> tickListener;
    public final Function0<Unit> finishListener;

    public TickingCountdown(
            long millisInFuture,
            long countDownInterval,
            Function1<? super Long, Unit> tick,
            Function0<Unit> finish
    ) {
        super(millisInFuture, countDownInterval);
        tickListener = (Function1<Long, Unit>) tick;
        finishListener = finish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long l = millisUntilFinished % 60000;
        long seconds = l / 1000;
        if (tickListener != null) {
            tickListener.invoke(seconds);
        }
    }

    @Override
    public void onFinish() {
        if (finishListener != null) {
            finishListener.invoke();
        }
    }

}
