package trade.intelligence.scanning.matrix.payment.ui

import android.app.Activity
import android.content.Context

import StringTable.module.toolkit.core.app.util.ToastUtils
import StringTable.app.sdk.core.common.InfoProvider
import sdk.core.lib.common.pay.R
import StringTable.sdk.core.base.net.http.HttpClients
import app.sdk.core.base.pay.payment.OrderCallback
import app.sdk.core.base.pay.payment.OrderManager
import app.sdk.core.base.pay.payment.PayManager
import sdk.model.pay.order.request.OrderRequest

import sdk.core.api.SdkFacade

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runBuy(viewModel: VipViewModel,
                   ctx: Context, payChannel: Int, goodId: String,
    isCycleGood: Boolean, mCycleGoodId: String) {
    try {
        if (!HttpClients.isNetworkAvailable(ctx)) {
            ToastUtils.showToast(
                context = ctx,
                message = ctx.getString(R.string.networkErrorTextId)
            )
            return
        }
        viewModel.retryCount = 0
        val params = withContext(Dispatchers.IO) {
            fetchBuyData(
                productId = goodId,
                payChannel = payChannel,
                isCycleGood = isCycleGood,
                mCycleGoodId = mCycleGoodId
            )
        }
        if (null != params && params.isNotEmpty()) {
            // 渠道 43 通过订单接口下单，其余渠道走 Activity 支付
            if (payChannel == 43) {
                OrderManager.startPayment(
                    ctx, OrderRequest(
                        InfoProvider.getPrimaryInfo(),
                        InfoProvider.getSecondaryInfo(),
                        InfoProvider.getDecimalInfo(), params
                    ), object : OrderCallback {
                        override fun onSuccess() {
                            ToastUtils.showToast(
                                context = ctx,
                                message = String.format(
                                    SdkFacade.getResources()
                                        .getString(R.string.container),
                                    SdkFacade.getResources().getString(R.string.label)
                                )
                            )
                            viewModel.emptyLiveData.value = true
                        }

                        override fun onError() {
                            viewModel.emptyLiveData.value = true
                        }
                    }
                )
            } else {
                val activity = ctx as? Activity
                if (null == activity) {
                    viewModel.emptyLiveData.value = true
                } else {
                    PayManager.pay(
                        activity, params,
                        onBuySuccess(viewModel), onBuyFailure(viewModel), onBuyCancel
                    )
                }
            }
        } else {
            ToastUtils.showToast(
                context = ctx,
                message = ctx.getString(R.string.subtitleTextId)
            )
            viewModel.emptyLiveData.value = true
        }
    } catch (e: Exception) {
        ToastUtils.showToast(
            context = ctx,
            message = SdkFacade.getResources().getString(R.string.subtitleTextId)
        )
    }
}
