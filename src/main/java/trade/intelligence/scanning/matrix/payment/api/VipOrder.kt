package trade.intelligence.scanning.matrix.payment.api

import androidx.annotation.Keep

/**
 * 订单模型类
 */
@Keep
data class VipOrder(
    val userId: String,// UserId
    val orderId: String,// 订单id
    val orderStatus: Int,// 订单状态
    val payTime: Long,// 支付时间
    val startTime: Long,//开始时间
    val endTime: Long,//结束时间
    val goodsName: String,//商品名称
    val channelId: String,//渠道ID
    val price: String //商品金额
)
