package trade.intelligence.scanning.matrix.payment.api

import sdk.core.module.main.common.StringDecoder
import org.json.JSONObject

/**
 * Fills the request body of a refund for [vipOrder].
 */
internal class RefundParamsBuilder(
    private val timestamp: Long,
    private val signature: String,
    private val appId: String,
    private val vipOrder: VipOrder,
    private val userName: String,
    private val phone: String,
    private val appName: String,
    private val refundReason: Int,
    private val suggest: String
) : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        json.put(StringDecoder.decode(""), timestamp)
        json.put(StringDecoder.decode(""), signature)
        json.put(StringDecoder.decode(""), appId)
        json.put(StringDecoder.decode(""), vipOrder.channelId)
        json.put(StringDecoder.decode(""), vipOrder.orderId)
        json.put(StringDecoder.decode(""), userName)
        json.put(StringDecoder.decode(""), phone)
        json.put(StringDecoder.decode(""), appName)
        json.put(StringDecoder.decode(""), refundReason)
        json.put(StringDecoder.decode(""), 6)
        json.put(StringDecoder.decode(""), suggest)
    }
}
