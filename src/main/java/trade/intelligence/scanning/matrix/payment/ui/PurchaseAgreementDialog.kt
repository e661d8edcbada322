/*
 * Builds and shows an AlertDialog titled with the goods name. Its positive button runs onConfirm
 * and its negative button runs onCancel. setCancelable(false) stops back presses and outside taps
 * from dismissing it, so the user leaves only through one of the two buttons.
 */
package trade.intelligence.scanning.matrix.payment.ui

import android.app.AlertDialog
import android.content.Context
import sdk.core.module.main.common.StringDecoder
import trade.intelligence.scanning.matrix.payment.api.VipGoods

/** Asks to accept the subscription agreement of [goods] before paying; [onConfirm] pays, [onCancel] backs out. */
class PurchaseAgreementDialog(
    private val context: Context,
    private val goods: VipGoods,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) {

    fun show() {
        AlertDialog.Builder(context)
            .setTitle(goods.goodsName)
            .setMessage(StringDecoder.decode(""))
            .setCancelable(false)
            .setPositiveButton(StringDecoder.decode("")) { _, _ -> onConfirm() }
            .setNegativeButton(StringDecoder.decode("")) { _, _ -> onCancel() }
            .show()
    }
}
