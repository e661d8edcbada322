package trade.intelligence.scanning.matrix.payment.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import base.lib.common.support.config.CursorUtils
import StringTable.app.sdk.core.common.DrawableIds
import StringTable.app.sdk.core.common.InfoProvider
import StringTable.app.sdk.core.common.StringIds
import platform.base.kit.common.ui.dialog.BaseDialog
import sdk.core.module.main.common.StringDecoder
import calvaTor.fn.iynin.ininfS.request.ErrorReport

import com.blankj.utilcode.util.SpanUtils

import ext.view.click.onDebouncedClick

import sdk.core.api.SdkFacade

import defPackage.WebActivity

class AgreementDefaultCheckDialog(context: Context, private val onConfirm: () -> Unit) : BaseDialog(
    context,
    LayoutInflater.from(context).inflate(CursorUtils.dialogAgreementCheck, FrameLayout(context)),
    -1,
    -1,
) {
    companion object {
        private fun onUserAgreementClick(dialog: AgreementDefaultCheckDialog, view: View) {
            dialog.openAgreementUrl()
        }

        private fun onPolicyClick(dialog: AgreementDefaultCheckDialog, view: View) {
            dialog.openAgreementUrl()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ErrorReport().apply {
            message = StringDecoder.decode("")
        }.build().let {
            it.send()
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val textView = findViewById<TextView>(DrawableIds.contentText)
        val spanUtil = SpanUtils.with(textView)
        spanUtil.append(StringDecoder.decode(""))
            .setForegroundColor(ContextCompat.getColor(context, StringIds.normalColor))
            .setFontSize(16, true)
        spanUtil.append(StringDecoder.decode(""))
            .setClickSpan(ContextCompat.getColor(context, StringIds.linkColor), false) { onUserAgreementClick(this, it) }
            .setFontSize(16, true)
        spanUtil.append(StringDecoder.decode(""))
            .setForegroundColor(ContextCompat.getColor(context, StringIds.normalColor))
            .setFontSize(16, true)
        spanUtil.append(StringDecoder.decode(""))
            .setClickSpan(ContextCompat.getColor(context, StringIds.linkColor), false) { onPolicyClick(this, it) }
            .setFontSize(16, true)
        spanUtil.create()
        val bttonOk = findViewById<View>(DrawableIds.okButton)
        bttonOk.onDebouncedClick {
            dismiss()
        }
        val bttonCancel = findViewById<View>(DrawableIds.cancelButton)
        bttonCancel.onDebouncedClick {
            dismiss()
            onConfirm()
        }
    }

    // Both clickable links open the same page.
    fun openAgreementUrl() {
        val url = InfoProvider.getQuinaryInfo()
        WebActivity.openUrl(SdkFacade.context, url)
    }
}
