package sdk.engine.core.remote.keys;

import sdk.engine.core.util.ByteDecoder;

import StringTable.core.text.codec.runtime.StringDecoder;

public class ConfigKeys {
    public static final String DEFAULT_CONFIG;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        DEFAULT_CONFIG = ByteDecoder.decode(new byte[]{});
    }
}
