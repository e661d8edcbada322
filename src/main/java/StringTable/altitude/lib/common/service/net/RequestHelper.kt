/*
 * Sends one blocking POST per call through a shared OkHttpClient and turns each failure into a
 * DataException with its own code. request builds the body from the caller's lambda and adds the
 * device object from dataSupplier if there is one. It then checks the HTTP status, parses the
 * reply as JSON, requires a status field of 1 and passes the data field to parser.
 */
package StringTable.altitude.lib.common.service.net

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import sdk.core.module.main.common.StringDecoder
import trade.intelligence.scanning.matrix.payment.net.DataException
import java.io.IOException

/**
 * Posts a JSON body to the payment server and hands the reply's data to [parser]
 * (the same reply handling as StringTable.sdk.core.base.net.http.ApiClient). Call it off the main thread.
 */
object RequestHelper {

    private val client = OkHttpClient()

    // device fields added to every request body
    @Volatile
    private var dataSupplier: (() -> JSONObject?)? = null

    fun setDataSupplier(supplier: () -> JSONObject?) {
        // Replaces any earlier supplier. The field is volatile, so a request on another thread
        // sees the latest one.
        dataSupplier = supplier
    }

    private fun buildBody(body: () -> JSONObject): JSONObject {
        val json = body()
        // If no supplier is set, or it returns null, the body is sent without the device entry.
        dataSupplier?.invoke()?.let { json.put(StringDecoder.decode(""), it) }
        return json
    }

    @Throws(DataException::class)
    fun <T> request(url: String?, body: () -> JSONObject, parser: (Any?) -> T?): T {
        val request = try {
            Request.Builder()
                .url(url ?: "")
                .post(RequestBody.create(MediaType.parse(StringDecoder.decode("")), buildBody(body).toString()))
                .build()
        } catch (e: IllegalArgumentException) {
            // Code -998 comes from the URL failing to parse; a null url becomes an empty string
            // and also lands here.
            throw DataException(-998, StringDecoder.decode("") + e.message)
        }
        val responseString = try {
            client.newCall(request).execute().use { response ->
                if (response.code() != 200) {
                    // Any status other than 200, including other 2xx codes, fails with -993 and
                    // the numeric status as the message.
                    throw DataException(-993, response.code().toString())
                }
                response.body()?.string() ?: throw DataException(-997, StringDecoder.decode(""))
            }
        } catch (e: IOException) {
            // Network and read errors become -996; use closes the response on every path out of
            // the block.
            throw DataException(-996, StringDecoder.decode("") + e.message)
        }
        try {
            val responseJson = JSONObject(responseString)
            // optInt yields 0 when the field is missing, so a reply without it fails the check
            // with code 0.
            val code = responseJson.optInt(StringDecoder.decode(""))
            if (code != 1) {
                throw DataException(code, responseJson.optString(StringDecoder.decode("")))
            }
            val result = responseJson.opt(StringDecoder.decode(""))
                ?: throw DataException(-994, StringDecoder.decode(""))
            // A null result from parser is treated the same as missing data, with code -994.
            return parser(result) ?: throw DataException(-994, StringDecoder.decode(""))
        } catch (e: JSONException) {
            // Catches both an unparseable reply and any JSONException thrown inside parser; a
            // DataException raised above is not a JSONException and passes through unchanged.
            throw DataException(-995, StringDecoder.decode(""))
        }
    }
}
