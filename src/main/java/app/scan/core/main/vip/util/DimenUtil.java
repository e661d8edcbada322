package app.scan.core.main.vip.util;

import sdk.core.api.SdkFacade;

public final class DimenUtil {

    public static final int dpToPx(int i) {

        return (int) ((((float) i) * SdkFacade.getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }
}
