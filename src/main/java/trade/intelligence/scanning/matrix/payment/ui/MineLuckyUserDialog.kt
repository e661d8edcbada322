package trade.intelligence.scanning.matrix.payment.ui

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import calvaTor.fn.iynin.ininfS.request.ErrorReport
import calvaTor.fn.iynin.ininfS.request.EventRequest
import platform.base.kit.common.ui.dialog.BaseDialog
import sdk.core.module.main.common.StringDecoder
import StringTable.app.sdk.core.common.DrawableIds
import StringTable.app.sdk.core.common.InfoProvider
import StringTable.app.sdk.core.common.LayoutIds
import tormeria.iicSat.iynin.config.ConfigFacade
import defPackage.WebActivity
import trade.intelligence.scanning.matrix.payment.api.VipGoods

class MineLuckyUserDialog(context: Context, val goods: VipGoods, val onConfirm:()->Unit, val onCancel:()->Unit) :
    BaseDialog(context, LayoutInflater.from(context).inflate(LayoutIds.dialogMineLuckyUser, FrameLayout(context)),-1,-1){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ErrorReport().apply {
            setMessage(StringDecoder.decode(""))
        }.build().send()
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        findViewById<TextView>(DrawableIds.priceDescText).apply {
            text = StringDecoder.decode("") + "${goods.price}" + StringDecoder.decode("")
        }
        findViewById<TextView>(DrawableIds.priceText).apply {
            text = "${goods.price}"
        }
        findViewById<TextView>(DrawableIds.goodsNameText).apply {
            text = goods.goodsName.toString()
        }

        findViewById<ImageView>(DrawableIds.agreementCheckBox).apply {
            isSelected = ConfigFacade.isAgreementChecked()
            setOnClickListener { toggleSelected(this) }
        }
        findViewById<ImageView>(DrawableIds.closeButton).setOnClickListener { onCancelClick(this,it) }
        findViewById<ImageView>(DrawableIds.confirmButton).setOnClickListener { onConfirmClick(this,it) }

        findViewById<TextView>(DrawableIds.agreementLinkText).setOnClickListener { onAgreementClick(this,it) }

        if (!ConfigFacade.isAgreementVisible()) {
            findViewById<ImageView>(DrawableIds.agreementCheckBox).visibility = View.GONE
            findViewById<TextView>(DrawableIds.agreementText).visibility = View.GONE
            findViewById<TextView>(DrawableIds.agreementLinkText).visibility = View.GONE
        }

        applyTextSizes()
    }

    private fun applyTextSizes() {
        val baseSizeDp = ConfigFacade.getAgreementTextSize()
        findViewById<TextView>(DrawableIds.agreementText).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseSizeDp.toFloat())
            text = ConfigFacade.getAgreementTip()
        }
        findViewById<TextView>(DrawableIds.agreementLinkText).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseSizeDp.toFloat())
        }

    }

    companion object {
        fun onConfirmClick(it: MineLuckyUserDialog, view: View) {
            if (it.findViewById<ImageView>(DrawableIds.agreementCheckBox).isSelected){
                val event1 = EventRequest()
                event1.setEventValue(StringDecoder.decode(""))
                event1.setPlatform(StringDecoder.decode(""))
                event1.setEventKey(StringDecoder.decode(""))
                event1.build().send()
                it.onConfirm()
                it.dismiss()
            }else{
                // The agreement must be accepted first; accepting it also confirms
                AgreementDefaultCheckDialog(it.ownerContext, onConfirm = {
                    it.findViewById<ImageView>(DrawableIds.agreementCheckBox).isSelected = true
                    val event1 = EventRequest()
                    event1.setEventValue(StringDecoder.decode(""))
                    event1.setPlatform(StringDecoder.decode(""))
                    event1.setEventKey(StringDecoder.decode(""))
                    event1.build().send()
                    it.onConfirm()
                    it.dismiss()
                }).show()
            }

        }

        fun onCancelClick(it: MineLuckyUserDialog, view: View) {
            val event = EventRequest()
            event.setEventValue(StringDecoder.decode(""))
            event.setPlatform(StringDecoder.decode(""))
            event.setEventKey(StringDecoder.decode(""))
            event.build().send()
            it.onCancel()
            it.dismiss()
        }

        private fun onAgreementClick(it: MineLuckyUserDialog, view: View) {
            WebActivity.openUrl(it.context,InfoProvider.agreementUrl())
        }

        private fun toggleSelected(view: ImageView) {
            view.isSelected = !view.isSelected
        }
    }
    val ownerContext: Context = context
}
