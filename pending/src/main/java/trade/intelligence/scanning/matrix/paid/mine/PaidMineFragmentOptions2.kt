package trade.intelligence.scanning.matrix.paid.mine

import android.content.Context

import StringTable.core.common.base.service.Navigator

private object PaidMineFragmentOptions2 : (Context) -> Unit {
    override fun invoke(context: Context) {
        Navigator.getInstance().open(context)
    }
}
