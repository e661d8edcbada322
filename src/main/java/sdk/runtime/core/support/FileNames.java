package sdk.runtime.core.support;

import sdk.core.module.main.common.StringDecoder;

/**
 * The prefix of the names of the files the analytics SDK keeps (a hidden string).
 */
public final class FileNames {

    private FileNames() {
    }

    public static String prefix() {
        return StringDecoder.decode("");
    }
}
