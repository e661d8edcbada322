package StringTable.altitude.lib.common.service.net

import StringTable.sdk.core.base.net.http.RsaSignature
import sdk.core.module.main.common.StringDecoder
import java.nio.charset.StandardCharsets

/** Signs request parameters and checks the server's signature over reply fields (RSA, see [RsaSignature]). */
object ParamUtils2 {

    private fun join(params: Map<String, String>): String {
        val sb = StringBuilder()
        for ((key, value) in params) {
            if (sb.isNotEmpty()) {
                sb.append(StringDecoder.decode(""))
            }
            sb.append(key).append(StringDecoder.decode("")).append(value)
        }
        return sb.toString()
    }

    fun sign(params: Map<String, String>, privateKey: String): String =
        RsaSignature.signString(join(params), StandardCharsets.UTF_8, privateKey)

    // false unless the signature checks out against the key
    fun verify(params: Map<String, String>, publicKey: String, signature: String?): Boolean =
        try {
            RsaSignature.verifyString(join(params), StandardCharsets.UTF_8, publicKey, signature)
        } catch (e: IllegalArgumentException) {
            false
        } catch (e: IllegalStateException) {
            false
        }
}
