package trade.intelligence.scanning.matrix.payment.ui

import android.os.Handler
import android.os.Looper
import android.os.Message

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
