package StringTable.app.core.ui.main;

import androidx.viewbinding.ViewBinding;

import sdk.core.device.SdkFacade;

import uikit.base.screen.binding.BindingActivity;

public abstract class TrackedActivity<T extends ViewBinding> extends BindingActivity<T> {
   @Override
   public void onStart() {
      super.onStart();
      SdkFacade.reset();
      SdkFacade.refresh();
   }
}
