package ui.common.core.base;

import android.content.Context;

public interface PrivacyAgreement {

    Holder HOLDER = Holder.INSTANCE;

    void resetAgreement(Context context);

    boolean isPrivacyAgreementAgreed(Context context);

    void agree(Context context);

    final class Holder {

        public static final Holder INSTANCE = new Holder();

        public final PrivacyAgreement get() {
            return PrivacyPreferences.INSTANCE;
        }
    }

}
