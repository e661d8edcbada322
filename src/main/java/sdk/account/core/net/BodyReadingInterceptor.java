package sdk.account.core.net;

import sdk.account.core.net.contract.RequestInterceptor;
import sdk.core.module.main.common.StringDecoder;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;

public abstract class BodyReadingInterceptor implements RequestInterceptor<Request, Response> {
    public BodyReadingInterceptor() {
    }

    @Override
    public Response encode(Response input) {
        Buffer bufferedSource = null;
        if (input == null) {
            handleBody(null);
            return null;
        }
        ResponseBody responseBody = input.body();
        BufferedSource source = responseBody.source();
        try {
            source.request(Long.MAX_VALUE);
            bufferedSource = source.buffer();
            // read a copy so the original body stays readable
            handleBody(bufferedSource.clone().readString(Charset.forName(StringDecoder.decode(""))));
        } catch (IOException e) {
            handleBody(null);
        } finally {
            if (bufferedSource != null) {
                bufferedSource.close();
            }
        }

        return input;
    }

    public abstract String handleBody(String body);
}
