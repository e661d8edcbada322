package trade.intelligence.scanning.matrix.payment.api

import sdk.core.module.main.common.StringDecoder
import org.json.JSONObject

/**
 * Fills the request body of the goods list query.
 */
internal object GoodListParamsBuilder : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        json.put(StringDecoder.decode(""), VipRepo.getCurrentUserId())
    }
}
