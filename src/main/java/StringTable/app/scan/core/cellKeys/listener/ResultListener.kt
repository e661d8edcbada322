package StringTable.app.scan.core.cellKeys.listener

import trade.intelligence.scanning.matrix.scan.data.AiResult

/** Answer of a counting scan (or of a permission request): the objects found, or a cancel. */
interface ResultListener {
    fun onResult(aiResult: ArrayList<AiResult>?)
    fun onCancel()
}
