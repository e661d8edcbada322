package StringTable.sdk.core.base.net.http;

import sdk.core.module.main.common.StringDecoder;

import com.google.common.io.BaseEncoding;

public class Base64Utils {

    public static final BaseEncoding encoding = BaseEncoding.base64();

    public static String encode(byte[] data) {
        return encoding.encode(data);
    }

    public static byte[] decode(String base64) {
        Preconditions.checkNotNull(base64, StringDecoder.decode(""));
        return encoding.decode(base64);
    }

}
