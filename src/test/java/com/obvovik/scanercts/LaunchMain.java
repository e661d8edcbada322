/*
 * Launches the app's launcher activity under Robolectric and prints every visible non-empty
 * TextView as an indented tree, then does the same for a dialog that is still showing.
 */
package com.obvovik.scanercts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * "Starts" the app under Robolectric: launches the manifest's launcher activity and prints
 * what it shows. Not part of the normal test run (surefire excludes it).
 *   mvn -q test -Dtest=LaunchMain
 * or, as a program, through JUnitCore (see main).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMain {

    public static void main(String[] args) {
        // Running through JUnitCore lets the Robolectric runner set up the Android environment.
        // Failure traces go to stderr, and the exit code is 0 only when launch passed.
        Result r = JUnitCore.runClasses(LaunchMain.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity declared in the manifest. If there is none, this gives
        // null and the next line throws NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is handed over, so the activity sees the same action and categories as
        // a real launch; setup drives it through create, start and resume.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs the tasks already posted to the main looper, so views or dialogs posted during
        // resume exist before the dump.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + app.getClass().getSimpleName() + " / " + cls.getSimpleName());
        dump(activity.getWindow().getDecorView(), 0);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog tree starts at depth 1, so its lines sit indented under its header line.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog " + dialog.getClass().getName());
            dump(dialog.getWindow().getDecorView(), 1);
        }
    }

    private static void dump(View v, int depth) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Two spaces per level: a TextView three levels below the decor view prints after six
            // spaces.
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
