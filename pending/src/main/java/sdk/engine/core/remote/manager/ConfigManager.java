/*
 * Keeps one FetchPolicy per integer type in a concurrent map, built from JSON text. loadConfig
 * fetches the text for a type through fetchConfig, parseConfig turns it into a policy with paging
 * and ttl fields, and putConfig stores it in place of any earlier policy for that type. refresh
 * reloads type 1 only. The shared instance is reached through getInstance, backed by a holder
 * class.
 */
package sdk.engine.core.remote.manager;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import sdk.core.api.SdkFacade;
import sdk.engine.core.remote.model.FetchPolicy;
import sdk.engine.core.remote.keys.ConfigKeys;

import sdk.core.module.main.common.StringDecoder;

public class ConfigManager {
    /**
     * Keyed by the type given to putConfig; a later put for the same type overwrites the earlier
     * policy, so readers always see the last parse.
     */
    public final ConcurrentHashMap<Integer, FetchPolicy> configs = new ConcurrentHashMap<>();

    static {
        new FetchPolicy();
    }

    public ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return InstanceHolder.get();
    }

    public void refresh() {
        loadConfig(1);
    }

    /**
     * Stores a policy even when the JSON was empty or invalid, so a failed load replaces a good
     * earlier policy with a default one.
     */
    public void putConfig(int type, String jsonData) {
        FetchPolicy policy = parseConfig(type, jsonData);
        configs.put(type, policy);
    }

    /**
     * Null or empty text, or text that fails to parse, yields a fresh FetchPolicy with only its
     * constructor defaults; the exception is printed and not rethrown.
     */
    public final FetchPolicy parseConfig(int type, String jsonData) {
        FetchPolicy policy = new FetchPolicy();
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                JSONObject root = new JSONObject(jsonData);
                JSONObject pagingObj = root.optJSONObject(StringDecoder.decode(""));
                JSONObject ttlObj = root.optJSONObject(StringDecoder.decode(""));
                if (pagingObj != null) {
                    // optInt gives -1 for a key that is missing or not a number; if the whole
                    // paging object is missing, the paging fields keep their constructor values
                    // instead.
                    policy.paging.offset = pagingObj.optInt(StringDecoder.decode(""), -1);
                    policy.paging.maxPages = pagingObj.optInt(StringDecoder.decode(""), -1);
                    policy.paging.pageSize = pagingObj.optInt(StringDecoder.decode(""), -1);
                    policy.paging.retryCount = pagingObj.optInt(StringDecoder.decode(""), -1);
                    policy.paging.interval = pagingObj.optInt(StringDecoder.decode(""), -1);
                }
                if (ttlObj != null) {
                    // Same rule as paging: -1 for a missing or non-numeric key, constructor values
                    // if the ttl object is absent.
                    policy.ttl.endTime = ttlObj.optInt(StringDecoder.decode(""), -1);
                    policy.ttl.startTime = ttlObj.optInt(StringDecoder.decode(""), -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return policy;
    }

    public void loadConfig(int type) {
        String jsonData = fetchConfig(type);
        putConfig(type, jsonData);
    }

    /**
     * Only type 1 has a source, read from SdkFacade with DEFAULT_CONFIG as the fallback; any other
     * type returns an empty string, which parseConfig turns into a default policy.
     */
    public final String fetchConfig(int type) {
        if (type == 1) {
            return SdkFacade.getConfigValue(StringDecoder.decode(""),
                    ConfigKeys.DEFAULT_CONFIG);
        }
        return "";
    }

    /**
     * The JVM initializes this class once under its own lock, so concurrent first calls to
     * getInstance receive the same instance.
     */
    public static class InstanceHolder {
        public static final ConfigManager INSTANCE = new ConfigManager();

        public static ConfigManager get() {
            return INSTANCE;
        }
    }
}
