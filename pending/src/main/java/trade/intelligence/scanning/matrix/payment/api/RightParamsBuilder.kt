package trade.intelligence.scanning.matrix.payment.api

import sdk.core.module.main.common.StringDecoder
import org.json.JSONObject

/**
 * Fills the request body of the rights and interests query.
 */
internal class RightParamsBuilder(
    private val timestamp: Long,
    private val signature: String,
    private val appId: String
) : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        json.put(StringDecoder.decode(""), timestamp)
        json.put(StringDecoder.decode(""), signature)
        json.put(StringDecoder.decode(""), appId)
        json.put(StringDecoder.decode(""), VipRepo.getCommonParams())
    }
}
