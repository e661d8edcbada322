/*
 * A stateless shared entry point; each of its three methods starts one tool screen through the
 * same open helper.
 */
package org.brilaria.template.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.brilaria.template.tools.ui.GuahuaActivity;
import org.brilaria.template.tools.ui.ProtractorActivity;
import org.brilaria.template.tools.ui.SpiritActivity;

// Opens the measuring tools of the toolbox.
public final class ToolsBoxManage {
    public static final ToolsBoxManage INSTANCE = new ToolsBoxManage();

    public void goProtractorActivity(Context context) {
        open(context, ProtractorActivity.class);
    }

    public void goGuaHuaActivity(Context context) {
        open(context, GuahuaActivity.class);
    }

    public void goSpiritActivity(Context context) {
        open(context, SpiritActivity.class);
    }

    private static void open(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        // From a non-activity context, such as the application, startActivity needs
        // FLAG_ACTIVITY_NEW_TASK or it throws. From an activity, the tool starts in that
        // activity's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
