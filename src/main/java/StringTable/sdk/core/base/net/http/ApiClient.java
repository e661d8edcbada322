package StringTable.sdk.core.base.net.http;

import android.util.ArrayMap;
import android.util.Log;

import sdk.core.module.main.common.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import trade.intelligence.scanning.matrix.payment.net.DataException;

public final class ApiClient {

    public static final boolean debug = false;
    public static final String logTag = StringDecoder.decode("");

    public static Function0<? extends JSONObject> dataSupplier;
    public static Function1<? super String, String> signer;

    static {
        StringDecoder.decode("");
        new HashMap<>();
    }

    public static final void setDataSupplier(Function0<? extends JSONObject> dataSupplier) {
        ApiClient.dataSupplier = dataSupplier;
    }

    public static final <T> T request(String path, Function1<? super JSONObject, Unit> fillBody, Function1<Object, ? extends T> parser) {
        try {
            JSONObject baseRequestBody = new JSONObject();

            JSONObject dataObject;
            Function0<? extends JSONObject> supplier = dataSupplier;
            if (supplier != null && (dataObject = supplier.invoke()) != null) {
                if(isDebug()) Log.i(logTag, StringDecoder.decode("") + dataObject);
                baseRequestBody.put(StringDecoder.decode(""), dataObject);

            }


            fillBody.invoke(baseRequestBody);

            if (debug) {
                Log.i(logTag, StringDecoder.decode("") + baseRequestBody);
            }

            HttpService.Result response;
            String jsonString = baseRequestBody.toString();
            Charset charset = StandardCharsets.UTF_8;
            byte[] value = jsonString.getBytes(charset);
            String hash = HashUtils.digest(value);
            ArrayMap<String, String> headers = new ArrayMap<>();

            String signature;
            Function1<? super String, String> signerFunction = signer;

            if (signerFunction != null && (signature = signerFunction.invoke(StringDecoder.decode("") + hash)) != null) {

                if (isDebug()) {
                    Log.i(logTag, StringDecoder.decode("") + signature);
                }

                headers.put(StringDecoder.decode(""), signature);

            }


            path = path + StringDecoder.decode("") + hash;
            if (debug) {
                Log.i(logTag, StringDecoder.decode("") + path);
            }

            try {
                long start = System.currentTimeMillis();
                HttpService httpService = HttpService.getInstance();
                String bodyString = baseRequestBody.toString();
                Charset bodyCharset = StandardCharsets.UTF_8;
                byte[] bodyBytes = bodyString.getBytes(bodyCharset);
                response = httpService.submit(path, bodyBytes, 1, headers);
                if (response == null) {
                    String message = StringDecoder.decode("");
                    throw new DataException(-996, message);
                }

                if (debug) {
                    Log.d(logTag, StringDecoder.decode("") + (System.currentTimeMillis() - start));
                }
            } catch (IllegalArgumentException e) {
                String message = StringDecoder.decode("") + e.getMessage();
                throw new DataException(-998, message);
            }

            if (debug) {
                Log.i(logTag, StringDecoder.decode("") + response.errorCode);
            }

            String responseString;
            if (response.errorCode != 200) {
                responseString = String.valueOf(response.errorCode);
                throw new DataException(-993, responseString);
            } else {
                try {
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    if (debug) {
                        String label = StringDecoder.decode("");
                        byte[] rawBody = response.body;
                        Log.e(logTag,
                                label + (rawBody == null ? null : rawBody.toString()));
                    }

                    byte[] body = response.body;
                    responseString = null;

                    if (body != null) {
                        Charset responseCharset = StandardCharsets.UTF_8;
                        responseString = new String(body, responseCharset);
                    }

                    if (responseString == null) {
                        String message = StringDecoder.decode("");
                        throw new DataException(-997, message);
                    }
                } catch (UnsupportedEncodingException e) {
                    String message = StringDecoder.decode("");
                    throw new DataException(-995, message);
                }

                try {
                    JSONObject responseJson = new JSONObject(responseString);
                    int code = responseJson.optInt(StringDecoder.decode(""));
                    String message = responseJson.optString(StringDecoder.decode(""));
                    if (debug) {
                        Log.i(logTag, StringDecoder.decode("") + code + StringDecoder.decode("") + message + StringDecoder.decode("") + responseString + "");
                    }

                    String errorMessage;
                    if (code != 1) {
                        if (code == 44007) {
                            SessionExpiredFlag.instance.setValue(true);
                        }

                        errorMessage = responseJson.optString(StringDecoder.decode(""));
                        throw new DataException(code, errorMessage);
                    } else {
                        Object result = responseJson.opt(StringDecoder.decode(""));
                        if (result == null) {
                            errorMessage = StringDecoder.decode("");
                            throw new DataException(-994, errorMessage);
                        } else {
                            if (result instanceof JSONObject) {
                                ((JSONObject)result).put(StringDecoder.decode(""), message);
                            }

                            result = parser.invoke(result);
                            if (result == null) {
                                errorMessage = StringDecoder.decode("");
                                throw new DataException(-994, errorMessage);
                            } else {
                                return (T) result;
                            }
                        }
                    }
                } catch (JSONException e) {
                    String message = StringDecoder.decode("");
                    throw new DataException(-995, message);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final boolean isDebug() {
        return debug;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

}
