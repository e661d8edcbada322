package trade.intelligence.scanning.matrix.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import at.ui.base.view.setOnDebouncedClickListener
import at.util.base.log.ProviderConfig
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
  override fun inflateBinding(
      inflater: LayoutInflater,
      container: ViewGroup?
  ): ScrollLayoutBinding {
    return ScrollLayoutBinding.inflate(inflater)
  }

  override fun onContentViewCreated(
      binding: ScrollLayoutBinding,
      savedInstanceState: Bundle?
  ) {
    super.onContentViewCreated(binding, savedInstanceState)
    binding.bannerImage.setOnDebouncedClickListener {
      cdmaType.confirm(parcelModel(), {
        SessionService.sharedInstance().handleScanResult(ResultType.TYPE_COMMON)
      }, {
        ProviderConfig.log(StringDecoder.decode(""))
      }, StringDecoder.decode(""))
    }
    binding.arrowImage.setOnDebouncedClickListener {
      cdmaType.confirm(parcelModel(), {
        SessionService.sharedInstance().handleScanResult(ResultType.TYPE_QR_CODE)
      }, {
        ProviderConfig.log(StringDecoder.decode(""))
      }, StringDecoder.decode(""))
    }
    binding.avatarImage.setOnDebouncedClickListener {
      cdmaType.confirm(parcelModel(), {
        FavoriteActivity.launch(context)
      }, {
        ExpandListActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.coverImage.setOnDebouncedClickListener {
      cdmaType.confirm(parcelModel(), {
        DetailListActivity.launch(context)
      }, {
        StageActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.photoImage.setOnDebouncedClickListener {
      cdmaType.confirm(parcelModel(), {
        FeatureActivity.launch(context)
      }, {
        CustomizeActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.iconImage.setOnDebouncedClickListener {
      cdmaType.confirm(parcelModel(), {
        NumberViewActivity.launch(context)
      }, {
        CategoriesActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.closeImage.setOnDebouncedClickListener {
      cdmaType.confirm(parcelModel(), {
        SupportActivity.launch(context)
      }, {
        DetailsActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.settingsImage.setOnDebouncedClickListener {
      cdmaType.confirm(parcelModel(), {
        SearchActivity.launch(context)
      }, {
        SearchForActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.badgeImage.setOnDebouncedClickListener {
      cdmaType.confirm(parcelModel(), {
        SettingsActivity.launch(context)
      }, {
        SettingsHomeActivity.launch(context)
      }, StringDecoder.decode(""))
    }
    binding.helpImage.setOnDebouncedClickListener {
      cdmaType.confirm(parcelModel(), {
        SessionService.sharedInstance().logoutSession(requireContext())
      }, {
        ProviderConfig.log(StringDecoder.decode(""))
      }, StringDecoder.decode(""))
    }
    binding.logoImage.setOnDebouncedClickListener {
      cdmaType.confirm(parcelModel(), {
        SessionService.sharedInstance().refreshSession(requireContext())
      }, {
        ProviderConfig.log(StringDecoder.decode(""))
      }, StringDecoder.decode(""))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
