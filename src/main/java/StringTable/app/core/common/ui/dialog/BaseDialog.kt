/*
 * Subclasses pass a ready-made content view to the constructor. onCreate installs it and then
 * styles the window: a transparent background, the given width with a content-wrapping height, and
 * the dim level.
 */
package StringTable.app.core.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

/** A dialog showing [contentView] at the given window width (-1 = match parent), dimming behind by [dimAmount]. */
abstract class BaseDialog(
    context: Context,
    private val contentView: View,
    private val width: Int,
    private val dimAmount: Float
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        // window is nullable in Kotlin, so all three window settings are skipped together when
        // there is no window.
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setDimAmount(dimAmount)
        }
    }
}
