/*
 * Holds cacheKey, which is computed once at class load. DeviceIdCache.getCachedType uses it as the
 * preference key for the stored type. The other decode calls in the block discard their results.
 */
package usertag.client.api;

import sdk.core.module.main.common.StringDecoder;

import usertag.base.common.util.ByteDecoder;

public class DeviceConstants {

    public static final String cacheKey;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        cacheKey = ByteDecoder.decode(new byte[]{});
        ByteDecoder.decode(new byte[]{});
        ByteDecoder.decode(new byte[]{});
    }
}
