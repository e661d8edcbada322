/*
 * Reads a stream of raw deflate data (no zlib header, since the Inflater is built with nowrap)
 * whose bytes were XORed with a key. It undoes the XOR in chunks of up to 512 bytes before handing
 * them to the inflater. read loops over three steps: inflate; report end when nothing came out and
 * the inflater is finished or wants a dictionary; refill from the wrapped stream when it needs
 * input. It reverses CompressedRequest.compressPayload when given the same key. After close, every
 * checked operation throws.
 */
package codec.stream;

import sdk.core.module.main.common.StringDecoder;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipException;

// Inflates raw deflate data whose bytes were XORed with a single-byte key.
public class InflatingInputStream extends FilterInputStream {
    public final Inflater inf;
    /**
     * Must be the same byte that was used when the data was written, or inflate fails with a
     * format error.
     */
    public final byte key;
    /**
     * The inflater reads from this array between fills, so it is refilled only when needsInput
     * reports the previous chunk consumed.
     */
    public final byte[] buf;
    public boolean closed;
    public boolean eof;
    public byte[] singleByteBuf;
    public final byte[] skipBuffer;
    public int lastReadCount;

    public InflatingInputStream(InputStream in, byte key) {
        super(in);
        this.inf = new Inflater(true);
        this.buf = new byte[512];
        this.closed = false;
        this.eof = false;
        this.singleByteBuf = new byte[1];
        this.skipBuffer = new byte[512];
        this.key = key;
    }

    public int available() throws IOException {
        checkOpen();
        // Not a byte count: it reports 1 until end of data has been seen, then 0.
        return this.eof ? 0 : 1;
    }

    public void close() throws IOException {
        if (!this.closed) {
            // end frees the inflater's native memory. The closed flag makes a second close do
            // nothing.
            this.inf.end();
            this.in.close();
            this.closed = true;
        }
    }

    public final void checkOpen() throws IOException {
        if (this.closed) {
            throw new IOException(StringDecoder.decode(""));
        }
    }

    public void fill() throws IOException {
        checkOpen();
        this.lastReadCount = this.in.read(this.buf, 0, this.buf.length);
        if (this.lastReadCount == -1) {
            // The wrapped stream ended before the deflate data finished. Truncated input therefore
            // surfaces as EOFException rather than -1.
            throw new EOFException(StringDecoder.decode(""));
        }
        int i = 0;
        for (i = 0; i < this.lastReadCount; i = i + 1) {
            // XOR in place. Applying the same key twice restores the byte: with key 0x5A, 0x78
            // becomes 0x22 and back to 0x78.
            this.buf[i] = (byte) (this.buf[i] ^ this.key);
        }
        this.inf.setInput(this.buf, 0, this.lastReadCount);
    }

    public boolean markSupported() {
        return false;
    }

    public int read() throws IOException {
        checkOpen();
        // Masking gives 0 to 255, so a data byte 0xFF returns 255 and cannot be confused with end
        // of stream.
        return read(this.singleByteBuf, 0, 1) == -1 ? -1 : this.singleByteBuf[0] & 255;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        checkOpen();
        if (b == null) {
            throw new NullPointerException();
        } else if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        } else {
            try {
                while (true) {
                    int read = this.inf.inflate(b, off, len);
                    // Returns whatever the inflater produced, which may be fewer than len bytes.
                    if (read != 0) {
                        return read;
                    }
                    // A dictionary request is treated as end of data because no dictionary is ever
                    // supplied.
                    if (this.inf.finished() || this.inf.needsDictionary()) {
                        this.eof = true;
                        return -1;
                    }
                    if (this.inf.needsInput()) {
                        fill();
                    }
                }
            } catch (DataFormatException e) {
                String message = e.getMessage();
                // Rewrapped as ZipException, an IOException subclass, so callers only have to
                // handle I/O errors.
                throw new ZipException(message == null ? StringDecoder.decode("") : message);
            }
        }
    }

    public long skip(long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException(StringDecoder.decode("") + byteCount);
        }
        checkOpen();
        // The request is capped at Integer.MAX_VALUE. Skipping works by inflating into a scratch
        // buffer and discarding the output, up to 512 bytes per pass.
        long remaining = (int) Math.min(byteCount, 2147483647L);
        int totalSkipped = 0;
        while (totalSkipped < remaining) {
            int toRead = (int) (remaining - ((long) totalSkipped));
            if (toRead > this.skipBuffer.length) {
                toRead = this.skipBuffer.length;
            }
            int read = read(this.skipBuffer, 0, toRead);
            // The data ended, so fewer bytes than requested are reported as skipped.
            if (read == -1) {
                this.eof = true;
                break;
            }
            totalSkipped += read;
        }
        return (long) totalSkipped;
    }
}
