package trade.intelligence.scanning.matrix.payment.api

/**
 * Maps the response of a purchase.
 */
internal object BuyResultParser : (Any) -> String? {

    override fun invoke(obj: Any): String? = VipRepo.parseVipLevelAndInterests(obj)
}
