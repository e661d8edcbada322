package trade.intelligence.scanning.matrix.paid.mine

import android.content.Context

import StringTable.feature.common.entry.CursorUtils.updateIdsSecondary

private object PaidMineFragmentOptions8 : (Context) -> Unit {
    override fun invoke(context: Context) {
        updateIdsSecondary(context)
    }
}
