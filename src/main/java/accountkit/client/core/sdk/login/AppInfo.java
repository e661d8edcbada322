package accountkit.client.core.sdk.login;

import android.os.Bundle;

import sdk.core.module.main.common.StringDecoder;

public interface AppInfo {

    boolean stringsLoaded = loadStrings();

    // 接口加载时预先解码字符串
    static boolean loadStrings() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        return true;
    }

    String getAppId();

    Bundle getExtras();

    String getPackageName();

    String getAppName();

    String getSecret();

    String getChannel();

    String getSignature();

    int getVersion();

    boolean isDebug();

    int[] getPermissions();

}
