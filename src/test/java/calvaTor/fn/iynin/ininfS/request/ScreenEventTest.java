package calvaTor.fn.iynin.ininfS.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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
 * The app starts the analytics SDK with its config; the payment page's events reach the SDK: its
 * opening report without the empty message, and a failed payment with the failure message.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenEventTest {

    @Test
    public void paymentFailureEventReachesTheAnalyticsSdk() {
        assertSame(AnalyticsConfig.class, Alex.getConfigClass());
        int opened = Alex.getLoggedEvents().size();
        Robolectric.buildActivity(VipPaymentActivity.class).setup();
        int before = Alex.getLoggedEvents().size();
        // the page reports its opening; a builder leaves out empty values, and the hidden message is empty
        Alex.Logged open = Alex.getLoggedEvents().get(opened);
        assertEquals(new ErrorReport().getCode(), open.type);
        assertTrue(open.params.isEmpty());

        OrderManager.INSTANCE.getCallback().onFailure("card declined");

        List<Alex.Logged> events = Alex.getLoggedEvents();
        assertEquals(before + 1, events.size());
        Alex.Logged event = events.get(before);
        assertEquals(new InitRequest().getCode(), event.type);
        // every parameter key is a hidden (empty) string, so the last one put, the message, is what the key holds
        assertEquals("card declined", event.params.getString(""));
    }
}
