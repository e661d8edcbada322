package trade.intelligence.scanning.matrix.main.subscribe

import android.app.Activity
import at.storage.kv.util.CursorUtils
import app.scanner.base.core.service.UserService
import plugin.feature.scan.app.ui.dialog.AgreementDialog
import core.common.kit.base.ui.dialog.TrialSettings
import core.common.kit.base.ui.ResIds
import sdk.core.module.main.common.StringDecoder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 订阅：统一处理试用期弹窗
 */
class SubscribeManager {

    companion object {
        // 弹窗已显示标记的键
        @JvmField
        val shownKey: String = StringDecoder.decode("")

        // 到期前可弹窗的时间窗口（毫秒）
        @JvmField
        var trialWindowMillis: Long =
            TrialSettings.config.trialHours() * 60L * 60L * 1000L
    }

    /**
     * 显示试用期弹窗
     */
    fun showDialogIfWithinTrial(
        activity: Activity,
        expireAt: Long,
        productName: String
    ) {

        val trialStart = expireAt - trialWindowMillis
        val now = System.currentTimeMillis()

        if (now !in trialStart..expireAt) {
            return
        }

        showExpiryDialog(activity, expireAt, productName)

        // 记录弹窗已显示
        CursorUtils.getInstance().put(shownKey, true)
    }

    fun showExpiryDialog(
        activity: Activity,
        expireAt: Long,
        productName: String
    ) {
        val trialHours = TrialSettings.config.trialHours()
        val formatter = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

        // 构造弹窗正文
        val message = runCatching {
            if (trialHours <= 24L) {
                // 小于24小时：不显示具体时分
                activity.resources.getString(ResIds.fallbackMessage)
            } else {
                // 大于24小时：显示具体时分
                StringDecoder.decode("") +
                        formatter.format(expireAt) +
                        StringDecoder.decode("")
            }
        }.getOrElse {
            // 兜底文案
            activity.resources.getString(ResIds.fallbackMessage)
        }

        // 标题
        val title = StringDecoder.decode("") + productName + StringDecoder.decode("")

        AgreementDialog(activity, message, title).showTimed()
    }

    fun registerSubscribeListener(activity: Activity) {
        UserService.getInstance().addListener { expireAt, productName ->
            showDialogIfWithinTrial(activity, expireAt, productName)
        }
    }
}
