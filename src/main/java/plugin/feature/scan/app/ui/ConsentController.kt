package plugin.feature.scan.app.ui

import android.content.Context
import ui.common.core.base.PrivacyAgreement

/** Records whether the user accepted the privacy agreement. */
object ConsentController {
    fun setAccepted(context: Context, accepted: Boolean) {
        if (accepted) {
            PrivacyAgreement.HOLDER.get().agree(context)
        } else {
            PrivacyAgreement.HOLDER.get().resetAgreement(context)
        }
    }
}
