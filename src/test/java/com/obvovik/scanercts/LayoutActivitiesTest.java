/*
 * Starts every manifest activity from four packages and checks that each content view holds
 * exactly one child. It collects the layout each child was inflated from, then compares the set of
 * layout names and the number of started activities with fixed values.
 */
package com.obvovik.scanercts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts each activity that only shows its own layout and reads which layout its screen came from. */
@RunWith(RobolectricTestRunner.class)
public class LayoutActivitiesTest {
    @Test
    public void eachActivityShowsItsOwnLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A sorted set makes the comparison ignore order; two activities with the same layout
        // would add one name but two starts.
        TreeSet<String> shown = new TreeSet<>();
        int started = 0;
        for (ActivityInfo info : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // The dots are escaped so they match literally; an activity outside the four packages
            // is skipped and not counted.
            if (!info.name.matches("com\\.obvovik\\.scanercts\\.(escalatorPlazau20|glitterDepictgb32|pages|screens)\\..*")) {
                continue;
            }
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The activity name is the failure message, so a failing activity is named in the
            // report.
            assertEquals(info.name, 1, content.getChildCount());
            // getSourceLayoutResId gives 0 for a view not inflated from a layout, and
            // getResourceName then throws.
            shown.add(context.getResources().getResourceName(content.getChildAt(0).getSourceLayoutResId()));
            started++;
        }
        TreeSet<String> expected = new TreeSet<>();
        // The list holds 28 + 28 = 56 names, equal to the start count below, so equal sets mean no
        // two activities share a layout.
        for (String name : ("id ie if_layout ig ih ii ij ik il im in io ip iq ir is it iu iv iw ix iy iz j0 j1 j2 j3 j4"
                + " at au av aw ax ay az b0 b1 b2 b3 b4 b5 b6 b7 b8 b9 b_ ba bb bc bd be bf bg bh bi bj").split(" ")) {
            expected.add("com.obvovik.scanercts:layout/" + name);
        }
        assertEquals(56, started);
        assertEquals(expected, shown);
        // Pins one numeric id to its layout name, so a change in how resource ids are assigned
        // fails here.
        assertEquals("com.obvovik.scanercts:layout/if_layout", context.getResources().getResourceName(2131427666));
    }
}
