package sdk.vip.core.lib.pay.retention

import remote.config.core.RemoteConfig
import sdk.core.module.main.common.StringDecoder

/** Whether leaving the payment page skips the retention ("lucky user") offer: only when the remote config says 1. */
object RetentionOffer {

    fun isSkipped(): Boolean = RemoteConfig.getInt(StringDecoder.decode(""), 0) == 1
}
