package StringTable.app.core.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sdk.core.module.main.common.StringDecoder;

public abstract class ConnectivityReceiver extends BroadcastReceiver {
   public static final String connectivityAction;
   public static final String extraConnected;
   public static final ConnectivityReceiver.Helper helper;

   public abstract void onConnectivityChanged(boolean connected);

   @Override
   public void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
      if (Intrinsics.areEqual(intent.getAction(), connectivityAction)) {
         this.onConnectivityChanged(intent.getBooleanExtra(extraConnected, false));
      }
   }

   static {
      connectivityAction = StringDecoder.decode("");
      extraConnected = StringDecoder.decode("");
      helper = new ConnectivityReceiver.Helper(null);
   }

   public static final class Helper {
      public Helper() {
      }

      public Helper(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final void register(Context context, ConnectivityReceiver receiver) {
         Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
         Intrinsics.checkNotNullParameter(receiver, StringDecoder.decode(""));
         IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
         LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
      }

      public final void unregister(Context context, BroadcastReceiver receiver) {
         Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
         Intrinsics.checkNotNullParameter(receiver, StringDecoder.decode(""));
         LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
      }

      public final void send(Context context, boolean connected) {
         Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
         Intent intent = new Intent(StringDecoder.decode(""));
         intent.putExtra(StringDecoder.decode(""), connected);
         LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
      }
   }
}
