package trade.intelligence.scanning.matrix.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.common.core.base.AutoSizeFragment
import raptor.matrix.common.base.StatusBarMode
import StringTable.app.core.ui.main.SessionService
import StringTable.app.client.module.ui.binding.FooterBinding as FragmentNonPaidMineBinding
import sdk.core.module.main.common.StringDecoder
import widget.click.core.ext.setOnSingleClickListener as onSingleClick

class NonPaidMineFragment : AutoSizeFragment<FragmentNonPaidMineBinding>() {
   companion object {
      fun newInstance(): NonPaidMineFragment {
         return NonPaidMineFragment().apply {
            arguments = Bundle()
         }
      }
   }

   override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNonPaidMineBinding {
      return FragmentNonPaidMineBinding.inflate(inflater)
   }

   override fun shouldApplyStatusBarPadding(): Boolean {
      return true
   }

   override fun getStatusBarMode(): StatusBarMode {
      return StatusBarMode.LightMode
   }

   override fun onViewBound(binding: FragmentNonPaidMineBinding, savedInstanceState: Bundle?) {
      super.onViewBound(binding, savedInstanceState)
      binding.bottomLayout.onSingleClick {
         SessionService.getInstance().attachToContext(requireContext())
      }
      binding.middleLayout.onSingleClick {
         SessionService.getInstance().detachFromContext(requireContext())
      }
      binding.topLayout.onSingleClick {
         SessionService.getInstance().resetSession(requireContext())
      }
      binding.footerText.setText(String.format(StringDecoder.decode("") + SessionService.getInstance().getSessionToken(requireContext())))
      binding.extraLayout.onSingleClick {
         SessionService.getInstance().pauseSession(requireContext())
      }
   }
}
