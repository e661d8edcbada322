package StringTable.core.lib.shared.app.util;

import android.os.Build;

import sdk.core.module.main.common.StringDecoder;

public class ByteFormatter {
  public static float bytesToMegabytes(long bytes) {
    int sdk = Build.VERSION.SDK_INT;
    return bytes / 1.048576E06F;
  }

  public static final float bytesToKilobytes(long bytes) {
    int sdk = Build.VERSION.SDK_INT;
    return bytes / 1024.0F;
  }

  public static float bytesToGigabytes(long bytes) {
    int sdk = Build.VERSION.SDK_INT;
    return bytes / 1.0737418E09F;
  }

  public static String formatBytes(long t, boolean si) {
    float kilobyte = bytesToKilobytes(t);
    float megabyte = bytesToMegabytes(t);
    float gigabyte = bytesToGigabytes(t);
    return t < 10L ? (
            si ? (t + "" + StringDecoder.decode("")) : (t + "" + StringDecoder.decode("")))
            : t < 10240L ?
            (si ? (formatFloat(kilobyte) + StringDecoder.decode("")) : (formatFloat(kilobyte) + StringDecoder.decode("")))
            : t < 1048576000L ?
            (si ? (formatFloat(megabyte) + StringDecoder.decode("")) : (formatFloat(megabyte) + StringDecoder.decode("")))
            : ((si ? (formatFloat(gigabyte) + StringDecoder.decode("")) : (formatFloat(gigabyte) + StringDecoder.decode(""))));
  }

  public static String formatFloat(float size) {
    return size >= 100.0 ? String.valueOf((int) size)
            : size >= 10.0 ? String.valueOf((float) (Math.round(10*size))/10)
            : String.valueOf(Math.round(100*size)/100f);
  }

  public static String formatSize(long size) {
    return formatBytes(size, false);
  }
}
