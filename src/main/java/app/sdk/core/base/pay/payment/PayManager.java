/*
 * Runs Alipay's PayTask.payV2 on a Bolts background thread and then reads the returned result map
 * on the UI thread. payWithSdk parses the order string to choose payV2's boolean argument and
 * returns an empty map on any exception. handleResult wraps the map in PayResult and picks a
 * callback by comparing resultStatus with two decoded values.
 */
package app.sdk.core.base.pay.payment;

import android.app.Activity;

import sdk.core.module.main.common.StringDecoder;

import com.alipay.sdk.app.PayTask;

import bolts.Task;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PayManager {

    public static final PayManager INSTANCE = new PayManager();

    /**
     * Runs the Alipay payment through a task and passes the result status to the callbacks.
     */
    public final void pay(Activity activity,
                          String payInfo,
                          Function0<Unit> onPayFinish, Function1<? super String, Unit> onPaySuccess, Function0<Unit> onPayProcess) {
        // continueWith on UI_THREAD_EXECUTOR makes all three callbacks run on the main thread.
        Task.callInBackground(() -> payWithSdk(payInfo, activity)).continueWith((payResult) -> handleResult(onPaySuccess, onPayFinish, onPayProcess, payResult), Task.UI_THREAD_EXECUTOR);
    }

    public static final Map<String, String> payWithSdk(String payInfo, Activity activity) {
        try {
            Map params = OrderStringParser.parse(payInfo);
            PayTask task = new PayTask(activity);
            // The flag is true only when the parsed field equals the decoded value; a missing
            // field makes it false.
            return task.payV2(payInfo, Intrinsics.areEqual(params.get(StringDecoder.decode("")), StringDecoder.decode("")));
        } catch (Exception ignored) {
            return MapsKt.emptyMap();
        }
    }

    public static final Unit handleResult(Function1<? super String, Unit> onPaySuccess, Function0<Unit> onPayFinish, Function0<Unit> onPayProcess, Task<Map<String, String>> payResult) {
        // An empty map, whether from a caught exception or from the SDK, calls onPaySuccess with a
        // decoded message. The method does not return there; it goes on to the status checks, so a
        // second callback can follow.
        if (payResult.getResult().isEmpty() && onPaySuccess != null) onPaySuccess.invoke(StringDecoder.decode(""));
        PayResult payFlag = new PayResult(payResult.getResult());
        String resultStatus = payFlag.getResultStatus();
        // The first match calls onPayFinish, the second calls onPayProcess, and any other status
        // calls onPaySuccess with the status text. A null callback for the chosen branch returns
        // null instead of Unit.
        if (Intrinsics.areEqual(resultStatus, StringDecoder.decode(""))) {
            if (onPayFinish == null) return null;
            onPayFinish.invoke();
        } else {
            if (Intrinsics.areEqual(resultStatus, StringDecoder.decode(""))) {
                if (onPayProcess == null) return null;
                onPayProcess.invoke();
                return Unit.INSTANCE;
            }
            if (onPaySuccess == null) return null;
            String resultStatus2 = payFlag.getResultStatus();
            onPaySuccess.invoke(resultStatus2);
        }
        return Unit.INSTANCE;
    }
}
