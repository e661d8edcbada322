package trade.intelligence.scanning.matrix.paid.mine

import android.content.Context

import StringTable.feature.common.entry.CursorUtils.updatePolicy as openMenuEntry

private object PaidMineFragmentOptions4 : (Context) -> Unit {
    override fun invoke(context: Context) {
        openMenuEntry(context)
    }
}
