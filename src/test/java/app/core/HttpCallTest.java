/*
 * Runs one compressed request through HttpCall against a local HTTP server and checks that
 * execute2 reports the failure as a result rather than throwing. The result must carry code -1 and
 * an IllegalArgumentException as its error, and no request may reach the server.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import net.rentarex.CompressedRequest;

import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tormeria.nniiiit.loader.Loader;

/** A compressed request through HttpCall: the client-info header's name is a hidden string, so building fails and execute2 answers code -1. */
@RunWith(RobolectricTestRunner.class)
public class HttpCallTest {

    @Test
    public void requestThatCannotBeBuiltEndsInErrorResult() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Counts each request that reaches the server; the final check that it stays 0 shows
            // the call failed before anything was sent.
            hits.incrementAndGet();
            // A length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
            Context context = RuntimeEnvironment.getApplication();
            // The URL points at the local server, so any request that did get built and sent would
            // be counted by the handler.
            CompressedRequest request = new CompressedRequest(context, "report") {
                public byte getXorKey() {
                    return 7;
                }

                public byte[] buildPayload() {
                    return "{}".getBytes(StandardCharsets.UTF_8);
                }

                public byte getPayloadType() {
                    return 1;
                }

                public String getUrlValue() {
                    return url;
                }
            };
            // parse gives "parsed" only if a response arrives; the test expects the error path, so
            // this value is never checked.
            Loader<String> loader = new Loader<String>() {
                public Result2<String> parse(Response response) {
                    return new Result2<>("parsed");
                }
            };

            Result2<String> result = new HttpCall<>(context, request, loader).execute2();

            assertEquals(-1, result.code);
            assertTrue(result.error instanceof IllegalArgumentException);
            assertEquals(0, hits.get());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
