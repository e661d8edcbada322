package defPackage

object VipPaymentEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
