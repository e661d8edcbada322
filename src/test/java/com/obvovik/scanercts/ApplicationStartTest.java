package com.obvovik.scanercts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import StringTable.feature.common.service.AttributionService;
import app.feature.main.init.platform.provider.AttributionProvider;
import app.hotfix.core.PatchLoader;
import app.runtime.attribution.EventNotifier;
import sdk.core.api.SdkFacade;
import ui.common.core.base.PrivacyAgreement;

/** The Application from the manifest: components attached and created, services registered, agreement hooks. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void applicationStartsItsComponentsAndRunsTheAgreedHooksOnAgreement() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TinkerApplicationImpl);
        // the start-up task runs once a process; a test run shares one
        assertTrue(SdkFacade.getApplication() instanceof TinkerApplicationImpl);
        assertSame(AttributionProvider.INSTANCE, AttributionService.HOLDER.get());

        assertFalse(PatchLoader.isInitialized());
        PrivacyAgreement.HOLDER.get().agree(app);
        EventNotifier.INSTANCE.notifyChanged();
        assertTrue(PatchLoader.isInitialized());

        // a later start finds the agreement stored and no attribution yet
        app.onCreate();
    }
}
