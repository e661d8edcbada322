package trade.intelligence.scanning.matrix.payment.api

import sdk.core.module.main.service.model.SlotTimestamp

/**
 * Maps the response of the rights and interests query.
 */
internal object RightInfoParser : (Any) -> SlotTimestamp? {

    override fun invoke(obj: Any): SlotTimestamp? = VipRepo.parseMemberRight(obj)
}
