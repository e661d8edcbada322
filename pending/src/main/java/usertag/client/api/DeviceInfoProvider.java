/*
 * Contract for supplying device identifiers and a report decision, extending ApiKey; UserTagClient
 * holds the active instance.
 */
package usertag.client.api;

import usertag.base.common.session.ApiKey;

public interface DeviceInfoProvider extends ApiKey {

    String getAndroidId();

    String getOaid();

    String getImei();

    /**
     * 是否要上报
     * true 上报 false 不上报
     */
    boolean shouldReport();

    boolean isLimited();

}
