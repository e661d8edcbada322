package StringTable.app.core.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import sdk.core.module.main.common.StringDecoder;

import defPackage.MainTabsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLauncher {
   public static final void launch(Context context, Function1<? super Intent, Unit> populateIntent) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      Intent intent = new Intent(context, MainTabsActivity.class);
      // A non-activity context needs a new task to start an activity.
      if (!(context instanceof Activity)) {
         intent.addFlags(268435456);
      }

      if (populateIntent != null) {
         populateIntent.invoke(intent);
      }

      context.startActivity(intent);
   }
}
