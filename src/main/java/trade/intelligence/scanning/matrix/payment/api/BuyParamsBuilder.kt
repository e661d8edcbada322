package trade.intelligence.scanning.matrix.payment.api

import sdk.core.module.main.common.StringDecoder
import org.json.JSONObject

/**
 * Fills the request body of a purchase; extra entries of [map] are copied in last.
 */
internal class BuyParamsBuilder(
    private val appId: String,
    private val signature: String,
    private val userId: String,
    private val channelId: String,
    private val goodsId: String,
    private val baseParam: JSONObject,
    private val map: Map<String, String>
) : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        json.put(StringDecoder.decode(""), appId)
        json.put(StringDecoder.decode(""), signature)
        json.put(StringDecoder.decode(""), userId)
        json.put(StringDecoder.decode(""), channelId)
        json.put(StringDecoder.decode(""), goodsId)
        json.put(StringDecoder.decode(""), System.currentTimeMillis())
        json.put(StringDecoder.decode(""), baseParam)
        map.forEach {
            json.put(it.key, it.value)
        }
    }
}
