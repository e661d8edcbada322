package trade.intelligence.scanning.matrix.scan.common

import android.graphics.Bitmap

import cellId.core.callback.ActionCallback

import StringTable.module.toolkit.core.app.util.MediaStoreImagesKt
import StringTable.module.toolkit.core.app.util.ToastUtils
import sdk.core.module.main.common.StringDecoder

import sdk.core.api.SdkFacade

import trade.intelligence.scanning.matrix.scan.data.Common

class SaveBitmapCallback(private val bitmap: Bitmap?, private val activity: CommonResultActivity<*>) :
    ActionCallback {
    override fun onSuccess(imageUrl: MutableList<Common>, isFlow: Boolean) {
        bitmap?.runCatching {
            val fileName = "${System.currentTimeMillis()}_${Math.random() * 100}"
            // Remaining save options are the function's defaults: no sub-folder, quality 75
            val saveBitmapToMedia = MediaStoreImagesKt.saveBitmap(
                this,
                SdkFacade.appContext,
                fileName,
                null,
                75
            )
            CommonResultActivity.saveRecordOf(activity, SdkFacade.appContext,saveBitmapToMedia.toString())
        }
    }

    override fun onFailure(imageUrl: MutableList<Common>, isFlow: Boolean) {
        ToastUtils.showToastDefault(activity, StringDecoder.decode(""))
    }
}
