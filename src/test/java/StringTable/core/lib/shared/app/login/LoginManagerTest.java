/*
 * Runs under Robolectric. The test starts the account SDK, calls login with a callback that
 * records each result, and then drains the main looper so that any callback posted there runs
 * before the checks. It expects exactly one result, false, and both the logged-in and subscribed
 * flags false afterwards.
 */
package StringTable.core.lib.shared.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The account SDK starts, and a login without a stored account answers "not signed in". */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    @Test
    public void initSdkThenLoginFails() {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager.INSTANCE.initSdk();
        List<Boolean> results = new ArrayList<>();
        LoginManager.INSTANCE.login(app, ok -> {
            results.add(ok);
            return kotlin.Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertFalse(LoginManager.INSTANCE.isLoggedIn());
        assertFalse(LoginManager.INSTANCE.isSubscribed());
    }
}
