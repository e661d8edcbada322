package StringTable.sdk.core.base.net.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import platform.io.util.streams.IoUtils;
import sdk.core.api.SdkFacade;
import app.core.HeaderApplier;

import sdk.core.module.main.common.StringDecoder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;

import okhttp3.internal.connection.RouteException;
import okhttp3.internal.http2.StreamResetException;

public class HttpService {

    public static final MediaType client;

    public static HttpService instance;

    public Context context;

    public final HashMap<String, ResultCallback> callbacks;

    static {
        StringDecoder.decode("");
        client = MediaType.parse(StringDecoder.decode(""));
    }

    public HttpService() {
        super();
        Executors.newFixedThreadPool(0x8);
        callbacks = new HashMap<>();
    }

    public static HttpService getInstance() {
        if (instance == null) {
            synchronized (HttpService.class) {
                if (instance == null) {
                    instance = new HttpService();
                    instance.context = SdkFacade.getAppContext();
                }
            }
        }
        return instance;
    }

    public Result submit(String url, byte[] data, int suffix, ArrayMap<String, String> header) {
        RequestTask task = new RequestTask(url, data, suffix, header);
        return task.doRequest();
    }

    public interface ResultCallback {
        public void onResult(Result result);
    }

    public static class Result {

        public int status = -1;

        public byte[] body;

        public int errorCode = -1;

    }

    public class RequestTask implements Callable<Result> {

        public String url;

        public byte[] body;

        public ArrayMap<String, String> headers;

        public int mode;

        public RequestTask(String url, byte[] body, int mode, ArrayMap<String, String> headers) {
            super();
            this.url = url;
            this.body = body;
            this.mode = mode;
            if (headers != null) {
                this.headers = new ArrayMap<String, String>(headers);
            }
        }

        public static Result perform(RequestTask task) {
            return task.doRequest();
        }

        @Override
        public Result call() {
            Result rt = null;
            try {
                rt = doRequest();
            } catch (Exception e) {
                rt = new Result();
                rt.status = -3;
            }
            ResultCallback callback = null;
            if (!TextUtils.isEmpty(url)) {
                callback = callbacks.get(url);
            }
            if (callback != null) {
                callback.onResult(rt);
            }
            return rt;
        }

        public final Result doRequest() {
            Result rt = new Result();
            OkHttpClient client = HttpClients.getClient();
            Request.Builder builder = new Request.Builder();
            HeaderApplier.apply(getContext(HttpService.this), builder);
            if (headers != null) {
                String key, value;
                for (int i = 0; i < headers.size(); i++) {
                    key = headers.keyAt(i);
                    value = headers.valueAt(i);
                    builder.addHeader(key, value);
                }
            }
            if (usesSigning() == 1) {
                builder.url(url);
            } else {
                byte[] postBody = encodePayload(body);
                RequestBody requestBody = RequestBody.create(HttpService.client, postBody);
                builder.url(url);
                builder.post(requestBody);
            }
            Request request = builder.build();
            Response resp = null;
            try {
                resp = HttpClients.execute(client, request);
            } catch (Exception e) {
                @SuppressWarnings("unused")
                String str = e.toString();
                reportError(HttpService.this, rt, e);
            }
            if (resp == null) {
                rt.status = -2;
                return rt;
            }
            onResponse(resp);
            int code = resp.code();
            if (code == -1) {
                rt.errorCode = -2;
            } else {
                rt.errorCode = code;
            }
            rt.status = (code >= 200 && code < 300) ? 0 : -5;
            if (rt.status == 0) {
                InputStream stream1 = null;
                FilterInputStream stream2 = null;
                try {
                    ResponseBody respBody = resp.body();
                    stream1 = respBody.byteStream();
                    CountingInputStream cis = new CountingInputStream(stream1);
                    if (HttpClients.isGzipEncoded(resp)) {
                        stream2 = new GZIPInputStream(cis);
                    } else {
                        stream2 = cis;
                    }
                    byte[] bodyBytes = readBody(stream2);
                    rt.body = bodyBytes;
                    if (bodyBytes == null || 0 >= bodyBytes.length) {
                        rt.status = -6;
                    } else {
                        rt.status = 0;
                    }
                    resp.close();
                } catch (Exception e) {
                    rt.status = -3;
                } finally {
                    IoUtils.closeStream(stream2);
                }
            }
            return rt;
        }

        public final void onResponse(Response response) {

        }

        // mode 1 deflates and length-prefixes the body, mode 2 XORs and frames it
        public final byte[] encodePayload(byte[] src) {
            byte[] result = null;
            if (src == null) {
                return null;
            }
            PayloadEncoder encoder = new PayloadEncoder(src);
            switch (mode) {
                case 0:
                    result = encoder.getData();
                    break;
                case 1:
                    result = encoder.deflate().writeLengthPrefix().getData();
                    break;
                case 2:
                    result = encoder.encryptAndFrame(5, 94).getData();
                    break;
                default:
                    result = encoder.getData();
                    break;
            }
            return result;
        }

        // modes 4 and 5 send the request without a body
        public final int usesSigning() {
            return (mode == 4 || mode == 5) ? 1 : 0;
        }

        public final byte[] readBody(InputStream inputStream) {
            byte[] data = null;
            if (inputStream == null) {
                return null;
            }
            switch (mode) {
                case 0:
                    data = StreamUtils.readBytes(inputStream);
                    break;
                case 1:
                    data = StreamUtils.inflate(inputStream);
                    break;
                case 2:
                    data = StreamUtils.readFully(inputStream);
                    break;
                default:
                    data = StreamUtils.readBytes(inputStream);
                    break;
            }
            return data;
        }

    }

    public static void reportError(HttpService s, Result rt, Exception e) {
        s.setErrorCode(rt, e);
    }

    // maps known network failures to negative error codes; others leave the code unchanged
    public final void setErrorCode(Result rt, Exception e) {
        int errorCode = -1;
        if (e instanceof SocketTimeoutException) {
            errorCode = -10;
        } else if (e instanceof UnknownHostException) {
            errorCode = -11;
        } else if (e instanceof UnknownServiceException) {
            errorCode = -12;
        } else if (e instanceof ProtocolException) {
            errorCode = -13;
        } else if (e instanceof SocketException) {
            errorCode = -14;
        } else if (e instanceof SSLException) {
            errorCode = -15;
        } else if (e instanceof RouteException) {
            errorCode = -16;
        } else if (e instanceof StreamResetException) {
            errorCode = -17;
        }
        if (errorCode == -1) {
        } else {
            rt.errorCode = errorCode;
        }
    }

    public static Context getContext(HttpService s) {
        return s.context;
    }

    public static HashMap getCallbacks(HttpService s) {
        return s.callbacks;
    }

}
