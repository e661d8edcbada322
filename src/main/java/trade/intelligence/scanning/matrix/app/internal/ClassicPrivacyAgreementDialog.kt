package trade.intelligence.scanning.matrix.app.internal

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import at.base.common.util.SingleClickListener
import at.base.common.util.getAppName
import at.ui.dialog.custom.base.ContentSlot
import at.ui.dialog.custom.base.CustomDialog
import at.ui.dialog.custom.base.ViewSlot
import StringTable.feature.common.entry.CursorUtils.updateIdsPrimary
import StringTable.feature.common.entry.CursorUtils.updateIdsSecondary
import StringTable.feature.common.service.DeviceInfoService
import sdk.core.module.main.common.StringDecoder
import com.blankj.utilcode.util.SpanUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.obvovik.scanercts.R
import ui.common.core.base.DialogController

class ClassicPrivacyAgreementDialog(
    activity: ComponentActivity,
    doOnAgreed: () -> Unit,
    doOnDisagreed: () -> Unit
) : DialogController {

    companion object factory : DialogController.Factory {
        override fun create(
            activity: ComponentActivity,
            doOnAgreed: () -> Unit,
            doOnDisagreed: () -> Unit
        ): DialogController {
            return ClassicPrivacyAgreementDialog(
                activity,
                doOnAgreed,
                doOnDisagreed
            )
        }
    }

    val dialog: CustomDialog by lazy {
        val builder = object : CustomDialog.Builder(activity) {
            override fun onCreateHeaderView(dialog: CustomDialog, slot: ViewSlot, context: Context): View? {
                return null
            }

            override fun onCreateFooterView(dialog: CustomDialog, slot: ViewSlot, context: Context): View? {
                return null
            }

            override fun onViewCreated(dialog: CustomDialog, slot: ContentSlot, context: Context) {
                val title: TextView? = dialog.findViewById(R.id.s_)
                title?.setText(R.string.ow)

                val mainContent: TextView? = dialog.findViewById(R.id.r1)

                fun showPrivacyPolicy(context: Context, it: View) {
                    updateIdsSecondary(context)
                }

                fun showUserServiceProtocol(context: Context, it: View) {
                    updateIdsPrimary(context)
                }

                val requestPermissions: QMUIRoundButton? = dialog.findViewById(R.id.ct)
                requestPermissions?.setText(R.string.a2)

                val builder1 = SpanUtils.with(mainContent)
                builder1.append(StringDecoder.decode(""))
                builder1.setForegroundColor(ContextCompat.getColor(context, R.color.bg))
                builder1.setFontSize(13, true)
                builder1.appendLine()

                builder1.append(StringDecoder.decode(""))
                builder1.setForegroundColor(ContextCompat.getColor(context, R.color.bg))
                builder1.setFontSize(13, true)
                builder1.appendLine()

                builder1.append(StringDecoder.decode(""))
                builder1.setForegroundColor(ContextCompat.getColor(context, R.color.bg))
                builder1.setFontSize(13, true)
                builder1.appendLine()

                builder1.append(StringDecoder.decode(""))
                builder1.setForegroundColor(ContextCompat.getColor(context, R.color.bg))
                builder1.setFontSize(13, true)

                builder1.append(StringDecoder.decode(""))
                builder1.setClickSpan(
                    DeviceInfoService.HOLDER.get().getBuildNumber(context),
                    false
                ) { showPrivacyPolicy(context, it) }
                builder1.setFontSize(13, true)

                builder1.append(StringDecoder.decode(""))
                builder1.setForegroundColor(ContextCompat.getColor(context, R.color.bg))
                builder1.setFontSize(13, true)

                builder1.append(StringDecoder.decode(""))
                builder1.setClickSpan(
                    DeviceInfoService.HOLDER.get().getBuildNumber(context),
                    false
                ) { showUserServiceProtocol(context, it) }
                builder1.setFontSize(13, true)

                builder1.append(StringDecoder.decode(""))
                builder1.setForegroundColor(ContextCompat.getColor(context, R.color.bg))
                builder1.setFontSize(13, true)

                builder1.create()

                val cancel: TextView? = dialog.findViewById(R.id.r2)
                cancel?.setText(R.string.d9)

                // The first decline swaps in a follow-up notice; declining again closes the dialog.
                cancel?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        title?.setText(R.string.ox)

                        val builder = SpanUtils.with(mainContent)
                        builder.append(StringDecoder.decode("") + getAppName() + StringDecoder.decode(""))
                        builder.setForegroundColor(ContextCompat.getColor(context, R.color.bg))
                        builder.setFontSize(13, true)
                        builder.append(StringDecoder.decode(""))
                        builder.setClickSpan(
                            DeviceInfoService.HOLDER.get().getBuildNumber(context),
                            false
                        ) { showPrivacyPolicy(context, it) }
                        builder.setFontSize(13, true)
                        builder.append(StringDecoder.decode(""))
                        builder.setForegroundColor(ContextCompat.getColor(context, R.color.bg))
                        builder.setFontSize(13, true)
                        builder.append(StringDecoder.decode(""))
                        builder.setClickSpan(
                            DeviceInfoService.HOLDER.get().getBuildNumber(context),
                            false
                        ) { showUserServiceProtocol(context, it) }
                        builder.setFontSize(13, true)
                        builder.appendLine()
                        builder.appendLine()
                        builder.append(
                            StringDecoder.decode("") + activity.getString(R.string.a3) + StringDecoder.decode("")
                        )
                        builder.setForegroundColor(ContextCompat.getColor(context, R.color.bg))
                        builder.setFontSize(13, true)
                        builder.create()

                        requestPermissions?.setText(R.string.a3)

                        cancel.setText(R.string.d_)
                        cancel.setOnClickListener(object : SingleClickListener() {
                            override fun onSingleClick(v: View?) {
                                dialog.dismiss()
                                doOnDisagreed()
                            }

                        })
                    }

                })

                requestPermissions?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        dialog.dismiss()
                        doOnAgreed()
                    }
                })
            }
        }
        builder.setLayoutId(R.layout.a3)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.create(R.style.fh)
    }

    override fun setOnShowListener2(onShowListener: DialogInterface.OnShowListener?) {
        dialog.setOnShowListener(onShowListener)
    }

    override fun show() {
        dialog.show()
    }

    override fun dismiss() {
        dialog.dismiss()
    }

    override fun isShowing(): Boolean = dialog.isShowing
}
