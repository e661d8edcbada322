package trade.intelligence.scanning.matrix.paid.mine

import android.content.Context

import StringTable.feature.common.entry.CursorUtils.updateIdsPrimary

private object PaidMineFragmentOptions6 : (Context) -> Unit {
    override fun invoke(context: Context) {
        updateIdsPrimary(context)
    }
}
