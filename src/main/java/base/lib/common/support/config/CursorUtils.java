package base.lib.common.support.config;

import com.obvovik.scanercts.R;

/** Layout of the agreement reminder dialog. */
public final class CursorUtils {
    public static final int dialogAgreementCheck = R.layout.dialog_agreement_check;
}
