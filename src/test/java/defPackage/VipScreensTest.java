package defPackage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import trade.intelligence.scanning.matrix.payment.internal.DefaultPaymentService;

/**
 * The VIP screens start: the intro page (which hands over to the payment page through the UserService),
 * the payment page (its goods request fails: the server address is hidden) and the order-list page;
 * without a purchase the user is not VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipScreensTest {

    @Test
    public void screensStart() {
        assertFalse(DefaultPaymentService.INSTANCE.isVip());
        assertNotNull(Robolectric.buildActivity(SplashActivity.class).setup().get());
        VipPaymentActivity pay = Robolectric.buildActivity(VipPaymentActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(pay);
        assertNotNull(Robolectric.buildActivity(VipOrderH5Activity.class).setup().get());
        ShadowLooper.idleMainLooper();
    }
}
