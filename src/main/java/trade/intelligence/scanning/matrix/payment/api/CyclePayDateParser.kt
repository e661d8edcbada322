package trade.intelligence.scanning.matrix.payment.api

/**
 * Maps the response of the cycle pay date check.
 */
internal object CyclePayDateParser : (Any) -> TryCyclePayDate? {

    override fun invoke(obj: Any): TryCyclePayDate? = VipRepo.parseCyclePayDate(obj)
}
