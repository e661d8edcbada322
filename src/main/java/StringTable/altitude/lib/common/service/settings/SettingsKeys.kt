package StringTable.altitude.lib.common.service.settings

import sdk.core.module.main.common.StringDecoder

object SettingsKeys {

    // the payment server's base address (hidden)
    fun getFallbackSetting(): String? = StringDecoder.decode("")
}
