package zalreVio;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class TelephonyIds {

    public final TelephonyManager telephonyManager;
    public final int phoneCount;

    @TargetApi(22)
    public TelephonyIds(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
        int phoneCount;
        if (Build.VERSION.SDK_INT >= 23) {
            phoneCount = this.telephonyManager.getPhoneCount();
            this.phoneCount = phoneCount;
        } else {
            phoneCount = -1;
            try {
                phoneCount = SubscriptionManager.from(context).getActiveSubscriptionInfoCountMax();
            } catch (Error e) {
                ;
            }

            this.phoneCount = phoneCount;
        }

    }

    public final List<String> getDeviceIds() {
        if (this.phoneCount <= 1) {
            return null;
        } else {
            ArrayList<String> arrayList = new ArrayList<>(this.phoneCount);
            int index;
            if (Build.VERSION.SDK_INT >= 23) {
                for (index = 0; index < this.phoneCount; ++index) {
                    arrayList.add(this.telephonyManager.getDeviceId(index));
                }
            } else {
                try {
                    Method getDeviceId = TelephonyManager.class.getMethod("getDeviceId", new Class[]{Integer.TYPE});

                    for (index = 0; index < this.phoneCount; ++index) {
                        arrayList.add((String) getDeviceId.invoke(this.telephonyManager, new Object[]{Integer.valueOf(index)}));
                    }
                } catch (Exception e) {
                    ;
                }
            }

            return arrayList;
        }
    }

    public final boolean isMultiSim() {
        return this.phoneCount > 1;
    }

}
