package defPackage

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.common.core.base.BindingActivity as ActivityBase
import filter.request.core.util.RequestFilter
import androidx.recyclerview.widget.PagerSnapHelper
import remote.config.core.RemoteConfig
import calvaTor.fn.iynin.ininfS.request.ErrorReport
import calvaTor.fn.iynin.ininfS.request.EventRequest
import calvaTor.fn.iynin.ininfS.request.InitRequest
import StringTable.module.toolkit.core.app.util.ToastUtils
import sdk.vip.core.lib.pay.AgreementLinks
import sdk.vip.core.lib.pay.ImageAdapterHolder
import StringTable.app.sdk.core.common.ParentTouchListener
import com.obvovik.scanercts.R
import app.scan.core.main.vip.ui.GoodsAdapter
import tormeria.iicSat.iynin.config.ConfigFacade
import app.scan.core.main.vip.databinding.VipDialogBinding
import sdk.vip.core.lib.pay.retention.RetentionOffer
import sdk.core.module.main.common.StringDecoder
import trade.intelligence.scanning.matrix.payment.api.VipGoods
import trade.intelligence.scanning.matrix.payment.ui.AgreementDefaultCheckDialog
import trade.intelligence.scanning.matrix.payment.ui.MineLuckyUserDialog
import trade.intelligence.scanning.matrix.payment.ui.PurchaseAgreementDialog
import trade.intelligence.scanning.matrix.payment.ui.VipViewModel

class VipPaymentActivity : ActivityBase<VipDialogBinding>() {

    private var scrollRunnable: Runnable? = null

    private var selectedGoods: VipGoods? = null
    private var scrollIndex = 0
    private var sourceType = 0

    private val vipViewModel: VipViewModel by viewModels()
    private val goodsListAdapter: GoodsAdapter by lazy { GoodsAdapter() }
    private var payChannelId = StringDecoder.decode("")
    private val handler = Handler()
    private val categoryTabs: ArrayList<Int> = arrayListOf(
        R.drawable.vip_banner_first,
        R.drawable.vip_banner_second,
        R.drawable.vip_banner_third
    )

    init {
        StringDecoder.decode("")
    }

    fun getViewModel(): VipViewModel = vipViewModel

    fun getGoodsAdapter(): GoodsAdapter = goodsListAdapter

    fun getPayChannelName(): String =
        StringDecoder.decode(if (payChannelId == StringDecoder.decode("")) "" else "")

    override fun createBinding(inflater: LayoutInflater): VipDialogBinding = VipDialogBinding.inflate(inflater)

    fun updatePayChannelVisibility() {
        if (getViewModel().isGoodIdPurchasable(selectedGoods?.goodsId ?: "")) {
            binding.rightOption.visibility = View.GONE
            binding.leftOption.isChecked = true
        } else {
            binding.rightOption.visibility = View.VISIBLE
        }
    }

    fun startAutoScroll() {
        PagerSnapHelper().attachToRecyclerView(findViewById<RecyclerView>(R.id.rv_banner))
        val group: ViewGroup? = findViewById<RecyclerView>(R.id.rv_banner)
        group?.setOnTouchListener(ParentTouchListener())
        // Advances the banner every two seconds and wraps back to the start.
        scrollRunnable = object : Runnable {
            override fun run() {
                if (scrollIndex > 2) {
                    scrollIndex = 0
                    findViewById<RecyclerView>(R.id.rv_banner)?.scrollToPosition(0)
                } else {
                    scrollIndex++
                    findViewById<RecyclerView>(R.id.rv_banner)?.smoothScrollToPosition(scrollIndex)
                }
                handler.postDelayed(this, 2000)
            }
        }
        handler.postDelayed(scrollRunnable!!, 1000)
    }

    private fun onChannelChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.pay_option_a -> payChannelId = StringDecoder.decode("")
            R.id.pay_option_b -> payChannelId = StringDecoder.decode("")
        }
    }

    fun observeViewModel() {
        getViewModel().goodsListLiveData.observe(this) { onGoodsLoaded(it) }
        getViewModel().payResultLiveData.observe(this) { onVipStatusChanged(it) }
        getViewModel().hasRightsLiveData.observe(this) { onVipStatusLoaded(it) }
        getViewModel().toastLiveData.observe(this) { onPayError(it) }
        getViewModel().payStartLiveData.observe(this) { onShowEvent(it) }
    }

    private fun onVipStatusChanged(success: Boolean) {
        if (success) {
            ToastUtils.showToast(this, StringDecoder.decode(""), 0)
            setResultAndFinish()
        }
    }

    private fun onVipStatusLoaded(success: Boolean) {
        if (success) {
            ToastUtils.showToast(this, StringDecoder.decode(""), 0)
        }
    }

    private fun onPayError(message: String?) {
        val event = InitRequest()
        event.setToken(StringDecoder.decode(""))
        event.setAppId(getPayChannelName())
        event.setDeviceModel(selectedGoods?.goodsId ?: "")
        event.label = message ?: ""
        event.build().send()
    }

    private fun onShowEvent(arg: Boolean?) {
        val event = InitRequest()
        event.setToken(StringDecoder.decode(""))
        event.setAppId(getPayChannelName())
        event.setDeviceModel(selectedGoods?.goodsId ?: "")
        event.build().send()
    }

    fun purchaseGoods(goods: VipGoods) {
        val subscription = getViewModel().isGoodIdPurchasable(goods.goodsId)
        if (subscription) {
            onPurchaseRequested(subscription, goods)
        } else {
            getViewModel().buy(this, payChannelId.toInt(), goods.goodsId)
        }
        val clickEvent = EventRequest()
        clickEvent.setEventValue(StringDecoder.decode(""))
        clickEvent.setEventKey(StringDecoder.decode(""))
        clickEvent.setPlatform(getPayChannelName())
        clickEvent.build().send()
        val eventName = when (sourceType) {
            0 -> ""
            1 -> ""
            else -> return
        }
        val payEvent = InitRequest()
        payEvent.setToken(StringDecoder.decode(eventName))
        payEvent.setDeviceModel(StringDecoder.decode(""))
        payEvent.setExtra(getPayChannelName())
        payEvent.build().send()
    }

    fun onPurchaseRequested(z: Boolean, goods: VipGoods?) {
        if (RemoteConfig.getInt(StringDecoder.decode(""), 0) == 1) {
            if (goods != null) {
                showPurchaseAgreement(z, goods)
            }
        } else if (goods != null) {
            val goodsId = goods.goodsId
            if (goodsId != null) {
                getViewModel().buy(this, StringDecoder.decode("").toInt(), goodsId)
            }
        }
    }

    fun showLuckyUserDialog() {
        val goods = getViewModel().pickDefaultGoods() ?: run {
            finish()
            return
        }
        MineLuckyUserDialog(this, goods, {
            val subscription = getViewModel().isGoodIdPurchasable(goods.goodsId)
            binding.agreementImage.isSelected = true
            if (subscription) {
                onPurchaseRequested(subscription, goods)
            } else {
                getViewModel().buy(this, payChannelId.toInt(), goods.goodsId)
            }
        }, { setResultAndFinish(false) }).show()
    }

    fun setResultAndFinish(isBargainUser: Boolean = true) {
        setResult(if (isBargainUser) Activity.RESULT_OK else 10000)
        finish()
    }

    override fun onBindingReady(binding: VipDialogBinding, bundle: Bundle?) {
        RequestFilter.install(this)
        RequestFilter.register(this)
        createAdapter()
        sourceType = intent.getIntExtra(StringDecoder.decode(""), 0)
        binding.agreementLinkText.text = resources.getString(R.string.vip_agreement_link)
        binding.actionText.text = ConfigFacade.getPurchaseText()
        binding.actionText.setOnClickListener { onPurchaseClick(binding, it) }
        binding.closeImage.setOnClickListener { onCloseClick(it) }
        binding.optionGroup.setOnCheckedChangeListener { group, checkedId -> onChannelChanged(group, checkedId) }
        binding.agreementLinkText.setOnClickListener { onProtocolClick(it) }
        val agreed = ConfigFacade.isAgreementChecked()
        binding.agreementImage.isSelected = agreed
        binding.agreementImage.setOnClickListener { onAgreeToggle(binding, it) }
        if (!ConfigFacade.isAgreementVisible()) {
            binding.agreementImage.visibility = View.GONE
            binding.tipText.visibility = View.GONE
            binding.agreementLinkText.visibility = View.GONE
        }
        applyTheme()
        observeViewModel()
        loadGoods()
        val report = ErrorReport()
        report.setMessage(StringDecoder.decode(""))
        report.build().send()
    }

    fun onAgreeToggle(binding: VipDialogBinding, v: View?) {
        binding.agreementImage.isSelected = !binding.agreementImage.isSelected
    }

    fun onProtocolClick(v: View?) {
        val url = AgreementLinks.getAgreementUrl()
        WebActivity.openUrl(this, url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val clickEvent = EventRequest()
            clickEvent.setEventValue(StringDecoder.decode(""))
            clickEvent.setEventKey(StringDecoder.decode(""))
            clickEvent.setPlatform(getPayChannelName())
            clickEvent.build().send()
            if (RetentionOffer.isSkipped()) {
                setResultAndFinish()
            } else {
                showLuckyUserDialog()
            }
        }
        return true
    }

    fun applyTextSizes() {
        val fontSize = ConfigFacade.getAgreementTextSize()
        binding.tipText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
        binding.agreementLinkText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
        binding.tipText.text = ConfigFacade.getAgreementTip()
    }

    fun applyTheme() {
        val primaryColor = ContextCompat.getColor(this, R.color.vip_text_primary)
        val secondaryColor = ContextCompat.getColor(this, R.color.vip_text_secondary)
        val backgroundColor = ContextCompat.getColor(this, R.color.vip_divider)
        val textColor = ContextCompat.getColor(this, R.color.vip_agreement_text)

        if (ConfigFacade.getThemeName() != StringDecoder.decode("")) {
            binding.headerImage.setBackgroundResource(R.drawable.vip_top_bg)
            binding.titleText.setTextColor(primaryColor)
            binding.noticeText.setTextColor(secondaryColor)
            binding.leftOption.setTextColor(primaryColor)
            binding.rightOption.setTextColor(primaryColor)
            binding.dividerView.setBackgroundColor(backgroundColor)
            binding.leftOption.setButtonDrawable(R.drawable.vip_radio_button)
            binding.rightOption.setButtonDrawable(R.drawable.vip_radio_button)
            binding.tipText.setTextColor(textColor)
            binding.agreementLinkText.setTextColor(textColor)
            getGoodsAdapter().setVipMode(true)
        }

        applyTextSizes()
        binding.goodsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.goodsList.adapter = getGoodsAdapter()
        getGoodsAdapter().setOnItemClickListener { adapter, view, position ->
            onGoodsItemClick(adapter, view, position)
        }
    }

    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedGoods = adapter.data[position] as? VipGoods
        val clickEvent = EventRequest()
        clickEvent.setEventValue(StringDecoder.decode(""))
        clickEvent.setEventKey(StringDecoder.decode(""))
        clickEvent.setPlatform(getPayChannelName())
        clickEvent.build().send()
        (adapter as? GoodsAdapter)?.setSelectedPosition(position)
        updatePayChannelVisibility()
    }

    fun createAdapter() {
        val adapter: BaseQuickAdapter<Int, BaseViewHolder> = ImageAdapterHolder()
        adapter.setList(categoryTabs)
        findViewById<RecyclerView>(R.id.rv_banner)?.adapter = adapter
        startAutoScroll()
    }

    private fun onGoodsLoaded(goodsList: List<VipGoods>?) {
        if (goodsList.isNullOrEmpty()) return
        val report = ErrorReport()
        report.setMessage(StringDecoder.decode(""))
        report.build().send()
        if (goodsList.size == 2) {
            binding.goodsList.addOnScrollListener(createScrollListener())
        }
        selectedGoods = goodsList.first()
        getGoodsAdapter().setList(goodsList)
        getGoodsAdapter().setSelectedPosition(0)
        updatePayChannelVisibility()
    }

    private fun onCloseClick(v: View?) {
        val clickEvent = EventRequest()
        clickEvent.setEventValue(StringDecoder.decode(""))
        clickEvent.setEventKey(StringDecoder.decode(""))
        clickEvent.setPlatform(getPayChannelName())
        clickEvent.build().send()
        if (RetentionOffer.isSkipped()) {
            setResultAndFinish()
        } else {
            showLuckyUserDialog()
        }
    }

    private fun onPurchaseClick(binding: VipDialogBinding, v: View?) {
        val goods = selectedGoods ?: return
        if (!binding.agreementImage.isSelected) {
            AgreementDefaultCheckDialog(this) {
                onAgreeToggle(binding, v)
                purchaseGoods(goods)
            }.show()
        } else {
            purchaseGoods(goods)
        }
    }

    fun createScrollListener(): RecyclerView.OnScrollListener = GoodsListScrollListener()

    fun showPurchaseAgreement(isBargainUser: Boolean, goods: VipGoods) {
        PurchaseAgreementDialog(this, goods, {
            getViewModel().buy(this, StringDecoder.decode("").toInt(), goods.goodsId)
        }) {}.show()
    }

    fun loadGoods() = getViewModel().loadGoodsList()
}
