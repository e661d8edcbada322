package trade.intelligence.scanning.matrix.payment.api

import sdk.core.module.main.service.model.SessionInfo

/**
 * Maps the response of a refund.
 */
internal object RefundResultParser : (Any) -> SessionInfo? {

    override fun invoke(obj: Any): SessionInfo? = VipRepo.parseAccountInfo(obj)
}
