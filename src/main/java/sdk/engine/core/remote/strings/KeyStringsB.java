package sdk.engine.core.remote.strings;

import StringTable.core.text.codec.runtime.StringDecoder;

public class KeyStringsB {
    static {
        StringDecoder.decode("");
    }
}
