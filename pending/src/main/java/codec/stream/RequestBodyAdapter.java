package codec.stream;

import android.annotation.SuppressLint;

import buffer.BufferedSink;

import http.ClientFactory;
import http.RequestBody;

import net.rentarex.AbstractRequest;

import java.io.IOException;

@SuppressLint("LongLogTag")
public class RequestBodyAdapter extends RequestBody {
    public final AbstractRequest req;

    public RequestBodyAdapter(AbstractRequest request) {
        this.req = request;
    }

    @Override
    public void writeTo2(BufferedSink sink) throws IOException {
        this.req.writeTo(sink);
    }

    @Override
    public ClientFactory getUrl() {
        return this.req.getMediaType();
    }

    @Override
    public long contentLength() {
        return this.req.getContentLength();
    }
}
