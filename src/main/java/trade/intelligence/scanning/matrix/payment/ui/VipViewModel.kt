package trade.intelligence.scanning.matrix.payment.ui

import android.content.Context
import android.os.Looper
import android.os.Message
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sdk.core.api.SdkFacade
import app.scan.core.main.vip.state.VipManager
import StringTable.module.toolkit.core.app.util.ToastUtils
import sdk.core.module.main.common.StringDecoder
import paysdk.lib.core.base.pay.ResourceIds
import StringTable.core.lib.shared.app.login.LoginManager as LoginSdk
import StringTable.altitude.lib.common.service.net.RequestHelper as SignedRequest
import app.sdk.core.base.pay.payment.OrderManager
import app.sdk.core.base.pay.payment.PayCallback as PaymentCallback
import sdk.core.module.main.service.model.DeviceInfoCollector
import sdk.core.module.main.service.model.SlotTimestamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import trade.intelligence.scanning.matrix.payment.api.VipGoods
import trade.intelligence.scanning.matrix.payment.api.VipRepo

private const val MSG_ID = 1000
private const val MSG_VALUE_OK = 1
private const val MSG_VALUE_UNKNOWN = 2

class VipViewModel: ViewModel() {

    private var goodsList: List<VipGoods>? = null
    private var isVip = false
    private var payChannel = 0
    val emptyLiveData = MutableLiveData<Boolean>()
    val goodsListLiveData = MutableLiveData<List<VipGoods>>()
    val payResultLiveData = MutableLiveData<Boolean>()
    val toastLiveData = MutableLiveData<String>()
    val rightsCheckedLiveData = MutableLiveData<Boolean>()
    val hasRightsLiveData = MutableLiveData<Boolean>()
    // set when a purchase starts
    val payStartLiveData = MutableLiveData<Boolean>()

    var retryCount = 0

    fun loadGoodsList() {
        viewModelScope.launch {
            try {
                val list = withContext(Dispatchers.IO) {
                    VipRepo.loadGoodList()
                }
                if (list.isEmpty() || list[0].goods.isEmpty()) {
                    emptyLiveData.value = true
                } else {
                    goodsList = list[0].goods
                    goodsListLiveData.value = list[0].goods.filter {
                        it.extra?.isHidden == StringDecoder.decode("")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyLiveData.value = true
            }
        }
    }

    fun isGoodIdPurchasable(goodId: String): Boolean {
        goodsList?.forEach { goods ->
            if (goods.goodsId == goodId && goods.extra?.payMode == StringDecoder.decode("")) {
                return true
            }
        }
        return false
    }

    fun buy(activity: Context, channel: Int, goodId: String) {
        if (isVip) {
            ToastUtils.showToast(activity, activity.getString(ResourceIds.alreadyVipTextId), 0)
            return
        }

        val isCycleGood = isGoodIdPurchasable(goodId)
        var mCycleGoodId: String? = null
        if (isCycleGood) {
            mCycleGoodId = findBindGoodsId(goodId)
        }

        payStartLiveData.value = true
        viewModelScope.launch {
            payChannel = channel
            val data = withContext(Dispatchers.IO) {
                VipRepo.buy(goodId, channel.toString(), isCycleGood, mCycleGoodId ?: "")
            }
            OrderManager.INSTANCE.pay(
                activity,
                channel,
                data,
                BuySuccessAction(this@VipViewModel),
                ToastAction(this@VipViewModel),
                EmptyAction
            )
        }
    }

    private class ToastAction(private val model: VipViewModel) : (String) -> Unit {
        override fun invoke(p1: String) {
            model.toastLiveData.value = p1
        }
    }

    private object EmptyAction : () -> Unit {
        override fun invoke() {
        }
    }

    private class BuySuccessAction(private val model: VipViewModel) : () -> Unit {
        override fun invoke() {
            LoginSdk.INSTANCE.setLoggedIn(true)
            val msg = Message.obtain()
            msg.arg1 = MSG_ID
            msg.arg2 = MSG_VALUE_UNKNOWN
            model.handler.sendMessage(msg)
            model.payResultLiveData.value = true
        }
    }

    fun pickDefaultGoods(): VipGoods? {
        var goods = goodsList?.find {
            it.extra?.detainment == StringDecoder.decode("")
        }
        if (goods == null) {
            goodsList?.forEach { good ->
                var bindGoodsId: String? = null
                val isCycleGood = isGoodIdPurchasable(good.goodsId)
                if (isCycleGood) {
                    bindGoodsId = findBindGoodsId(good.goodsId)
                }

                if (isCycleGood && bindGoodsId != null && bindGoodsId.isNotEmpty()) {
                    goods = good
                }
            }
        }
        return goods
    }

    // re-checks the rights after 10s, 30s and 60s; after that the counter starts over
    private fun scheduleRefresh(isNeedJump: Boolean) {
        val msg = Message.obtain()
        msg.arg1 = MSG_ID
        msg.arg2 = if (isNeedJump) MSG_VALUE_OK else MSG_VALUE_UNKNOWN
        when(retryCount) {
            0 -> {
                handler.sendMessageDelayed(msg, 10 * 1000L)
                retryCount++
            }
            1 -> {
                handler.sendMessageDelayed(msg, 30 * 1000L)
                retryCount++
            }
            2 -> {
                handler.sendMessageDelayed(msg, 60 * 1000L)
                retryCount++
            }
            else -> {
                retryCount = 0
            }
        }
    }

    fun checkRights(isNeedJump: Boolean) {
        viewModelScope.launch {
            try {
                val slot = withContext(Dispatchers.IO) { VipRepo.hasRightAndInterests() }
                if (slot != null && slot.slot == 1) {
                    updateVipStatus(slot)
                    VipManager.setVip(true)
                    hasRightsLiveData.value = true
                    retryCount = 0
                } else {
                    VipManager.setVip(false)
                    if (retryCount == 0) {
                        ToastUtils.showToast(SdkFacade.appContext, StringDecoder.decode(""), 0)
                    }
                    scheduleRefresh(isNeedJump)
                }
            } catch (e: Exception) {
                scheduleRefresh(isNeedJump)
            }
        }
    }

    // an expiry more than ten years ahead marks the user as VIP
    private fun updateVipStatus(slot: SlotTimestamp) {
        val map = hashMapOf<String, Int>()
        if (slot.expireTime - System.currentTimeMillis() > 10 * 365 * 24 * 60 * 60 * 1000L) {
            isVip = true
            map[StringDecoder.decode("")] = 1
        } else {
            map[StringDecoder.decode("")] = 0
        }
    }

    fun findBindGoodsId(goodId: String?) :String? {
        goodsList?.forEach {
            if (it.goodsId == goodId) {
                it.extra?.let { extra ->
                    return extra.bindGoodsId
                }
            }
        }
        return ""
    }

    private val handler: MessageHandler

    // MessageHandler: arg2 1 -> check and navigate, 2 -> check only
    fun navigateAfterCheck(isPurchaser: Boolean) {
        checkRights(isPurchaser)
    }

    // the retries ran out: start counting again on the next purchase
    fun onRetryExhausted() {
        retryCount = 0
    }

    init {
        val emptyLiveData = MutableLiveData<Boolean>()
        val rightsCheckedLiveData = MutableLiveData<Boolean>()
        SignedRequest.setDataSupplier {
            val result = JSONObject()
            try {
                DeviceInfoCollector.collect(result)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            result
        }
        OrderManager.INSTANCE.setCallback(object : PaymentCallback {

            override fun onFailure(message: String) {
                toastLiveData.value = message
            }

            override fun onSuccess() {
                LoginSdk.INSTANCE.setLoggedIn(true)
                val msg = Message.obtain()
                msg.arg1 = MSG_ID
                msg.arg2 = MSG_VALUE_OK
                handler.sendMessage(msg)
                payResultLiveData.value = true
            }
        })
        handler = MessageHandler(this, Looper.getMainLooper())
    }

}

class MessageHandler(private val viewModel: VipViewModel, looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.arg1) {
                1000 -> when (msg.arg2) {
                    1 -> {
                        viewModel.navigateAfterCheck(isPurchaser = true)
                    }
                    2 -> {
                        viewModel.navigateAfterCheck(isPurchaser = false)
                    }
                    else -> {}
                }
                // 订单查询重试计数，超过 5 次后停止
                2000 -> {
                    if (viewModel.retryCount > 5) {
                        viewModel.onRetryExhausted()
                    } else {
                        viewModel.retryCount++
                    }
                }
            }
        }
    }
