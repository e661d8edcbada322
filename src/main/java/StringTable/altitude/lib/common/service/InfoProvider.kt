package StringTable.altitude.lib.common.service

import sdk.core.module.main.common.StringDecoder

/** The payment server's app fields and keys; all of them are hidden strings. */
object InfoProvider {

    fun getPrimaryInfo(): String = StringDecoder.decode("")

    fun getInfoCode(): String = StringDecoder.decode("")

    fun getTertiaryInfo(): String = StringDecoder.decode("")

    fun getFallbackInfo(): String = StringDecoder.decode("")

    fun getOctonaryInfo(): String = StringDecoder.decode("")

    // the key that checks the server's signatures
    fun getSeptenaryInfo(): String = StringDecoder.decode("")

    // the key that signs the requests
    fun getSignKey(): String = StringDecoder.decode("")
}
