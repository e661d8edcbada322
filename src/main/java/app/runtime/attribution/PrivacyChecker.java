package app.runtime.attribution;

import android.content.Context;

/**
 * 隐私协议检查
 */
public interface PrivacyChecker {
   boolean isPrivacyAgreementAgreed(Context context);
}
