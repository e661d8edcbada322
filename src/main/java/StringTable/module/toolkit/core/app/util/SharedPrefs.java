package StringTable.module.toolkit.core.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.core.module.main.common.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SharedPrefs {
    public static final String PREFS_NAME;

    // 除 PREFS_NAME 外，其余解码结果未被使用
    static {
        StringDecoder.decode("");
        PREFS_NAME = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    // 存储任意类型的数据
    public static void put(Context context, String key, Object defaultValue) {
        // 获取 SharedPreferences 实例
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // 根据 defaultValue 的类型选择存储方式
        if (defaultValue instanceof String) {
            editor.putString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            editor.putInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            editor.putBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            editor.putFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            editor.putLong(key, (Long) defaultValue);
        } else {
            // 其他类型使用 toString 存为字符串
            editor.putString(key, defaultValue.toString());
        }
        EditorSaver.save(editor);
    }

    // 获取任意类型的数据
    public static Object get(Context context, String key, Object defaultValue) {
        // 获取 SharedPreferences 实例
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // 根据 defaultValue 的类型选择获取方式
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        } else {
            // 不支持的类型返回 null
            return null;
        }
    }

    // 辅助类：通过反射调用 Editor 的保存方法，不可用时回退到 commit
    public static class EditorSaver {
        public static final Method saveMethod = findSaveMethod();

        // 查找保存方法
        public static Method findSaveMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod(StringDecoder.decode(""));
            } catch (NoSuchMethodException e) {
                // 没有找到时返回 null
                return null;
            }
        }

        // 保存 SharedPreferences 更改
        public static void save(SharedPreferences.Editor editor) {
            try {
                // 反射方法可用时调用它
                if (saveMethod != null) {
                    saveMethod.invoke(editor);
                    return;
                }
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                // 忽略任何异常，并在稍后使用 commit 方法
            }
            // 方法不存在或调用失败时使用 commit 方法
            editor.commit();
        }
    }

}
