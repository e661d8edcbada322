package StringTable.app.sdk.core.common

import sdk.core.module.main.common.StringDecoder

/** Addresses of the payment pages (hidden strings). */
object InfoProvider {

    // the user agreement page
    fun getQuinaryInfo(): String = StringDecoder.decode("")

    fun agreementUrl(): String = StringDecoder.decode("")
}
