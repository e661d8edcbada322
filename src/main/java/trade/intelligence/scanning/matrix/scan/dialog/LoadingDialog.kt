package trade.intelligence.scanning.matrix.scan.dialog

import StringTable.app.core.common.res.Layouts
import StringTable.app.core.common.res.Ids
import StringTable.app.core.common.ui.dialog.BaseDialog
import StringTable.app.core.common.ui.handler.MainHandler
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

class LoadingDialog(
    context: Context,
    private var title: String? = null,
    private val dismissCallback: (() -> Unit)? = null,
    private val autoDismiss: Boolean = false
) : BaseDialog(
    context,
    LayoutInflater.from(context).inflate(Layouts.dialogLoading, FrameLayout(context)),
    -1,
    dimAmount = 0.3f
), DialogInterface.OnDismissListener {

    private val closeCallback: () -> Unit = {
        if (isShowing) {
            dismiss()
        }
    }

    fun updateTitle() {
        if (!TextUtils.isEmpty(title))
            findViewById<TextView>(Ids.loadingText)?.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setOnDismissListener(this)
        updateTitle()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        MainHandler.cancelPending(closeCallback)
        dismissCallback?.invoke()
    }

    override fun show() {
        if (!isShowing) {
            super.show()
            if (autoDismiss) {
                MainHandler.postDelayed(5000L, closeCallback)
            }
        }
    }
}
