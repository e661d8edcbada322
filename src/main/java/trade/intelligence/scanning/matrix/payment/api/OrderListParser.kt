package trade.intelligence.scanning.matrix.payment.api

import StringTable.sdk.core.base.net.http.ListHolder

/**
 * Maps the order list response.
 */
internal object OrderListParser : (Any) -> ListHolder<VipOrder>? {

    override fun invoke(obj: Any): ListHolder<VipOrder>? = VipRepo.parseOrderHolder(obj)
}
