package trade.intelligence.scanning.matrix.payment.api

import sdk.core.module.main.common.StringDecoder
import org.json.JSONObject

/**
 * Fills the request body of the cycle pay date check.
 */
internal class CyclePayDateParamsBuilder(
    private val signature: String,
    private val appId: String,
    private val userId: String,
    private val baseInfo: JSONObject
) : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        json.put(StringDecoder.decode(""), signature)
        json.put(StringDecoder.decode(""), System.currentTimeMillis())
        json.put(StringDecoder.decode(""), appId)
        json.put(StringDecoder.decode(""), userId)
        json.put(StringDecoder.decode(""), baseInfo)
    }
}
