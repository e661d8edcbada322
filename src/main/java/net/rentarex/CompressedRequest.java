/*
 * Builds the request body: the subclass payload is raw-deflated, XORed, and framed with a type
 * byte, the payload length and a CRC32, plus optional fields. When shouldBuffer is true, prepare
 * renders the body into memory so its length is known, and writeTo then replays it. After writing,
 * the session's metrics listener, if any, receives the URL and a byte count.
 */
package net.rentarex;

import android.content.Context;

import okio.BufferedSink;
import okio.Okio;

import okhttp3.MediaType;

import sdk.common.io.util.IoUtils;
import sdk.core.common.device.PackageVersionCache;
import app.core.HttpCall;
import app.core.MetricsListener;
import codec.stream.XorOutputStream;

import sdk.core.module.main.common.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONException;
import org.galsatia.ZeusRequestCancelledException;
import org.galsatia.exception.ZeusRequestBuildFailException;

public abstract class CompressedRequest extends AbstractRequest {
    public final String tag;
    public final Context context;
    /**
     * Stays -1, meaning unknown to OkHttp, unless prepare buffers the body.
     */
    public long contentLength = -1;
    /**
     * True only while prepare renders the body, so that writeTo builds the frame instead of
     * replaying the buffer.
     */
    public boolean writing;
    public ByteArrayOutputStream buffer;

    public CompressedRequest(Context context, String str) {
        this.context = context;
        this.tag = str;
    }

    public abstract byte getXorKey();

    public abstract byte[] buildPayload() throws JSONException;

    public abstract byte getPayloadType();


    public Context getContext() {
        return this.context;
    }

    public String getTag() {
        return this.tag;
    }

    // Raw-deflates the payload at level 9 and XORs the compressed bytes with the key.
    public final byte[] compressPayload() throws JSONException {
        byte[] payload = buildPayload();
        byte xorKey = getXorKey();
        Deflater deflater = new Deflater(9, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DeflaterOutputStream deflaterOutputStream = null;
        try {
            // The XOR stream sits under the deflater, so the key is applied to the compressed
            // bytes, not to the payload.
            DeflaterOutputStream dos = new DeflaterOutputStream(new XorOutputStream(baos, xorKey), deflater);
            deflaterOutputStream = dos;
            dos.write(payload);
            dos.flush();
            // finish emits the final deflate block; toByteArray must come after it to include that
            // block.
            dos.finish();
            byte[] compressed = baos.toByteArray();
            return compressed;
        } catch (Exception e) {
            // A JSONException from buildPayload is raised before the try and propagates. Failures
            // inside the try, including a null payload, return null, which writeTo reports as a
            // build failure.
            return null;
        } finally {
            IoUtils.closeOutput(deflaterOutputStream);
            // A Deflater passed into DeflaterOutputStream is not ended by it, so its native memory
            // is released here.
            deflater.end();
        }
    }
    public boolean shouldBuffer() {
        return false;
    }

    public void prepare() throws IOException {
        if (shouldBuffer()) {
            this.writing = true;
            this.buffer = new ByteArrayOutputStream();
            BufferedSink bufferedSink = Okio.buffer(Okio.sink(this.buffer));
            try {
                writeTo(bufferedSink);
            } catch (IOException e) {
                // Only cancellation propagates. For any other IOException, the buffer keeps what
                // was written and its size becomes the content length.
                if (e instanceof ZeusRequestCancelledException) {
                    throw e;
                }
            }
            this.writing = false;
            this.contentLength = (long) this.buffer.size();
        }
    }

    public long getContentLength() {
        return this.contentLength;
    }

    public boolean hasTrailer() {
        return false;
    }

    public boolean hasChecksum() {
        return false;
    }

    public void writeHeader(BufferedSink bufferedSink) {
    }

    public void writeExtra(BufferedSink bufferedSink) {
    }

    public final void writeChecksumHeader(BufferedSink bufferedSink) {
        try {
            CRC32 crc32 = new CRC32();
            crc32.update(getContext().getPackageName().getBytes());
            // Writes the low 32 bits of the package-name CRC and then the version code: 8 bytes in
            // total, big-endian as okio writes ints.
            bufferedSink.writeInt((int) crc32.getValue());
            bufferedSink.writeInt(PackageVersionCache.getVersionCode(getContext(), getContext().getPackageName()));
        } catch (IOException e) {
        }
    }

    // Frame: type byte, optional zero byte, payload length, payload CRC32,
    // optional package checksum, then the compressed payload.
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // This is the replay path. The writing flag stops prepare's own call from landing here
        // while its buffer is still being filled.
        if (!writing && buffer != null) {
            this.buffer.writeTo(bufferedSink.outputStream());
            return;
        }
        byte[] payload;
        try {
            payload = compressPayload();
        } catch (JSONException e) {
            throw new ZeusRequestBuildFailException(e);
        }
        if (payload == null) {
            throw new ZeusRequestBuildFailException(StringDecoder.decode(""));
        }
        // The checksum covers the compressed, XORed bytes that are sent, not the original payload.
        CRC32 crc32 = new CRC32();
        crc32.update(payload);
        int crc32value = (int) crc32.getValue();
        writeExtra(bufferedSink);
        // With no trailer or checksum and empty hooks, 9 header bytes precede the payload (1 + 4 +
        // 4). With both enabled there are 18 (1 + 1 + 4 + 4 + 8).
        bufferedSink.writeByte(getPayloadType());
        if (hasTrailer()) {
            bufferedSink.writeByte(0);
        }
        bufferedSink.writeInt(payload.length);
        bufferedSink.writeInt(crc32value);
        if (hasChecksum()) {
            writeChecksumHeader(bufferedSink);
        }
        writeHeader(bufferedSink);
        bufferedSink.write(payload);
        // Counts only the bytes still held in the sink's buffer before the flush below.
        long size = bufferedSink.buffer().size();
        HttpCall session = getSession();
        if (session != null) {
            MetricsListener metricsListener = session.getMetrics();
            if (metricsListener != null) {
                // toResponse throws if the URL cannot be resolved, which fails the whole write.
                metricsListener.onMetric(toResponse().toString(), size);
            }
        }
        bufferedSink.flush();
    }

    public MediaType getMediaType() {
        return MediaType.parse(StringDecoder.decode(""));
    }
}
