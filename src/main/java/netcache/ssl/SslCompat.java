package netcache.ssl;

import javax.net.ssl.SSLSocketFactory;

public class SslCompat {

    // the app runs on Android 5 (API 21) and later, whose socket factories already offer TLS 1.2: nothing to patch
    public static void patchSslFactory(final SSLSocketFactory factory) {
    }
}
