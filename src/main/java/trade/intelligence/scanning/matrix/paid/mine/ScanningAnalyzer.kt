package trade.intelligence.scanning.matrix.paid.mine

import android.content.Context
import StringTable.feature.common.entry.CursorUtils

/** The web row of the Mine page: opens the privacy policy page. */
object ScanningAnalyzer {

    fun openWeb(context: Context) {
        CursorUtils.updatePolicy(context)
    }
}
