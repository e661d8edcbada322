package app.crash.recovery;

import android.os.Bundle;

import sdk.core.module.main.common.StringDecoder;
import sdk.core.api.SdkFacade;

/**
 * 事件上报工具类
 */
public class EventReporter {
    /**
     * 上报事件
     * @param eventId 事件 ID
     * @param dataMap 事件数据
     */
    public static void report(int eventId, Bundle dataMap) {
        SdkFacade.sendEvent(StringDecoder.decode(""), eventId, dataMap);
    }

}
