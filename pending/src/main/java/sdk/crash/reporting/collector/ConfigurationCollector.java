package sdk.crash.reporting.collector;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

import sdk.core.module.main.common.StringDecoder;

/**
 * Collects Configuration details during crash handling and writes them to the report.
 */
public class ConfigurationCollector extends BaseCollector {

    public Context context;

    // Runs the decoder once when the class loads.
    static {
        StringDecoder.decode("");
    }

    public ConfigurationCollector(Context context) {
        this.context = context;
    }

    public static String flagsToString(SparseArray<String> values, int flags) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.size(); ++i) {
            int value = values.keyAt(i);
            String name = values.get(value);
            if (name.endsWith(StringDecoder.decode(""))) {
                if ((flags & value) > 0) {
                    if (sb.length() > 0) {
                        sb.append('+');
                    }
                    sb.append(values.get(value & flags));
                }
            }
        }
        return sb.toString();
    }

    public static Object fieldValue(Map<String, SparseArray<String>> mapList,
                                    Configuration config, Field f)
            throws IllegalAccessException {
        String fieldName = f.getName();
        if (fieldName.equals(StringDecoder.decode(""))
                || fieldName.equals(StringDecoder.decode(""))) {
            return f.getInt(config);
        } else if (fieldName.equals(StringDecoder.decode(""))) {
            return flagsToString(mapList.get(StringDecoder.decode("")), f.getInt(config));
        } else if (fieldName.equals(StringDecoder.decode(""))) {
            return flagsToString(mapList.get(StringDecoder.decode("")), f.getInt(config));
        } else {
            SparseArray<String> fieldNames = mapList.get(fieldName.toUpperCase()
                    + "");
            if (fieldNames == null) {
                return f.getInt(config);
            }

            String retValue = fieldNames.get(f.getInt(config));
            if (retValue != null) {
                return retValue;
            } else {
                return f.getInt(config);
            }
        }
    }

    public static Map<String, SparseArray<String>> buildFlagTables() {
        Map<String, SparseArray<String>> mapList = new HashMap<String, SparseArray<String>>();
        SparseArray<String> firstPrefixNames = new SparseArray<>();
        SparseArray<String> secondPrefixNames = new SparseArray<>();
        SparseArray<String> thirdPrefixNames = new SparseArray<>();
        SparseArray<String> fourthPrefixNames = new SparseArray<>();
        SparseArray<String> fifthPrefixNames = new SparseArray<>();
        SparseArray<String> sixthPrefixNames = new SparseArray<>();
        SparseArray<String> seventhPrefixNames = new SparseArray<>();
        SparseArray<String> eighthPrefixNames = new SparseArray<>();
        SparseArray<String> ninthPrefixNames = new SparseArray<>();

        final Field[] fields = Configuration.class.getFields();
        for (Field f : fields) {
            if (!Modifier.isStatic(f.getModifiers())
                    || !Modifier.isFinal(f.getModifiers())) {
                continue;
            }
            String name = f.getName();
            try {
                if (name.startsWith(StringDecoder.decode(""))) {
                    firstPrefixNames.put(f.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    secondPrefixNames.put(f.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    thirdPrefixNames.put(f.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    fourthPrefixNames.put(f.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    fifthPrefixNames.put(f.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    sixthPrefixNames.put(f.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    seventhPrefixNames.put(f.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    eighthPrefixNames.put(f.getInt(null), name);
                } else if (name.startsWith(StringDecoder.decode(""))) {
                    ninthPrefixNames.put(f.getInt(null), name);
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            }
        }

        mapList.put(StringDecoder.decode(""), firstPrefixNames);
        mapList.put(StringDecoder.decode(""), secondPrefixNames);
        mapList.put(StringDecoder.decode(""), thirdPrefixNames);
        mapList.put(StringDecoder.decode(""), fourthPrefixNames);
        mapList.put(StringDecoder.decode(""), fifthPrefixNames);
        mapList.put(StringDecoder.decode(""), sixthPrefixNames);
        mapList.put(StringDecoder.decode(""), seventhPrefixNames);
        mapList.put(StringDecoder.decode(""), eighthPrefixNames);
        mapList.put(StringDecoder.decode(""), ninthPrefixNames);
        return mapList;
    }

    public final String dumpConfiguration(Context context) {
        String result = null;
        try {
            Configuration config = context.getResources().getConfiguration();
            StringBuffer buff = new StringBuffer();
            Map<String, SparseArray<String>> mapList = buildFlagTables();

            Field[] fields = config.getClass().getFields();
            for (Field f : fields) {
                try {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    String fieldName = f.getName();
                    if (f.getType().equals(Integer.TYPE)) {
                        buff.append(fieldName)
                                .append('=')
                                .append(fieldValue(mapList, config, f))
                                .append('\n');
                    } else {
                        if (f.get(config) == null) {
                            continue;
                        }
                        buff.append(fieldName)
                                .append('=')
                                .append(f.get(config))
                                .append('\n');
                    }
                } catch (IllegalArgumentException e) {
                    continue;
                } catch (IllegalAccessException e) {
                    continue;
                }
            }
            if (buff.length() > 0) {
                result = buff.toString();
            }
        } catch (RuntimeException e) {
        }
        return result;
    }

    @Override
    public void collect(HeraStore store, Thread thread, Throwable ex) {
        String content = dumpConfiguration(context);
        if (content != null) {
            store.getMemoryStore().putFile(
                    StringDecoder.decode(""),
            content);
        }
    }
}
