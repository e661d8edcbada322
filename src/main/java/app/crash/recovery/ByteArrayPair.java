package app.crash.recovery;

/**
 * 简单的字节数组对装载
 */
public class ByteArrayPair {
    public final byte[] firstBytes;
    public final byte[] secondBytes;
    public ByteArrayPair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }
}
