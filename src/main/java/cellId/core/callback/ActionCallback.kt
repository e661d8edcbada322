/*
 * Reports either outcome of an action, passing the same list and flow flag in both cases.
 */
package cellId.core.callback

import trade.intelligence.scanning.matrix.scan.data.Common

interface ActionCallback {
    fun onSuccess(imageUrl: MutableList<Common>, isFlow: Boolean)
    fun onFailure(imageUrl: MutableList<Common>, isFlow: Boolean)
}
