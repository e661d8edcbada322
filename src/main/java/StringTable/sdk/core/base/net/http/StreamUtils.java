package StringTable.sdk.core.base.net.http;

import toolkit.io.util.stream.IoUtils;
import sdk.core.module.main.common.StringDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class StreamUtils {
    public static byte[] readBytes(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = null;

        byte[] bytes;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream(inputStream.available());
            byte[] buffer = new byte[8000];

            int count;
            while ((count = inputStream.read(buffer)) > 0) {
                byteArrayOutputStream.write(buffer, 0, count);
            }

            byteArrayOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeQuietly(null);
            IoUtils.closeQuietly(null);
            IoUtils.closeOutputStream(byteArrayOutputStream);
        }

        return bytes;
    }

    // reads the stream to its end; null when reading fails
    public static byte[] readFully(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[8000];
        try {
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, count);
            }
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeOutputStream(byteArrayOutputStream);
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] inflate(InputStream inputStream) {
        InflaterInputStream inflaterInputStream = null;
        BufferedReader bufferedReader =null;

        byte[] bytes;
        try {
            inflaterInputStream = new InflaterInputStream(inputStream, new Inflater(true));
            bufferedReader = new BufferedReader(new InputStreamReader(inflaterInputStream));
            StringBuilder stringBuilder = new StringBuilder();

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

            String str = stringBuilder.toString();
            bytes = str.getBytes(StringDecoder.decode(""));
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeQuietly(null);
            IoUtils.closeInputStream(inflaterInputStream);
            IoUtils.closeReader(bufferedReader);
        }

        return bytes;
    }

    public static byte[] gunzip(InputStream inputStream) {
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        byte[] bytes;
        try {
            gzipInputStream = new GZIPInputStream(inputStream);
            byteArrayOutputStream = new ByteArrayOutputStream(gzipInputStream.available());
            byte[] buffer = new byte[1024];

            int len;
            while ((len = gzipInputStream.read(buffer, 0, buffer.length)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }

            byteArrayOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeInputStream(gzipInputStream);
            IoUtils.closeOutputStream(byteArrayOutputStream);
        }

        return bytes;
    }
}
