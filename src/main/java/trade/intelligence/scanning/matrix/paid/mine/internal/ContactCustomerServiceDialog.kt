package trade.intelligence.scanning.matrix.paid.mine.internal

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import app.common.base.ui.toast.ToastUtils
import widget.click.core.ext.setOnSingleClickListener as onSingleClick
import calvaTor.fn.iynin.ininfS.request.ErrorReport
import calvaTor.fn.iynin.ininfS.request.EventRequest
import StringTable.app.common.base.ui.res.StyleIds
import StringTable.app.common.base.ui.res.StringIds
import StringTable.app.common.base.ui.res.databinding.CardItemBinding as DialogContactCustomerServiceBinding
import app.scanner.base.core.service.ConfigService
import sdk.core.module.main.common.StringDecoder
import trade.raptor.matrix.xal.fornax.FornaxManager

internal class ContactCustomerServiceDialog(private val activity: Activity) {

    private val impl by lazy {
        Dialog(activity, StyleIds.defaultStyle).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.setGravity(Gravity.CENTER)
            ErrorReport().apply {
                setMessage(StringDecoder.decode(""))
            }.build().send()
            val configValue = ConfigService.LOCATOR.get().customerServiceContact.item.value
            // The configured value must split into exactly two parts, otherwise defaults are shown.
            val split = runCatching {
                val list = configValue.split(StringDecoder.decode(""))
                check(list.size == 2) { StringDecoder.decode("") }
                list
            }.getOrDefault(listOf(StringDecoder.decode(""), StringDecoder.decode("")))
            val binding = DialogContactCustomerServiceBinding.inflate(LayoutInflater.from(context))
            binding.detailText.text = split[0]
            binding.valueText.onSingleClick {
                copyToClipboard(context, split[1])
            }
            binding.captionText.onSingleClick {
                EventRequest().apply {
                    eventValue = StringDecoder.decode("")
                    platform = StringDecoder.decode("")
                }.build().send()
                copyToClipboard(context, split[1])
            }
            binding.captionText.text = split[1]
            binding.thumbView.onSingleClick {
                dismiss()
            }
            window?.setContentView(binding.root)
            window?.setLayout(
                /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun copyToClipboard(context: Context, string: String) {
        if (FornaxManager.isRestricted(context)) return
        val clipboardManager =
            context.getSystemService(StringDecoder.decode("")) as ClipboardManager
        val clipData =
            ClipData.newPlainText(StringDecoder.decode(""), string)
        clipboardManager.setPrimaryClip(clipData)
        ToastUtils.showToast(context, context.getString(StringIds.stringCaption), Toast.LENGTH_SHORT)
    }

    val dialog: Dialog
        get() = impl

    fun show() {
        dialog.show()
    }
}
