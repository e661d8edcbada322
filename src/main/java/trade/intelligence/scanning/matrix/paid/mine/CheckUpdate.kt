package trade.intelligence.scanning.matrix.paid.mine

import android.content.Context
import android.widget.Toast
import app.common.base.ui.toast.ToastUtils
import sdk.core.module.main.common.StringDecoder

/** The update row of the Mine page. The app has no update source, so the check tells the user there is nothing newer. */
object CheckUpdate {

    fun interactiveCheckUpdate(context: Context) {
        ToastUtils.showToast(context, StringDecoder.decode(""), Toast.LENGTH_SHORT)
    }
}
