package trade.intelligence.scanning.matrix.paid.mine

import android.content.Context

import StringTable.feature.common.actions.openMenuEntry

private object PaidMineFragmentOptions4 : (Context) -> Unit {
    override fun invoke(context: Context) {
        openMenuEntry(context)
    }
}
