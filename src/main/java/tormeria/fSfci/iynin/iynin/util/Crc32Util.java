/*
 * CRC32 of a byte array; null gives -1, outside the 0 to 2^32-1 range of real checksums.
 */
package tormeria.fSfci.iynin.iynin.util;

import java.util.zip.CRC32;

public class Crc32Util {

    public static long compute(byte[] data) {
        if (data == null) {
            return -1;
        }
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        return crc32.getValue();
    }
}
