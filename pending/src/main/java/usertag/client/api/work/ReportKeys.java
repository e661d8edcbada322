/*
 * Holds KEY, decoded once at class load; the static block discards its own decode result.
 */
package usertag.client.api.work;

import usertag.base.common.util.ByteDecoder;

public final class ReportKeys {

    public static final String KEY = ByteDecoder.decode(new byte[]{});

    static {
        ByteDecoder.decode(new byte[]{});
    }
}
