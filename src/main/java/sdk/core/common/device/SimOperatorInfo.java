package sdk.core.common.device;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

import sdk.core.module.main.common.StringDecoder;

public class SimOperatorInfo {

    public static final String domesticPrefix = StringDecoder.decode("");

    // keyed by the first three characters of an operator code
    public static final HashMap<String, String> operatorNames = new HashMap<String, String>();
    static {
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
        operatorNames.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static String simOperator = "";
    public static String networkOperator = "";

    public static boolean hasSimCard(Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(StringDecoder.decode(""));

        boolean hasSim = true;

        try {
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                hasSim = false;
            }
        } catch (IllegalStateException ignored) {
        } catch (SecurityException ignored) {
        }
        return hasSim;
    }

    public static String getSimOperatorName(Context context) {
        return lookupOperatorName(context, getSimOperatorCode(context));
    }

    public static String getNetworkOperatorName(Context context) {
        return lookupOperatorName(context, getNetworkOperator(context));
    }

    public static boolean isDomesticSim(Context context) {

        final String simOperator = getSimOperator(context);

        if (isUnknownOperator(simOperator)) {
            return false;
        }

        return simOperator.startsWith(domesticPrefix);
    }

    public static String getSimOperatorCode(Context context) {

        return getSimOperator(context);
    }

    public static String getNetworkOperatorOrLoad(Context context) {
        if (networkOperator == null) {
            return "";
        } else if (!TextUtils.isEmpty(networkOperator)) {
            return networkOperator;
        } else {
            loadOperators(context);
            return networkOperator;
        }
    }

    public static String getNetworkOperator(Context context) {

        return getNetworkOperatorOrLoad(context);
    }

    public static String getCachedSimOperatorName(Context context) {
        return lookupOperatorName(context, getCachedSimOperator());
    }

    public static String getCachedNetworkOperatorName(Context context) {
        return lookupOperatorName(context, getCachedNetworkOperator());
    }

    public static String lookupOperatorName(Context context, String operator) {
        if (TextUtils.isEmpty(operator) || operator.length() < 3) {
            return "";
        }

        operator = operator.substring(0, 3);

        String res=operatorNames.get(operator);
        return res;
    }

    public static String getCachedSimOperator() {
        if (!TextUtils.isEmpty(simOperator)) {
            return simOperator;
        }
        return "";
    }

    public static String getCachedNetworkOperator() {
        if (!TextUtils.isEmpty(networkOperator)) {
            return networkOperator;
        }
        return "";
    }

    public static void loadOperators(Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager) SystemServices.getService(context,
                StringDecoder.decode(""));
        try {
            simOperator = telephonyManager.getSimOperator();
            networkOperator = telephonyManager.getNetworkOperator();

            if (TextUtils.isEmpty(simOperator)) {
                simOperator = null;
            }
            if (TextUtils.isEmpty(networkOperator)) {
                networkOperator = null;
            } else {
                // result is not stored; codes shorter than three characters throw here
                networkOperator.substring(0, 3);
            }
        } catch (Exception ignored) {
        }
    }

    public static String getSimOperator(Context context) {
        if (simOperator == null) {
            return "";
        } else if (!TextUtils.isEmpty(simOperator)) {
            return simOperator;
        }
        loadOperators(context);
        return simOperator;
    }

    public static boolean isUnknownOperator(String operator) {
        if (operator == null) {
            return true;
        }
        if (operator.equals("")) {
            return true;
        }
        if (operator.toLowerCase(Locale.US).contains(StringDecoder.decode(""))) {
            return true;
        }
        return false;
    }
}
