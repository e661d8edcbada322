/*
 * Builds a device string from the OS release, a calendar field, the model, the build ID, a CRC32
 * of the package name and an SDK identifier. That device part is cached in a static field and a
 * random long is appended on every call. The result is filtered to printable ASCII, so characters
 * outside space to tilde from any of those sources are dropped.
 */
package sdk.net.util;

import android.content.Context;
import android.text.TextUtils;

import platform.time.util.Calendar;

import sdk.core.api.SdkFacade;

import sdk.core.module.main.common.StringDecoder;

import java.util.Random;
import java.util.zip.CRC32;

public class DeviceFingerprint {
  /**
   * Seeded from the clock when the class loads and shared by every call, so two fingerprints built
   * in one process differ only through this generator.
   */
  public static Random random = new Random(System.currentTimeMillis());
  /**
   * Empty means the device part has not been built yet. It holds everything except the random
   * suffix and is never cleared here, so the later values come from the first build.
   */
  public static String cachedInfo = "";

  // Keeps printable ASCII characters only.
  public static String stripNonPrintable(String str) {
    StringBuilder sb = new StringBuilder();
    for (int c = 0; c < str.length(); c++) {
      char ch = str.charAt(c);

      // Keeps 0x20 to 0x7E inclusive. For example, a tab or an accented letter in the model name
      // is removed.
      if (ch >= ' ' && ch <= '~') {
        sb.append(ch);
      }
    }
    return sb.toString();
  }

  // The device part is built once and cached; every call appends a fresh random suffix.
  public static String buildFingerprint(Context context) {
    StringBuilder info = new StringBuilder();

    if (TextUtils.isEmpty(cachedInfo)) {
      info.append(StringDecoder.decode(""));
      String ver = android.os.Build.VERSION.RELEASE;
      info.append(TextUtils.isEmpty(ver) ? StringDecoder.decode("") : ver);
      info.append(StringDecoder.decode(""));
      info.append(Calendar.getInstance().getField(0).toString());
      info.append(StringDecoder.decode(""));
      String model = android.os.Build.MODEL;
      if (!TextUtils.isEmpty(model)) {
        info.append(model);
      }

      info.append(StringDecoder.decode(""));
      info.append(android.os.Build.ID);

      String packageName = context.getPackageName();
      CRC32 crc32 = new CRC32();
      crc32.update(packageName.getBytes());
      // getValue returns the checksum as an unsigned value from 0 to 4294967295, appended in
      // decimal.
      info.append(crc32.getValue());

      info.append(SdkFacade.getIdentifier());
      info.append('M');
      cachedInfo = info.toString();
    } else {
      info.append(cachedInfo);
    }

    // Appended after caching so that each result differs. nextLong can be negative, which puts a
    // '-' into the string.
    info.append(random.nextLong());

    return stripNonPrintable(info.toString());
  }
}
