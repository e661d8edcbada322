package calvaTor.fn.iynin.ininfS.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.alex.analytics.Alex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.sdk.core.base.pay.payment.OrderManager;
import calvaTor.fn.iynin.ininfS.analytics.AnalyticsConfig;
import defPackage.VipPaymentActivity;

/**
 * The app starts the analytics SDK with its config, and a failed payment on the payment page
 * builds an event with the failure message that reaches the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenEventTest {

    @Test
    public void paymentFailureEventReachesTheAnalyticsSdk() {
        assertSame(AnalyticsConfig.class, Alex.getConfigClass());
        Robolectric.buildActivity(VipPaymentActivity.class).setup();
        int before = Alex.getLoggedEvents().size();

        OrderManager.INSTANCE.getCallback().onFailure("card declined");

        List<Alex.Logged> events = Alex.getLoggedEvents();
        assertEquals(before + 1, events.size());
        Alex.Logged event = events.get(before);
        assertEquals(new InitRequest().getCode(), event.type);
        // every parameter key is a hidden (empty) string, so the last one put, the message, is what the key holds
        assertEquals("card declined", event.params.getString(""));
    }
}
