/*
 * Writes the device model, the SDK level and the default locale into the JSON under hidden key
 * names; collect does the same as collectInto.
 */
package sdk.core.module.main.service.model

import android.os.Build
import org.json.JSONException
import org.json.JSONObject
import sdk.core.module.main.common.StringDecoder
import java.util.Locale

/** Puts the device fields (model, system version, locale) into a request's JSON. */
object DeviceInfoCollector {
    /**
     * Locale.toString joins language and country with an underscore, for example en_US.
     */
    fun getLocale(): String? = Locale.getDefault().toString()

    @Throws(JSONException::class)
    fun collectInto(json: JSONObject) {
        json.put(StringDecoder.decode(""), Build.MODEL)
        json.put(StringDecoder.decode(""), Build.VERSION.SDK_INT)
        json.put(StringDecoder.decode(""), getLocale())
    }

    @Throws(JSONException::class)
    fun collect(json: JSONObject) = collectInto(json)
}
