package StringTable.sdk.core.base.net.http;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {
    public InputStream source;
    public long count;

    public CountingInputStream(InputStream source) {
        super(source);
        this.source = source;
        this.count = 0L;
    }

    public int read() throws IOException {
        int value = this.source.read();
        if (value != -1) {
            ++this.count;
        }
        return value;
    }

    public int read(byte[] buffer) throws IOException {
        int read = this.source.read(buffer);
        if (read > 0) {
            this.count += (long)read;
        }
        return read;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.source.read(buffer, offset, length);
        if (read > 0) {
            this.count += (long)read;
        }
        return read;
    }

    public long skip(long n) throws IOException {
        long skipped = this.source.skip(n);
        this.count += skipped;
        return skipped;
    }
}
