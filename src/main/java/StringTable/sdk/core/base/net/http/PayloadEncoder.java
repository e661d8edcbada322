package StringTable.sdk.core.base.net.http;

import platform.io.util.streams.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class PayloadEncoder {

    public byte[] data;

    public PayloadEncoder(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public PayloadEncoder writeLengthPrefix() {
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        DataOutputStream dataOut = new DataOutputStream(bytesOut);
        try {
            dataOut.writeShort(data.length & 0xffff);
            dataOut.write(data);
            dataOut.flush();
        } catch (Exception e) {
            logError(e);
        } finally {
            IoUtils.closeQuietly(bytesOut);
            IoUtils.closeQuietly(dataOut);
        }
        data = bytesOut.toByteArray();
        return this;
    }

    public PayloadEncoder deflate() {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        DeflaterOutputStream deflaterOut = new DeflaterOutputStream(bytesOut, deflater);
        try {
            deflaterOut.write(data);
        } catch (Exception e) {
            logError(e);
        }
        try {
            deflaterOut.finish();
            deflaterOut.flush();
        } catch (IOException e) {
            logError(e);
        } finally {
            IoUtils.closeQuietly(deflaterOut);
            IoUtils.closeQuietly(bytesOut);
            deflater.end();
        }
        data = bytesOut.toByteArray();
        return this;
    }

    // frame: header byte, length, CRC32 of the XORed bytes, XORed bytes
    public PayloadEncoder encryptAndFrame(int header, int key) {
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        DataOutputStream dataOut = new DataOutputStream(bytesOut);
        try {
            dataOut.write(header);
            int len = data.length;
            dataOut.writeInt(len);
            for (int i = 0; i < len; i++) {
                data[i] ^= key;
            }
            CRC32 crc = new CRC32();
            crc.update(data);
            dataOut.writeInt((int) crc.getValue());
            dataOut.write(data);
            dataOut.flush();
        } catch (Exception e) {
            logError(e);
        } finally {
            IoUtils.closeQuietly(bytesOut);
            IoUtils.closeQuietly(dataOut);
        }
        data = bytesOut.toByteArray();
        return this;
    }

    public static void logError(Throwable throwable) {
    }

}
