package StringTable.app.common.device;

import android.content.Context;
import android.util.TypedValue;

/**
 * Gives the colour the privacy dialog draws its link spans in: the theme's accent colour.
 * (The dialog calls it as getInstance().getBuildNumber(context) and passes the result to SpanUtils.setClickSpan as a colour.)
 */
public final class DeviceInfoService {

    private static final DeviceInfoService INSTANCE = new DeviceInfoService();

    public static DeviceInfoService getInstance() {
        return INSTANCE;
    }

    public int getBuildNumber(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true);
        return value.data;
    }
}
