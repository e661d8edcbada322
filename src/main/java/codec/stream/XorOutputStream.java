/*
 * Wraps an output stream and XORs each written byte with a single-byte key before passing it on.
 */
package codec.stream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// XORs every written byte with a single-byte key.
public class XorOutputStream extends FilterOutputStream {
    public final byte key;

    public XorOutputStream(OutputStream out, byte key) {
        super(out);
        this.key = key;
    }

    public void write(int ch) throws IOException {
        // & binds tighter than ^, so this is (ch & 255) ^ key. A negative key sign-extends into
        // high bits, which OutputStream.write(int) ignores.
        this.out.write(ch & 255 ^ this.key);
    }

    public void write(byte[] array) throws IOException {
        for (byte b : array) {
            write(b);
        }
    }

    public void write(byte[] buffer, int offset, int length) throws IOException {
        for (int count = 0; count < length; count++) {
            // Every array write goes through write(int), so that method is the only place the key
            // is applied.
            write(buffer[offset + count] & 255);
        }
    }
}
