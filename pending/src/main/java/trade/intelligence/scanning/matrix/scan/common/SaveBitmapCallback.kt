package trade.intelligence.scanning.matrix.scan.common

import android.graphics.Bitmap

import cellId.core.callback.ActionCallback

import StringTable.base.lib.core.helper.util.ToastUtils
import StringTable.base.lib.core.helper.util.saveBitmapToMedia
import sdk.core.module.main.common.StringDecoder

import sdk.core.api.SdkFacade

import trade.intelligence.scanning.matrix.scan.data.Common

class SaveBitmapCallback(private val bitmap: Bitmap?, private val activity: CommonResultActivity) :
    ActionCallback {
    override fun onSuccess(imageUrl: MutableList<Common>, isFlow: Boolean) {
        bitmap?.runCatching {
            val fileName = "${System.currentTimeMillis()}_${Math.random() * 100}"
            // Remaining save options use the function's defaults
            val saveBitmapToMedia = saveBitmapToMedia(
                SdkFacade.getAppContext(),
                fileName
            )
            CommonResultActivity.saveRecordOf(activity, SdkFacade.getAppContext(),saveBitmapToMedia.toString())
        }
    }

    override fun onFailure(imageUrl: MutableList<Common>, isFlow: Boolean) {
        ToastUtils.show(activity, StringDecoder.decode(""))
    }
}
