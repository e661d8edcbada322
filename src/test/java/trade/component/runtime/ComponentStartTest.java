package trade.component.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import StringTable.feature.common.module.lifecycle.ModuleLifecycle;
import app.runtime.attribution.EventNotifier;
import modules.common.core.startup.StartupHost;
import sdk.core.api.SdkFacade;
import trade.intelligence.scanning.matrix.app.TinkerBaseApplication;
import trade.raptor.matrix.splash.business.DefaultSplashActivityBusinessDelegate;
import ui.common.core.base.PrivacyAgreement;

/** The component chain that the Application runs: services first, then each stage's hooks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // App itself waits in pending/ (see README)
public class ComponentStartTest {
    static final int[] agreed = new int[1];

    /** Stands where App stands, with the components that are built. */
    static final class Host extends TinkerBaseApplication {
        Host(Application application) {
            super(application, 15, false, 0L, 0L, new Intent());
        }

        @Override
        public List<BaseComponentApplication> collect() {
            return Arrays.asList(new StartupHost(), new trade.raptor.matrix.splash.business.App(),
                    new BaseComponentApplication() {
                        @Override
                        public void onPrivacyAgreementAgreed(Application application, boolean isMainProcess) {
                            agreed[0]++;
                        }
                    });
        }

        @Override
        public boolean isPrivacyAgreementAgreed(Context context) {
            return PrivacyAgreement.HOLDER.get().isPrivacyAgreementAgreed(context);
        }

        @Override
        public UserAttribution getAttribution(Context context) {
            return null;
        }
    }

    @Test
    public void startRegistersServicesAndRunsTheAgreedHooksOnceAfterAgreement() {
        Application app = RuntimeEnvironment.getApplication();
        Host host = new Host(app);
        host.onBaseContextAttached(app);
        host.onCreate();

        assertSame(app, SdkFacade.getApplication());
        assertSame(DefaultSplashActivityBusinessDelegate.factory, ModuleLifecycle.Factory.HOLDER.get());
        assertEquals(0, agreed[0]);

        PrivacyAgreement.HOLDER.get().agree(app);
        EventNotifier.INSTANCE.notifyChanged();
        EventNotifier.INSTANCE.notifyChanged();
        assertEquals(1, agreed[0]);
    }
}
