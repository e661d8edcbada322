package defPackage

import app.scan.core.main.vip.databinding.VipDialogBinding
import trade.intelligence.scanning.matrix.payment.api.VipGoods

class VipPaymentGoodsSelectAction(
    private val binding: VipDialogBinding,
    private val activity: VipPaymentActivity,
    private val goods: VipGoods
) : () -> Unit {
    override fun invoke() {
        binding.goodsView.isSelected = true
        activity.selectGoods(goods)
    }
}
