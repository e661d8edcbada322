package zalreVio;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MSimIds {

    public final Class<?> telephonyClass;
    public final Object phoneManager;
    public final int multiSimState;

    public MSimIds(Context context) {
        int state = -1;
        this.phoneManager = context.getSystemService("phone_msim");
        Class<?> found = null;
        if (this.phoneManager != null) {
            try {
                found = Class.forName("android.telephony.MSimTelephonyManager");
            } catch (ClassNotFoundException e) {
                ;
            }

            this.telephonyClass = found;

            try {
                Method isMultiSimEnabled = this.telephonyClass.getMethod("isMultiSimEnabled", new Class[0]);
                state = ((Boolean) isMultiSimEnabled.invoke(this.phoneManager)).booleanValue() ? 1 : 0;
            } catch (Exception e) {
                ;
            }

            this.multiSimState = state;
        } else {
            this.telephonyClass = null;
            this.multiSimState = -1;
        }

    }

    public final List<String> getDeviceIds() {
        if (this.telephonyClass != null && this.multiSimState != 0) {
            String[] ids;
            try {
                Method getDeviceId = this.telephonyClass.getMethod("getDeviceId", new Class[]{Integer.TYPE});
                ids = new String[]{(String) getDeviceId.invoke(this.phoneManager, new Object[]{Integer.valueOf(0)}),
                        (String) getDeviceId.invoke(this.phoneManager, new Object[]{Integer.valueOf(1)})};
            } catch (Exception ex) {
                return null;
            }
            return Arrays.asList(ids);
        }
        return null;
    }

    public final boolean isAvailable() {
        return this.telephonyClass != null;
    }

}
