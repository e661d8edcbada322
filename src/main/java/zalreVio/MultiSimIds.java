package zalreVio;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MultiSimIds {

    public final Class<?> multiSimClass;
    public final Object[] deviceIds;

    public MultiSimIds() {
        deviceIds = new Object[2];
        Class<?> found = null;
        try {
            Class<?> managerClass = Class.forName("android.telephony.MultiSimTelephonyManager");
            Method getDefault = managerClass.getMethod("getDefault", new Class[]{Integer.TYPE});
            getDefault.setAccessible(true);

            try {
                for (int index = 0; index < this.deviceIds.length; ++index) {
                    this.deviceIds[index] = getDefault.invoke(null, new Object[]{index});
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                ;
            }
            // The class is only kept once its per-slot managers were looked up.
            found = managerClass;
        } catch (ClassNotFoundException e) {
            ;
        } catch (Exception e) {
            ;
        }
        this.multiSimClass = found;
    }

    public final List<String> getDeviceIds() {
        if (this.multiSimClass != null) {
            try {
                Method getDeviceId = this.multiSimClass.getMethod("getDeviceId");
                ArrayList<String> list = new ArrayList<>();
                for (Object manager : this.deviceIds) {
                    if (manager != null) {
                        list.add((String) getDeviceId.invoke(manager));
                    }
                }
                return list;
            } catch (Exception ex) {
                return null;
            }
        }
        return null;
    }

    public final boolean isAvailable() {
        return this.multiSimClass != null && (this.deviceIds[0] != null || this.deviceIds[1] != null);
    }

}
