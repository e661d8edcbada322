package StringTable.core.lib.shared.app

import sdk.core.module.main.common.StringDecoder

/** The app's identity as the account SDK is given it; the values are hidden strings. */
object InfoProvider {
    fun getAppId(): String = StringDecoder.decode("")

    fun getName(): String = StringDecoder.decode("")

    /** Server environment of the account SDK: 0 is the production servers. */
    fun getEnvironment(): Int = 0
}
