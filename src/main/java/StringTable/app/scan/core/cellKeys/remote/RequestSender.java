/*
 * Reads the main image from ImageCache, encodes it as JPEG at quality 100 and posts it as a single
 * multipart form part using a shared OkHttpClient. It returns the response body as text.
 */
package StringTable.app.scan.core.cellKeys.remote;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.scan.sdk.core.feature.camera.ImageCache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sdk.core.module.main.common.StringDecoder;

// Sends the main image to the recognition server (host + page url) and hands back the JSON answer,
// or null when the request fails (no host, bad address, network error, non-2xx answer).
public final class RequestSender {

    /**
     * A single client serves every call, so its connection pool and threads are reused from one
     * upload to the next.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * This call blocks, because execute runs on the calling thread. On the main thread Android
     * throws NetworkOnMainThreadException, which the catch below turns into null.
     */
    public static String send(String host, String imageName, String url) {
        try {
            Bitmap image = ImageCache.INSTANCE.getMainImage();
            if (image == null) {
                return null;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            RequestBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(StringDecoder.decode(""), imageName,
                            RequestBody.create(MediaType.parse("image/jpeg"), bos.toByteArray()))
                    .build();
            // host and url are joined with no separator added, so one of them must supply the
            // slash.
            Request request = new Request.Builder().url(host + url).post(body).build();
            // try-with-resources closes the response, and with it the connection, on every return
            // path.
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                return response.body().string();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
