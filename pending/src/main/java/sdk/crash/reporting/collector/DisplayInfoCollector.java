package sdk.crash.reporting.collector;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import sdk.core.module.main.common.StringDecoder;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisplayInfoCollector extends BaseCollector {
    static {
        StringDecoder.decode("");
    }

    public final SparseArray<String> flagNames = new SparseArray<String>();
    public Context context;

    public DisplayInfoCollector(Context context) {
        this.context = context;
    }

    @Override
    public void collect(HeraStore heraStore, Thread th, Throwable ex) {
        Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay();
        String display_info = toJsonString(display);
        heraStore.getMemoryStore().putFile(StringDecoder.decode(""), display_info);
    }

    /**
     * 拼接 display信息的Json格式串
     */
    public final String toJsonString(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        JSONObject jsonObject = new JSONObject();
        try {
            putCurrentSizeRange(display, jsonObject);
            putFlags(display, jsonObject);
            putDisplayMetrics(display, jsonObject);
            putRealMetrics(display, jsonObject);
            putDisplayName(display, jsonObject);
            putRealSize(display, jsonObject);
            putDisplayRect(display, jsonObject);
            putSize(display, jsonObject);
            putRotation(display, jsonObject);
            putIsValid(display, jsonObject);

            jsonObject.put(StringDecoder.decode(""), display.getRotation());
            jsonObject.put(StringDecoder.decode(""), display.getRefreshRate()); // hz
            jsonObject.put(StringDecoder.decode(""), display.getHeight());
            jsonObject.put(StringDecoder.decode(""), display.getWidth());
            jsonObject.put(StringDecoder.decode(""), display.getPixelFormat());
            return jsonObject.toString();
        } catch (JSONException ignored) {
            return null;
        }
    }

    public static void putDisplayRect(Display display, JSONObject jsonObject) throws JSONException {
        if (Build.VERSION.SDK_INT >= 13) {
            Rect rect = new Rect();
            display.getRectSize(rect);
            jsonObject.put(StringDecoder.decode(""), new JSONArray(Arrays.asList(rect.top, rect.left, rect.width(), rect.height())));
        }
    }

    public static void putIsValid(Display display, JSONObject jsonObject) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            jsonObject.put(StringDecoder.decode(""), display.isValid());
        }
    }

    public static void putRotation(Display display, JSONObject jsonObject) throws JSONException {
        jsonObject.put(StringDecoder.decode(""), rotationName(display.getRotation()));
    }

    public static String rotationName(int value) {
        switch (value) {
            case Surface.ROTATION_0:
                return StringDecoder.decode("");
            case Surface.ROTATION_90:
                return StringDecoder.decode("");
            case Surface.ROTATION_180:
                return StringDecoder.decode("");
            case Surface.ROTATION_270:
                return StringDecoder.decode("");
        }
        return String.valueOf(value);
    }

    public static void putDisplayName(Display display, JSONObject jsonObject) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            jsonObject.put(StringDecoder.decode(""), display.getName());
        }
    }


    public static void putSize(Display display, JSONObject jsonObject) throws JSONException {
        if (Build.VERSION.SDK_INT >= 13) {
            Point point = new Point();
            display.getSize(point);
            jsonObject.put(StringDecoder.decode(""), new JSONArray(Arrays.asList(point.x, point.y)));
        }
    }

    public static void putRealSize(Display display, JSONObject jsonObject) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            Point point = new Point();
            display.getRealSize(point);
            jsonObject.put(StringDecoder.decode(""), new JSONArray(Arrays.asList(point.x, point.y)));
        }
    }

    public static void putRealMetrics(Display display, JSONObject jsonObject) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getRealMetrics(displayMetrics);
            JSONObject object = new JSONObject();
            putMetricsFields(displayMetrics, object);
            jsonObject.put(StringDecoder.decode(""), object);
        }
    }

    public static void putDisplayMetrics(Display display, JSONObject jsonObject) throws JSONException {
        @SuppressWarnings("deprecation")
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        JSONObject mm = new JSONObject();
        putMetricsFields(metrics, mm);
        jsonObject.put(StringDecoder.decode(""), mm);
    }

    public static void putMetricsFields(DisplayMetrics metrics, JSONObject mm) throws JSONException {
        mm.put(StringDecoder.decode(""), metrics.density)
                .put(StringDecoder.decode(""), metrics.densityDpi)
                .put(StringDecoder.decode(""), StringDecoder.decode("") + metrics.scaledDensity)
                .put(StringDecoder.decode(""), metrics.widthPixels)
                .put(StringDecoder.decode(""), metrics.heightPixels)
                .put(StringDecoder.decode(""), metrics.xdpi)
                .put(StringDecoder.decode(""), metrics.ydpi);
    }

    public static void putCurrentSizeRange(Display display, JSONObject jsonObject) throws JSONException {
        if (Build.VERSION.SDK_INT >= 16) {
            Point pointMin = new Point();
            Point pointMax = new Point();
            display.getCurrentSizeRange(pointMin, pointMax);
            JSONObject range = new JSONObject();
            range.put(StringDecoder.decode(""), new JSONArray(Arrays.asList(pointMin.x, pointMin.y)))
                    .put(StringDecoder.decode(""), new JSONArray(Arrays.asList(pointMax.x, pointMax.y)));
            jsonObject.put(StringDecoder.decode(""), range);
        }
    }

    // 通过反射收集 Display 的标志位名称, 再写入当前标志位
    public final void putFlags(Display display, JSONObject jsonObject) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            int flags = display.getFlags();

            for (Field field : display.getClass().getFields()) {
                if (field.getName().startsWith(StringDecoder.decode(""))) {
                    try {
                        flagNames.put(field.getInt(null), field.getName());
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }
            jsonObject.put(StringDecoder.decode(""), flagsToString(flags));
        }
    }

    public final String flagsToString(int flags) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < flagNames.size(); i++) {
            int flag = flagNames.keyAt(i) & flags;
            if (flag > 0) {
                if (result.length() > 0) result.append('+');
                result.append(flagNames.get(flag));
            }
        }
        return result.toString();
    }
}
