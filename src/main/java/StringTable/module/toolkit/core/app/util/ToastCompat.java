package StringTable.module.toolkit.core.app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import sdk.core.module.main.common.StringDecoder;

import java.lang.reflect.Field;

public class ToastCompat {

    static {
        // Result is not used; only the decoder call runs here
        StringDecoder.decode("");
    }

    public static final String tnFieldName = StringDecoder.decode("");

    public static final String handlerFieldName = StringDecoder.decode("");

    public static Field tnField;

    public static Field handlerField;

    public static boolean initialized = false;

    public static Toast lastToast = null;


    public static void hookToast(Toast toast) {
        hookToastHandler(toast);
    }

    public static void hookToastHandler(Toast toast) {
        if (!needsHandlerHook()) {
            return;
        }
        try {
            if (!initialized) {
                tnField = Toast.class.getDeclaredField(tnFieldName);
                tnField.setAccessible(true);
                handlerField = tnField.getType().getDeclaredField(handlerFieldName);
                handlerField.setAccessible(true);
                initialized = true;
            }

            Object tn = tnField.get(toast);
            Handler originHandler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(originHandler));
        } catch (Exception ignored) {
        }
    }


    /**
     * Only Android 7.0 and 7.1 (API 24 and 25) get the handler hook.
     */
    public static boolean needsHandlerHook() {
        return Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24;
    }


    public static int dpToPx(Context context, float dp) {
        return toPixels(context, dp);
    }

    public static int toPixels(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }


    public static Toast setLastToast(Toast toast) {
        lastToast = toast;
        return lastToast;
    }


    public static Toast getLastToast() {
        return lastToast;
    }


    public static class SafeHandler extends Handler {
        public Handler target;


        public SafeHandler(Handler handler) {
            this.target = handler;
        }


        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception ignored) {
            }
        }


        @Override
        public void handleMessage(Message msg) {
            try {
                if (target != null) {
                    target.handleMessage(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static class ToastRunnable implements Runnable {

        public Context context;
        public CharSequence text;
        public int duration;
        public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        public int xOffset = 0;
        public int yOffset = 0;


        public ToastRunnable(Context context, CharSequence text, int duration) {
            this(context, text, duration, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dpToPx(context, 64));
        }

        public ToastRunnable(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
            this.context = context;
            this.text = text;
            this.duration = duration;
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        @SuppressLint("ShowToast")
        @Override
        public void run() {
            try {
                if (getLastToast() == null) {
                    // If the Toast is not created yet, create it
                    setLastToast(Toast.makeText(this.context, this.text, this.duration));
                } else {
                    // If the Toast is created, modify the text and duration
                    getLastToast().setText(this.text);
                    getLastToast().setDuration(this.duration);
                }
                hookToast(getLastToast());
                getLastToast().setGravity(this.gravity, this.xOffset, this.yOffset);
                getLastToast().show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * @param context  context
     * @param text     displayed content
     * @param duration display time
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {

            Runnable toastRunnable = new ToastRunnable(context, text, duration);

            if ((context instanceof Activity)) {
                Activity activity = (Activity) context;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(toastRunnable);
                }
            } else {
                new Handler(context.getMainLooper()).post(toastRunnable);
            }
        } else {
            Toast.makeText(context, text, duration).show();
        }
    }
}
