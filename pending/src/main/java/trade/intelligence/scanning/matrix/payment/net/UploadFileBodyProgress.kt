package trade.intelligence.scanning.matrix.payment.net

import android.util.Log

import base.lib.common.support.config.net.DebugConfig
import base.lib.common.support.config.net.ProgressListener
import sdk.core.module.main.common.StringDecoder

class UploadFileBodyProgress(private val progressListener: ProgressListener?, private val filePath: String?) : Function2<Long, Long, Unit> {
    override fun invoke(bytesRead: Long, contentLength: Long) {
        if (DebugConfig.isDebug()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        progressListener?.onProgress(filePath, bytesRead, contentLength)
    }
}
