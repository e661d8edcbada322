package sdk.core.common.device;

import android.content.Context;

public class SystemServices {

    // the named system service, or null when the system does not give it
    public static Object getService(Context context, String name) {
        try {
            return context.getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }
}
