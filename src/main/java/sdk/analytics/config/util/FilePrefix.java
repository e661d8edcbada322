package sdk.analytics.config.util;

import sdk.runtime.core.support.FileNames;

public class FilePrefix {
    public static String value() {
        return FileNames.prefix();
    }
}
