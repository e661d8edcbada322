package sdk.engine.core.remote.strings;

import StringTable.core.text.codec.runtime.StringDecoder;

public class KeyStringsA {
    static {
        StringDecoder.decode("");
    }
}
