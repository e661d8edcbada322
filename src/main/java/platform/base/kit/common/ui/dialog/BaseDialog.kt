package platform.base.kit.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

/** A dialog showing [contentView], its window sized [width] x [height] (-1 = match parent, -2 = wrap content). */
abstract class BaseDialog(
    context: Context,
    private val contentView: View,
    private val width: Int,
    private val height: Int
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        window?.setLayout(width, height)
    }

    // the dialogs look up only views their layout holds
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!
}
