package trade.intelligence.scanning.matrix.payment.net

import android.util.Log

import base.lib.common.support.config.net.DebugConfig
import base.lib.common.support.config.net.ProgressListener
import sdk.core.module.main.common.StringDecoder

class TricksServiceBodyProgress(private val filePath: String, private val progressListener: ProgressListener?) : Function2<Long, Long, Unit> {
    override fun invoke(bytesRead: Long, contentLength: Long) {
        if (DebugConfig.isDebug()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + filePath + StringDecoder.decode("") + bytesRead + StringDecoder.decode("") + contentLength)
        }
        progressListener?.onProgress(filePath, bytesRead, contentLength)
    }
}
