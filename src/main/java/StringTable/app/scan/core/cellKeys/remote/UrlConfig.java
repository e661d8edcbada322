package StringTable.app.scan.core.cellKeys.remote;

import android.text.TextUtils;

import sdk.core.module.main.common.StringDecoder;

// Address of the recognition server: a primary and a backup host (both hidden), and the one in use.
public final class UrlConfig {

    private static String host = getPrimaryHost();

    public static String getPrimaryHost() {
        return StringDecoder.decode("");
    }

    public static String getBackupHost() {
        return StringDecoder.decode("");
    }

    // The primary host when there is one, else the backup.
    public static String resolveHost(String primary, String backup) {
        return TextUtils.isEmpty(primary) ? backup : primary;
    }

    public static String getHost() {
        return host;
    }

    public static void setHost(String value) {
        host = value;
    }
}
