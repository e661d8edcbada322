package tormeria.iicSat.iynin.config

import android.content.Context
import sdk.core.api.SdkFacade
import sdk.core.module.main.common.StringDecoder

/**
 * Remote-config values of the VIP screens: the text the cloud-config sync stored in shared preferences
 * (the store at.remote.config.ConfigServiceImpl reads), or the default while none is stored.
 */
object ConfigFacade {

    // the keys are hidden strings, so another store's value of another type may sit under the same key
    private fun stored(key: String): String? =
        SdkFacade.context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).all[key] as? String

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = stored(key)?.toIntOrNull() ?: defaultValue

    @JvmStatic
    fun getPurchaseText(): String = stored(StringDecoder.decode("")) ?: StringDecoder.decode("")

    // the agreement box starts unticked unless the config says 1
    @JvmStatic
    fun isAgreementChecked(): Boolean = getInt(StringDecoder.decode(""), 0) == 1

    // the agreement is shown unless the config says 0
    @JvmStatic
    fun isAgreementVisible(): Boolean = getInt(StringDecoder.decode(""), 1) == 1

    // in dp
    @JvmStatic
    fun getAgreementTextSize(): Int = getInt(StringDecoder.decode(""), 12)

    @JvmStatic
    fun getAgreementTip(): String = stored(StringDecoder.decode("")) ?: StringDecoder.decode("")

    @JvmStatic
    fun getThemeName(): String = stored(StringDecoder.decode("")) ?: StringDecoder.decode("")
}
