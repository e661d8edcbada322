package defPackage

import app.scan.core.main.vip.ui.GoodsAdapter

object VipPaymentGoodsAdapterFactory : () -> GoodsAdapter {
    override fun invoke(): GoodsAdapter = GoodsAdapter()
}
