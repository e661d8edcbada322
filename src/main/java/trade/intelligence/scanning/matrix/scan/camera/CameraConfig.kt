package trade.intelligence.scanning.matrix.scan.camera

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 相机页配置(多功能)
 */
@Keep
data class CameraConfig(
    // 标题内容
    var title: String,
    // 是否启用二维码识别模式
    var isScanQrCodeMode: Boolean = false,
    // 返回结果页面
    var resultPage: ResultPage
) : Serializable
