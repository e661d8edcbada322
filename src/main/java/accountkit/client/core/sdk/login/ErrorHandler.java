package accountkit.client.core.sdk.login;

import android.content.Context;

/**
 * ErrorHandler
 */
public interface ErrorHandler {
    /**
     * 错误处理
     */
    void onError(Context context, int errCode, String error);
}
