package app.common.base.ui.toast;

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

public class ToastUtils {

    static {
        StringDecoder.decode("");
    }

    public static final String innerFieldName = StringDecoder.decode("");
    public static final String handlerFieldName = StringDecoder.decode("");

    public static boolean patched = false;
    public static Field mInnerField = null;
    public static Field mHandlerField = null;

    /**
     * 在Android 7.0(24)、7.1(25)上把Toast内部的Handler替换为吞掉异常的包装
     *
     * @param toast the toast to hook
     */
    public static void hookToast(Toast toast) {
        hookToastHandler(toast);
    }


    public static void hookToastHandler(Toast toast) {
        if (!isSupportedSdk()) {
            return;
        }
        try {
            if (!patched) {
                mInnerField = Toast.class.getDeclaredField(innerFieldName);
                mInnerField.setAccessible(true);
                final Class<?> innerType = mInnerField.getType();
                mHandlerField = innerType.getDeclaredField(handlerFieldName);
                mHandlerField.setAccessible(true);
                patched = true;
            }
            Object inner = mInnerField.get(toast);
            Handler handler = (Handler) mHandlerField.get(inner);
            Object safeHandler = new SafeHandler(handler);
            mHandlerField.set(inner, safeHandler);
        } catch (Exception ignored) {
        }
    }

    public static boolean isSupportedSdk() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.N;
    }

    /**
     * 将dp值转为px值
     */
    public static int dp2px(Context context, float dpVal) {
        return toPixels(context, dpVal);
    }

    /**
     * 将dp值转为px值
     */
    public static int toPixels(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 最近一次显示的Toast，供复用
     */
    public static Toast lastToast = null;

    /**
     * @param toast the toast object
     * @return the toast
     */
    public static Toast setLastToast(Toast toast) {
        ToastUtils.lastToast = toast;
        return toast;
    }

    /**
     * @return the lastToast
     */
    public static Toast getLastToast() {
        return lastToast;
    }

    /**
     * 显示一个toast
     *
     * @param context  the context to show toast.
     * @param text     the text to show.
     * @param duration the duration of toast
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ShowToastRunnable showToastRunnable = new ShowToastRunnable(context, text, duration);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(showToastRunnable);
                }
            } else {
                Handler handler = new Handler(context.getMainLooper());
                handler.post(showToastRunnable);
            }
        } else {
            Toast.makeText(context, text, duration).show();
        }
    }

    public static class ShowToastRunnable implements Runnable {
        public Context context;
        public CharSequence message;
        public int duration;
        public int gravity = Gravity.BOTTOM | Gravity.CENTER;
        public int xOffset = 0;
        public int yOffset = 0;

        public ShowToastRunnable(Context context, CharSequence message, int duration) {
            this(context, message, duration, Gravity.BOTTOM | Gravity.CENTER, 0, ToastUtils.dp2px(context, 64.0F));
        }

        public ShowToastRunnable(Context context, CharSequence message, int duration, int gravity, int xOffset, int yOffset) {
            this.context = context;
            this.message = message;
            this.duration = duration;
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }


        @Override
        @SuppressLint("ShowToast")
        public void run() {
            try {
                Toast toast;
                if (ToastUtils.getLastToast() == null) {
                    toast = setLastToast(Toast.makeText(context, message, duration));
                } else {
                    getLastToast().setText(message);
                    getLastToast().setDuration(duration);
                    toast = getLastToast();
                }
                hookToast(toast);
                toast.setGravity(gravity, xOffset, yOffset);
                toast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Wraps the Toast's internal Handler and swallows exceptions thrown while dispatching messages.
     */
    public static class SafeHandler extends Handler {
        public Handler target;

        public SafeHandler(Handler target) {
            this.target = target;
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
}
