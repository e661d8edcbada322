/*
 * Wraps one shared Gson instance, which is thread-safe, to map JSON text onto a given class.
 */
package cellId.data.parse.json;

import com.google.gson.Gson;

public final class JsonParser {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
