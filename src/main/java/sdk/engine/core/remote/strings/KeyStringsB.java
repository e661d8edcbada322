package sdk.engine.core.remote.strings;

import sdk.core.module.main.common.StringDecoder;

public class KeyStringsB {
    static {
        StringDecoder.decode("");
    }
}
