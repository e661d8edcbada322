/*
 * Exposes an AbstractRequest as an OkHttp RequestBody. Writing, media type and length are all
 * forwarded to the request, so the subclass decides what is sent.
 */
package codec.stream;

import android.annotation.SuppressLint;

import okio.BufferedSink;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import net.rentarex.AbstractRequest;

import java.io.IOException;

@SuppressLint("LongLogTag")
public class RequestBodyAdapter extends RequestBody {
    public final AbstractRequest req;

    public RequestBodyAdapter(AbstractRequest request) {
        this.req = request;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        this.req.writeTo(sink);
    }

    @Override
    public MediaType contentType() {
        return this.req.getMediaType();
    }

    @Override
    public long contentLength() {
        // OkHttp treats -1 as an unknown length, which is the value this returns until
        // CompressedRequest buffers the body.
        return this.req.getContentLength();
    }
}
