package trade.intelligence.scanning.matrix.scan.dialog

import StringTable.app.core.common.res.Layouts
import StringTable.app.core.common.res.Ids
import StringTable.app.core.common.ui.dialog.BaseDialog
import StringTable.app.core.common.ui.handler.MainHandler
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class PhotoGuideDialog(context: Context, private val imageResId: Int) : BaseDialog(
    context, LayoutInflater.from(context).inflate(Layouts.dialogPhotoGuide, FrameLayout(context)), -1,
    dimAmount = 0.3f
), DialogInterface.OnDismissListener {

    private val closeCallback: () -> Unit = {
        if (isShowing) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setOnDismissListener(this)
        findViewById<ImageView>(Ids.guideImage)?.setImageResource(imageResId)
        findViewById<TextView>(Ids.guideConfirm)?.setOnClickListener { onCloseClick(it) }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        MainHandler.cancelPending(closeCallback)
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }
}
