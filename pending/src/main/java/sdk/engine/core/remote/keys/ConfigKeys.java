/*
 * Holds one static string, DEFAULT_CONFIG, decoded from a byte array once when the class first
 * loads.
 */
package sdk.engine.core.remote.keys;

import sdk.engine.core.util.ByteDecoder;

import sdk.core.module.main.common.StringDecoder;

public class ConfigKeys {
    public static final String DEFAULT_CONFIG;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        DEFAULT_CONFIG = ByteDecoder.decode(new byte[]{});
    }
}
