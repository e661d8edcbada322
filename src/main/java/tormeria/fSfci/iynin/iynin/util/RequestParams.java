/*
 * Supplies request helpers built on Sdk.getAppInfo: a test of whether a code is in the app's
 * permission codes, four identity fields added to an okhttp form, and random alphanumeric strings
 * drawn from one shared SecureRandom.
 */
package tormeria.fSfci.iynin.iynin.util;

import android.content.Context;

import accountkit.client.core.sdk.Sdk;
import accountkit.client.core.sdk.login.AppInfo;
import okhttp3.FormBody;

import sdk.core.module.main.common.StringDecoder;

import java.security.SecureRandom;

/**
 * Parameters every account request carries, and the permission policy of the app.
 */
public class RequestParams {
    public static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final SecureRandom random = new SecureRandom();

    /**
     * Whether the app's permission policy ({@link AppInfo#getPermissions()}) holds the code.
     */
    public static boolean containsCode(int code) {
        AppInfo appInfo = Sdk.getAppInfo();
        // Without app info or a permission list, every code counts as absent.
        if (appInfo == null || appInfo.getPermissions() == null) {
            return false;
        }
        for (int permission : appInfo.getPermissions()) {
            if (permission == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the app's identity to the form.
     */
    public static FormBody.Builder fillRequestParams(Context context, FormBody.Builder builder) {
        AppInfo appInfo = Sdk.getAppInfo();
        if (appInfo != null) {
            // The field names are hidden strings; String.valueOf turns a null value into the text
            // null, and with no app info the builder comes back unchanged.
            builder.add(StringDecoder.decode(""), String.valueOf(appInfo.getAppId()));
            builder.add(StringDecoder.decode(""), String.valueOf(appInfo.getPackageName()));
            builder.add(StringDecoder.decode(""), String.valueOf(appInfo.getVersion()));
            builder.add(StringDecoder.decode(""), String.valueOf(appInfo.getChannel()));
        }
        return builder;
    }

    /**
     * Each character is drawn uniformly from the 62 digits and letters, so randomString(8) has
     * 62^8 possible results; a length of 0 gives an empty string.
     */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
