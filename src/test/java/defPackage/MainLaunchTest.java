/*
 * Drives the launcher activity through a first run and later runs: the agreement dialog, agreeing,
 * two refusals, tab switching and the home banner. Each test starts with the agreement reset,
 * builds activities with Robolectric and moves the main looper's clock forward so delayed work
 * runs. It then reads the started intent, the dialog state or the stored agreement and attribution
 * through shadows and the app's singletons.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvovik.scanercts.R;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import StringTable.app.client.module.ui.ResIdsMisc;
import StringTable.feature.common.service.AttributionService;
import app.runtime.attribution.AttributionNotifier;
import sdk.core.api.SdkFacade;
import trade.component.runtime.UserAttribution;
import trade.intelligence.scanning.matrix.main.NonPaidHomeFragment;
import trade.intelligence.scanning.matrix.main.NonPaidMineFragment;
import ui.common.core.base.PrivacyAgreement;

/** The launcher as a user meets it: agreement dialog, attribution wait, main tabs, a home button. */
@RunWith(RobolectricTestRunner.class)
public class MainLaunchTest {
    private Application app;

    @Before
    public void firstRun() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test so each one begins as a first run; tests that need an agreed
        // state call agree themselves.
        PrivacyAgreement.HOLDER.get().resetAgreement(app);
    }

    private void waitOverAttributionTime() {
        // Moves the looper clock 500 ms past the attribution wait (in milliseconds), so the
        // delayed hand-over to the next screen has run.
        ShadowLooper.idleMainLooper(AttributionService.HOLDER.get().getAttributionTime() + 500, TimeUnit.MILLISECONDS);
    }

    private static void click(Dialog dialog, int id) {
        // Lets work the dialog posts within two seconds run before the click; findViewById gives
        // null for a missing id, and the click then throws.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        dialog.findViewById(id).performClick();
    }

    @Test
    public void firstLaunchShowsTheAgreementDialog() {
        Robolectric.buildActivity(AppHostActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // While the dialog waits, no activity has been started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void agreeOpensTheMainTabsWithTheAttributionStored() {
        List<UserAttribution> announced = new ArrayList<>();
        // Records each announced attribution, so the test checks that the notifier fired and not
        // only that a value was stored.
        AttributionNotifier.AttributionObserver observer = new AttributionNotifier.AttributionObserver() {
            @Override
            public void onAttributionChanged(AttributionNotifier notifier, UserAttribution attribution) {
                announced.add(attribution);
            }
        };
        // Subscribing before the host is built catches announcements made during launch.
        AttributionNotifier.INSTANCE.subscribe(observer);
        AppHostActivity host = Robolectric.buildActivity(AppHostActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog(), R.id.ct);
        assertTrue(PrivacyAgreement.HOLDER.get().isPrivacyAgreementAgreed(app));
        waitOverAttributionTime();

        // getNextStartedActivity returns the oldest started intent and removes it from the
        // shadow's queue.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MainTabsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(host.isFinishing());
        assertEquals(UserAttribution.NATURAL,
                calvaTor.fn.iynin.ininfS.attribution.AttributionService.getInstance().queryAttribution(app));
        // Unsubscribing before the assertion removes the observer from the shared notifier even if
        // the assertion fails; announced.get(0) throws if nothing was announced.
        AttributionNotifier.INSTANCE.deleteObserver(observer);
        assertEquals(UserAttribution.NATURAL, announced.get(0));
    }

    @Test
    public void twoDisagreesFinishTheLauncher() {
        AppHostActivity host = Robolectric.buildActivity(AppHostActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first refusal leaves the dialog up and the host alive; only the second closes the
        // dialog and finishes the host.
        click(dialog, R.id.r2);
        assertTrue(dialog.isShowing());
        assertFalse(host.isFinishing());
        click(dialog, R.id.r2);
        assertFalse(dialog.isShowing());
        assertTrue(host.isFinishing());
        assertFalse(PrivacyAgreement.HOLDER.get().isPrivacyAgreementAgreed(app));
    }

    @Test
    public void aLaterLaunchShowsBothTabsAndATabSwitchShowsTheOtherPage() {
        // Agreeing before the host is built makes this a later launch, so no agreement dialog
        // appears.
        PrivacyAgreement.HOLDER.get().agree(app);
        AppHostActivity host = Robolectric.buildActivity(AppHostActivity.class).setup().get();
        waitOverAttributionTime();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MainTabsActivity.class.getName(), next.getComponent().getClassName());

        // Builds the tab screen from the captured intent, so it gets the same extras the host
        // sent.
        MainTabsActivity main = Robolectric.buildActivity(MainTabsActivity.class, next).setup().get();
        // Runs posted work so the pager attaches and resumes its first fragment before the checks.
        ShadowLooper.idleMainLooper();
        TabLayout tabs = main.findViewById(ResIdsMisc.tabLayout);
        ViewPager2 pager = main.findViewById(ResIdsMisc.viewPager);
        assertEquals(2, tabs.getTabCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.tabFragments.get(0) instanceof NonPaidHomeFragment);
        assertTrue(main.tabFragments.get(0).isResumed());

        tabs.selectTab(tabs.getTabAt(1));
        // One second of looper time lets the pager finish its page change and resume the second
        // fragment.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.tabFragments.get(1) instanceof NonPaidMineFragment);
        assertTrue(main.tabFragments.get(1).isResumed());
    }

    @Test
    public void theHomeBannerReachesTheSessionServiceAndOpensTheCamera() {
        // the session service opens the camera from the application kept by the start-up task, which runs once a test run
        SdkFacade.setApplication(app);
        PrivacyAgreement.HOLDER.get().agree(app);
        MainTabsActivity main = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(app).grantPermissions("");
        View banner = main.findViewById(ResIdsMisc.bannerImage);
        banner.performClick();
        // The intent is read from the application's shadow, because the camera screen is started
        // from the application rather than from the activity.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CameraScanActivity.class.getName(), next.getComponent().getClassName());
    }
}
