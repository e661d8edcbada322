package trade.intelligence.scanning.matrix.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import ext.view.click.onDebouncedClick as setOnDebouncedClickListener
import com.blankj.utilcode.util.LogUtils as ProviderConfig
import StringTable.app.core.ui.main.SessionService
import StringTable.app.client.module.ui.binding.ScrollLayoutBinding
import core.common.base.lib.session.gate.cdmaType
import sdk.core.module.main.common.StringDecoder
import ui.common.core.base.AutoSizeFragment
import raptor.matrix.common.base.StatusBarMode
import trade.intelligence.scanning.matrix.base.scan.ResultType

class NonPaidHomeFragment : AutoSizeFragment<ScrollLayoutBinding>() {

  companion object {
    fun newInstance(): NonPaidHomeFragment {
      val args = Bundle()
      val fragment = NonPaidHomeFragment()
      fragment.arguments = args
      return fragment
    }
  }

  override fun shouldApplyStatusBarPadding(): Boolean = true
  override fun getStatusBarMode(): StatusBarMode = StatusBarMode.DarkMode
  override fun createBinding(
      inflater: LayoutInflater,
      container: ViewGroup?
  ): ScrollLayoutBinding {
    return ScrollLayoutBinding.inflate(inflater)
  }

  override fun onViewBound(
      binding: ScrollLayoutBinding,
      savedInstanceState: Bundle?
  ) {
    super.onViewBound(binding, savedInstanceState)
    binding.bannerImage.setOnDebouncedClickListener {
      cdmaType.confirm(requireActivity(), {
        SessionService.sharedInstance().handleScanResult(ResultType.TYPE_COMMON)
      }, {
        ProviderConfig.d(StringDecoder.decode(""))
      }, StringDecoder.decode(""))
    }
    binding.arrowImage.setOnDebouncedClickListener {
      cdmaType.confirm(requireActivity(), {
        SessionService.sharedInstance().handleScanResult(ResultType.TYPE_QR_CODE)
      }, {
        ProviderConfig.d(StringDecoder.decode(""))
      }, StringDecoder.decode(""))
    }
    binding.avatarImage.setOnDebouncedClickListener {
      cdmaType.confirm(requireActivity(), {
        FavoriteActivity.launch(context)
      }, {
        ExpandListActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.coverImage.setOnDebouncedClickListener {
      cdmaType.confirm(requireActivity(), {
        DetailListActivity.launch(context)
      }, {
        StageActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.photoImage.setOnDebouncedClickListener {
      cdmaType.confirm(requireActivity(), {
        FeatureActivity.launch(context)
      }, {
        CustomizeActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.iconImage.setOnDebouncedClickListener {
      cdmaType.confirm(requireActivity(), {
        NumberViewActivity.launch(context)
      }, {
        CategoriesActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.closeImage.setOnDebouncedClickListener {
      cdmaType.confirm(requireActivity(), {
        SupportActivity.launch(context)
      }, {
        DetailsActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.headerImage.setOnDebouncedClickListener {
      cdmaType.confirm(requireActivity(), {
        SearchActivity.launch(context)
      }, {
        SearchForActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.badgeImage.setOnDebouncedClickListener {
      cdmaType.confirm(requireActivity(), {
        SettingsActivity.launch(context)
      }, {
        SettingsHomeActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.dividerImage.setOnDebouncedClickListener {
      cdmaType.confirm(requireActivity(), {
        SessionService.sharedInstance().logoutSession(requireContext())
      }, {
        ProviderConfig.d(StringDecoder.decode(""))
      }, StringDecoder.decode(""))
    }
    binding.logoImage.setOnDebouncedClickListener {
      cdmaType.confirm(requireActivity(), {
        SessionService.sharedInstance().refreshSession(requireContext())
      }, {
        ProviderConfig.d(StringDecoder.decode(""))
      }, StringDecoder.decode(""))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
