package zalreVio;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class GeminiIds {

    public final Context appContext;
    public final int simIndex1;
    public final int simIndex2;

    public GeminiIds(Context context) {
        this.appContext = context;
        String className = "com.android.internal.telephony.Phone";
        int index;
        if ((index = readSimConstant(className, "GEMINI_SIM_1")) < 0) {
            className = "com.android.internal.telephony.PhoneConstants";
            index = readSimConstant(className, "GEMINI_SIM_1");
            if (index < 0) {
                index = -1;
                this.simIndex1 = -1;
            } else {
                this.simIndex1 = index;
                index = readSimConstant(className, "GEMINI_SIM_2");
            }
        } else {
            this.simIndex1 = index;
            index = readSimConstant(className, "GEMINI_SIM_2");
        }

        this.simIndex2 = index;
    }

    public static int readSimConstant(String className, String fieldName) {
        try {
            Class<?> owner = Class.forName(className);
            Field field = owner.getField(fieldName);
            field.setAccessible(true);
            return ((Integer) field.get(null)).intValue();
        } catch (Exception e) {
            return -1;
        }
    }

    public final List<String> getMtkDeviceIds() {
        try {
            Class<?> managerClass = Class.forName("com.mediatek.telephony.TelephonyManagerEx");
            Constructor<?> constructor = managerClass.getDeclaredConstructor(new Class[]{Context.class});
            Object manager = constructor.newInstance(new Object[]{this.appContext});
            return this.readDeviceIds(managerClass, manager, "getDeviceId");
        } catch (Exception e) {
            return null;
        }
    }

    public final boolean hasSimIndex() {
        return this.simIndex1 >= 0;
    }

    public final List<String> readDeviceIds(Class<?> managerClass, Object manager, String methodName) {
        try {
            Method method = managerClass.getMethod(methodName, new Class[]{Integer.TYPE});
            String[] ids = new String[]{(String) method.invoke(manager, new Object[]{Integer.valueOf(this.simIndex1)}),
                    (String) method.invoke(manager, new Object[]{Integer.valueOf(this.simIndex2)})};
            return Arrays.asList(ids);
        } catch (Exception e) {
            return null;
        }
    }

}
