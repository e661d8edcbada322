package sdk.naming.store.core;

import keys.ObjectKey;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class ObjectNames {
    public static Map<ObjectKey,String> names = Collections.synchronizedMap(new WeakHashMap<>());

    public static String getName(ObjectKey key){
        return names.get(key);
    }
}
