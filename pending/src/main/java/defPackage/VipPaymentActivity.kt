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
import common.base.ui.activity.ActivityBase
import filter.request.core.util.RequestFilter
import iaiyfn.yncnfnnna.ininfS.fSfci_2
import remote.config.core.RemoteConfig
import calvaTor.fn.iynin.ininfS.request.ErrorReport
import calvaTor.fn.iynin.ininfS.request.EventRequest
import calvaTor.fn.iynin.ininfS.request.InitRequest
import StringTable.module.toolkit.core.app.util.ToastUtils
import sdk.vip.core.lib.pay.AgreementLinks
import sdk.vip.core.lib.pay.ImageAdapterHolder
import StringTable.app.sdk.core.common.ParentTouchListener
import sdk.vip.core.lib.pay.R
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

    private val viewModel: VipViewModel by viewModels()
    private val goodsAdapter: GoodsAdapter by lazy { GoodsAdapter() }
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

    fun getViewModel(): VipViewModel = viewModel

    fun getGoodsAdapter(): GoodsAdapter = goodsAdapter

    fun getPayChannelName(): String =
        StringDecoder.decode(if (payChannelId == StringDecoder.decode("")) "" else "")

    override fun createBinding(inflater: LayoutInflater): VipDialogBinding = VipDialogBinding.inflate(inflater)

    fun updatePayChannelVisibility() {
        if (getViewModel().isSubscriptionGoods(selectedGoods?.getGoodsId() ?: "")) {
            binding.rbChannelSecond.visibility = View.GONE
            binding.rbChannelFirst.isChecked = true
        } else {
            binding.rbChannelSecond.visibility = View.VISIBLE
        }
    }

    fun startAutoScroll() {
        fSfci_2().iitnynna(findViewById<RecyclerView>(R.id.rv_banner))
        val group: ViewGroup? = findViewById<RecyclerView>(R.id.rv_banner)
        group?.setOnTouchListener(ParentTouchListener())
        // Advances the banner every two seconds and wraps back to the start.
        scrollRunnable = object : Runnable {
            override fun run() {
                if (scrollIndex > 2) {
                    scrollIndex = 0
                    findViewById<RecyclerView>(R.id.rv_banner)?.fanifi(0)
                } else {
                    scrollIndex++
                    findViewById<RecyclerView>(R.id.rv_banner)?.tyacafnt(scrollIndex)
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
        getViewModel().getGoodsList().inScffii(this) { onGoodsLoaded(it) }
        getViewModel().getPaySuccess().inScffii(this) { onVipStatusChanged(it) }
        getViewModel().getPayResult().inScffii(this) { onVipStatusLoaded(it) }
        getViewModel().getPayError().inScffii(this) { onPayError(it) }
        getViewModel().getPayStart().inScffii(this) { onShowEvent(it) }
    }

    private fun onVipStatusChanged(success: Boolean) {
        if (success) {
            ToastUtils.showToastDefault(this, StringDecoder.decode(""))
            setResultAndFinish()
        }
    }

    private fun onVipStatusLoaded(success: Boolean) {
        if (success) {
            ToastUtils.showToastDefault(this, StringDecoder.decode(""))
        }
    }

    private fun onPayError(message: String?) {
        val event = InitRequest()
        event.setToken(StringDecoder.decode(""))
        event.setAppId(getPayChannelName())
        event.setDeviceModel(selectedGoods?.getGoodsId() ?: "")
        event.setErrorMessage(message ?: "")
        event.toBundle().send()
    }

    private fun onShowEvent(arg: Boolean?) {
        val event = InitRequest()
        event.setToken(StringDecoder.decode(""))
        event.setAppId(getPayChannelName())
        event.setDeviceModel(selectedGoods?.getGoodsId() ?: "")
        event.toBundle().send()
    }

    fun purchaseGoods(goods: VipGoods) {
        val subscription = getViewModel().isSubscriptionGoods(goods.getGoodsId())
        if (subscription) {
            onPurchaseRequested(subscription, goods)
        } else {
            getViewModel().pay(this, payChannelId.toInt(), goods.getGoodsId())
        }
        val clickEvent = EventRequest()
        clickEvent.setEventValue(StringDecoder.decode(""))
        clickEvent.setEventKey(StringDecoder.decode(""))
        clickEvent.setPlatform(getPayChannelName())
        clickEvent.toBundle().send()
        val eventName = when (sourceType) {
            0 -> ""
            1 -> ""
            else -> return
        }
        val payEvent = InitRequest()
        payEvent.setToken(StringDecoder.decode(eventName))
        payEvent.setDeviceModel(StringDecoder.decode(""))
        payEvent.setPayChannel(getPayChannelName())
        payEvent.toBundle().send()
    }

    fun onPurchaseRequested(z: Boolean, goods: VipGoods?) {
        if (RemoteConfig.getInt(StringDecoder.decode(""), 0) == 1) {
            if (goods != null) {
                showPurchaseAgreement(z, goods)
            }
        } else if (goods != null) {
            val goodsId = goods.getGoodsId()
            if (goodsId != null) {
                getViewModel().pay(this, StringDecoder.decode("").toInt(), goodsId)
            }
        }
    }

    fun showLuckyUserDialog() {
        val goods = getViewModel().getTryGoods() ?: run {
            finish()
            return
        }
        MineLuckyUserDialog(this, goods, {
            val subscription = getViewModel().isSubscriptionGoods(goods.getGoodsId())
            binding.ivAgreement.isSelected = true
            if (subscription) {
                onPurchaseRequested(subscription, goods)
            } else {
                getViewModel().pay(this, payChannelId.toInt(), goods.getGoodsId())
            }
        }, { setResultAndFinish(false) }).show()
    }

    fun setResultAndFinish(isBargainUser: Boolean = true) {
        setResult(if (isBargainUser) Activity.RESULT_OK else 10000)
        finish()
    }

    override fun onPreCreate(binding: VipDialogBinding, bundle: Bundle?) {
        RequestFilter.install(this)
        RequestFilter.register(this)
        createAdapter()
        sourceType = intent.getIntExtra(StringDecoder.decode(""), 0)
        binding.tvAgreementLink.text = resources.getString(R.string.vip_agreement_link)
        binding.tvPurchase.text = ConfigFacade.getPurchaseText()
        binding.tvPurchase.setOnClickListener { onPurchaseClick(binding, it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.rgPayChannel.setOnCheckedChangeListener { group, checkedId -> onChannelChanged(group, checkedId) }
        binding.tvAgreementLink.setOnClickListener { onProtocolClick(it) }
        val agreed = ConfigFacade.isAgreementChecked()
        binding.ivAgreement.isSelected = agreed
        binding.ivAgreement.setOnClickListener { onAgreeToggle(binding, it) }
        if (!ConfigFacade.isAgreementVisible()) {
            binding.ivAgreement.visibility = View.GONE
            binding.tvAgreementTip.visibility = View.GONE
            binding.tvAgreementLink.visibility = View.GONE
        }
        applyTheme()
        observeViewModel()
        loadGoods()
        val report = ErrorReport()
        report.setMessage(StringDecoder.decode(""))
        report.toBundle().send()
    }

    fun onAgreeToggle(binding: VipDialogBinding, v: View?) {
        binding.ivAgreement.isSelected = !binding.ivAgreement.isSelected
    }

    fun onProtocolClick(v: View?) {
        val url = AgreementLinks.getAgreementUrl()
        WebViewActivity.start(this, url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val clickEvent = EventRequest()
            clickEvent.setEventValue(StringDecoder.decode(""))
            clickEvent.setEventKey(StringDecoder.decode(""))
            clickEvent.setPlatform(getPayChannelName())
            clickEvent.toBundle().send()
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
        binding.tvAgreementTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
        binding.tvAgreementLink.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
        binding.tvAgreementTip.text = ConfigFacade.getAgreementTip()
    }

    fun applyTheme() {
        val primaryColor = ContextCompat.getColor(this, R.color.vip_text_primary)
        val secondaryColor = ContextCompat.getColor(this, R.color.vip_text_secondary)
        val backgroundColor = ContextCompat.getColor(this, R.color.vip_divider)
        val textColor = ContextCompat.getColor(this, R.color.vip_agreement_text)

        if (ConfigFacade.getThemeName() != StringDecoder.decode("")) {
            binding.layoutTop.setBackgroundResource(R.drawable.vip_top_bg)
            binding.tvTitle.setTextColor(primaryColor)
            binding.tvSubtitle.setTextColor(secondaryColor)
            binding.rbChannelFirst.setTextColor(primaryColor)
            binding.rbChannelSecond.setTextColor(primaryColor)
            binding.viewDivider.setBackgroundColor(backgroundColor)
            binding.rbChannelFirst.setButtonDrawable(R.drawable.vip_radio_button)
            binding.rbChannelSecond.setButtonDrawable(R.drawable.vip_radio_button)
            binding.tvAgreementTip.setTextColor(textColor)
            binding.tvAgreementLink.setTextColor(textColor)
            getGoodsAdapter().setAlternateTheme(true)
        }

        applyTextSizes()
        binding.rvGoods.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGoods.adapter = getGoodsAdapter()
        getGoodsAdapter().aciiiinn { adapter, view, position ->
            onGoodsItemClick(adapter, view, position)
        }
    }

    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedGoods = adapter.cnntai()[position] as? VipGoods
        val clickEvent = EventRequest()
        clickEvent.setEventValue(StringDecoder.decode(""))
        clickEvent.setEventKey(StringDecoder.decode(""))
        clickEvent.setPlatform(getPayChannelName())
        clickEvent.toBundle().send()
        (adapter as? GoodsAdapter)?.setSelectedPosition(position)
        updatePayChannelVisibility()
    }

    fun createAdapter() {
        val adapter: BaseQuickAdapter<Int, BaseViewHolder> = ImageAdapterHolder()
        adapter.tSfiii(categoryTabs)
        findViewById<RecyclerView>(R.id.rv_banner)?.adapter = adapter
        startAutoScroll()
    }

    private fun onGoodsLoaded(goodsList: List<VipGoods>?) {
        if (goodsList.isNullOrEmpty()) return
        val report = ErrorReport()
        report.setMessage(StringDecoder.decode(""))
        report.toBundle().send()
        if (goodsList.size == 2) {
            binding.rvGoods.inScffii(createScrollListener())
        }
        selectedGoods = goodsList.first()
        getGoodsAdapter().tSfiii(goodsList)
        getGoodsAdapter().setSelectedPosition(0)
        updatePayChannelVisibility()
    }

    private fun onCloseClick(v: View?) {
        val clickEvent = EventRequest()
        clickEvent.setEventValue(StringDecoder.decode(""))
        clickEvent.setEventKey(StringDecoder.decode(""))
        clickEvent.setPlatform(getPayChannelName())
        clickEvent.toBundle().send()
        if (RetentionOffer.isSkipped()) {
            setResultAndFinish()
        } else {
            showLuckyUserDialog()
        }
    }

    private fun onPurchaseClick(binding: VipDialogBinding, v: View?) {
        val goods = selectedGoods ?: return
        if (!binding.ivAgreement.isSelected) {
            AgreementDefaultCheckDialog(this) {
                onAgreeToggle(binding, v)
                purchaseGoods(goods)
            }.show()
        } else {
            purchaseGoods(goods)
        }
    }

    fun createScrollListener(): RecyclerView.fSfci_2 = GoodsListScrollListener()

    fun showPurchaseAgreement(isBargainUser: Boolean, goods: VipGoods) {
        PurchaseAgreementDialog(this, goods, {
            getViewModel().pay(this, StringDecoder.decode("").toInt(), goods.getGoodsId())
        }) {}.show()
    }

    fun loadGoods() = getViewModel().loadGoods()
}
