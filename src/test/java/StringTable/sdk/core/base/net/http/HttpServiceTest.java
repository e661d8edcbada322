/*
 * Each test starts a local HttpServer on a port the OS picks. The server records the raw request
 * body and answers with the current replyCode and reply. Each test then checks both what the
 * client sent and how it read or mapped the answer. The Before method gives the SDK facade an
 * application if it has none yet. The After method stops the server and clears ApiClient's data
 * supplier, so one test's supplier never carries into the next.
 */
package StringTable.sdk.core.base.net.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.core.api.SdkFacade;
import trade.intelligence.scanning.matrix.payment.net.DataException;

/** Requests go through HttpService (okhttp) to a server on 127.0.0.1 that the test starts. */
@RunWith(RobolectricTestRunner.class)
public class HttpServiceTest {

    private HttpServer server;
    private volatile byte[] received;
    private volatile int replyCode = 200;
    /**
     * These fields are volatile because the server handler runs on its own thread. A test sets the
     * reply fields before calling the client and reads received after the call returns.
     */
    private volatile byte[] reply = new byte[0];

    @Before
    public void startServer() throws Exception {
        if (!SdkFacade.isReady()) {
            SdkFacade.setApplication(RuntimeEnvironment.getApplication());
        }
        // Port 0 lets the OS choose a free port; url reads it back from the bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received = readAll(exchange.getRequestBody());
            // The declared length is reply.length. For the empty default, the JDK server treats 0
            // as a chunked body of any length.
            exchange.sendResponseHeaders(replyCode, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        ApiClient.setDataSupplier(null);
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    // mode 2 frames the body (type byte, length, CRC32, bytes XORed with 94); the reply is read back whole
    @Test
    public void framedRequestIsSentAndReplyRead() throws Exception {
        byte[] body = "{\"user\":\"u1\"}".getBytes(StandardCharsets.UTF_8);
        reply = "{\"level\":3}".getBytes(StandardCharsets.UTF_8);

        // body.clone hands the client its own array, so body stays intact for the comparison at
        // the end.
        HttpService.Result result = HttpService.getInstance().submit(url(), body.clone(), 2, null);

        assertEquals(0, result.status);
        assertEquals(200, result.errorCode);
        assertEquals(3, new JSONObject(new String(result.body, StandardCharsets.UTF_8)).getInt("level"));

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(received));
        // The frame is read back in order: a type byte that must be 5, a 4-byte length, a 4-byte
        // CRC32 and then the XORed bytes. DataInputStream reads the ints big-endian.
        assertEquals(5, in.readByte());
        byte[] xored = new byte[in.readInt()];
        int crc = in.readInt();
        in.readFully(xored);
        CRC32 check = new CRC32();
        check.update(xored);
        // CRC32.getValue returns an unsigned value in a long; casting it to int matches the signed
        // int read from the frame.
        assertEquals((int) check.getValue(), crc);
        for (int i = 0; i < xored.length; i++) {
            // XOR with 94 is its own inverse, so applying it again restores the original JSON
            // bytes.
            xored[i] ^= 94;
        }
        assertArrayEquals(body, xored);
    }

    // ApiClient deflates and length-prefixes the body with the device fields; a non-200 reply is a DataException
    @Test
    public void apiClientReportsServerError() throws Exception {
        replyCode = 500;
        ApiClient.setDataSupplier(() -> {
            try {
                return new JSONObject().put("os", "android");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        try {
            ApiClient.request(url(), json -> {
                try {
                    json.put("page", 2);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return kotlin.Unit.INSTANCE;
            }, data -> data);
            fail();
        } catch (Exception e) {
            // The cast also checks that the thrown exception is a DataException. The HTTP status
            // 500 arrives as the message text under error code -993.
            assertEquals(-993, ((DataException) e).getErrorCode());
            assertEquals("500", ((DataException) e).getErrorMessage());
        }

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(received));
        // The body starts with an unsigned 2-byte big-endian length, followed by the deflated
        // bytes up to the end of the body.
        int length = in.readUnsignedShort();
        byte[] deflated = readAll(in);
        assertEquals(deflated.length, length);
        JSONObject sent = new JSONObject(new String(readAll(
                new InflaterInputStream(new ByteArrayInputStream(deflated), new Inflater(true))), StandardCharsets.UTF_8));
        assertEquals(2, sent.getInt("page"));
        assertEquals("android", sent.getJSONObject("").getString("os"));
    }

    // a refused connection is mapped to error code -14 (socket failure)
    @Test
    public void refusedConnectionGivesSocketErrorCode() {
        String closed = url();
        // Stopping the server before the request leaves the port closed, so the connection is
        // refused.
        server.stop(0);
        try {
            ApiClient.request(closed, json -> kotlin.Unit.INSTANCE, data -> data);
            fail();
        } catch (Exception e) {
            assertEquals(-993, ((DataException) e).getErrorCode());
            // The socket failure arrives as the message -14, under the same -993 code as the HTTP
            // error case.
            assertEquals("-14", ((DataException) e).getErrorMessage());
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // read returns -1 only at the end of the stream; each chunk of up to 4096 bytes is
        // appended until then.
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
