package StringTable.app.core.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import StringTable.app.client.module.ui.binding.FrameImageBinding;
import StringTable.app.client.module.ui.binding.ImageTextRowBinding;

import sdk.core.module.main.common.StringDecoder;

public interface TabPageProvider {
   TabPageProvider.TabBinder tabBinder = TabPageProvider.TabBinder.instance;

   void gsmType(Context ctx, TabLayout.Tab tab, boolean selected);

   void sharedInstance(Context ctx, TabLayout.Tab tab, boolean selected);

   Fragment createTabFragment();

   Fragment createTabContent();

   public static final class TabBinder {
      public static final TabPageProvider.TabBinder instance = new TabPageProvider.TabBinder();

      public final void bindWithText(TabLayout.Tab tab, Context context, boolean selected, Drawable active, Drawable inactive, CharSequence label, int selectedTint, int inactiveTint) {
         Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
         Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
         Intrinsics.checkNotNullParameter(active, StringDecoder.decode(""));
         Intrinsics.checkNotNullParameter(inactive, StringDecoder.decode(""));
         View customView = tab.getCustomView();
         ImageTextRowBinding binding;
         String message;
         // Reuse the tab's existing custom view, or inflate one on first bind.
         if (customView == null) {
            binding = ImageTextRowBinding.inflate(LayoutInflater.from(context));
            tab.setCustomView(binding.getRoot());
            message = "";
         } else {
            binding = ImageTextRowBinding.bind(customView);
            message = "";
         }

         Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(message));
         binding.labelText.setText(label);
         int textColor = selected ? selectedTint : inactiveTint;
         binding.labelText.setTextColor(textColor);
         Drawable icon = selected ? active : inactive;
         binding.iconImage.setImageDrawable(icon);
      }

      // Applies the 32dp default for width (mask bit 0x10) and height (mask bit 0x20).
      public static void bindWithIconDefaults(TabPageProvider.TabBinder binder, TabLayout.Tab tab, Context context, boolean selected, Drawable active, Drawable inactive, float widthDp, float heightDp, int mask, Object marker) {
         if ((mask & 16) != 0) {
            widthDp = 32.0F;
         }

         if ((mask & 32) != 0) {
            heightDp = 32.0F;
         }

         binder.bindWithIcon(tab, context, selected, active, inactive, widthDp, heightDp);
      }

      public final void bindWithIcon(TabLayout.Tab tab, Context context, boolean selected, Drawable active, Drawable inactive, float widthDp, float heightDp) {
         Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
         Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
         Intrinsics.checkNotNullParameter(active, StringDecoder.decode(""));
         Intrinsics.checkNotNullParameter(inactive, StringDecoder.decode(""));
         View customView = tab.getCustomView();
         FrameImageBinding binding;
         String message;
         if (customView == null) {
            binding = FrameImageBinding.inflate(LayoutInflater.from(context));
            tab.setCustomView(binding.getRoot());
            message = "";
         } else {
            binding = FrameImageBinding.bind(customView);
            message = "";
         }

         Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(message));
         View frameView = binding.frameImage;
         Intrinsics.checkNotNullExpressionValue(frameView, StringDecoder.decode(""));
         ViewGroup.LayoutParams layoutParams = frameView.getLayoutParams();
         if (layoutParams == null) {
            throw new NullPointerException(StringDecoder.decode(""));
         } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)layoutParams;
            params.width = (int)TypedValue.applyDimension(1, widthDp, context.getResources().getDisplayMetrics());
            params.height = (int)TypedValue.applyDimension(1, heightDp, context.getResources().getDisplayMetrics());
            frameView.setLayoutParams(params);
            Drawable icon = selected ? active : inactive;
            binding.frameImage.setImageDrawable(icon);
         }
      }
   }

   public static final class TabIcons {
      public static Drawable primaryIcon(TabPageProvider $this) {
         Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
         return null;
      }

      public static Drawable secondaryIcon(TabPageProvider $this) {
         Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
         return null;
      }
   }
}
