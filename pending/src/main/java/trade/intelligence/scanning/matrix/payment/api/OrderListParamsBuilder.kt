package trade.intelligence.scanning.matrix.payment.api

import sdk.core.module.main.common.StringDecoder
import org.json.JSONObject

/**
 * Fills the request body of a paged order list query.
 */
internal class OrderListParamsBuilder(
    private val timestamp: Long,
    private val signature: String,
    private val appId: String,
    private val userId: String,
    private val page: Int,
    private val pageSize: Int
) : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        json.put(StringDecoder.decode(""), timestamp)
        json.put(StringDecoder.decode(""), signature)
        json.put(StringDecoder.decode(""), appId)
        json.put(StringDecoder.decode(""), userId)
        json.put(StringDecoder.decode(""), page)
        json.put(StringDecoder.decode(""), pageSize)
        json.put(StringDecoder.decode(""), VipRepo.getCommonParams())
    }
}
