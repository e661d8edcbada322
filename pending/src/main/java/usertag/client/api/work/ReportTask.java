/*
 * Callable work body that fetches tagging results over HTTP and saves them. execute returns false
 * when there is no network. Otherwise it logs a start event with fields from the request and runs
 * an HttpCall built from TagRequest and ResponseDecoder. A successful, non-empty result whose
 * version differs from the stored one has its entries reported, saved through sendReport and
 * broadcast to this package. A final event logs the response code, and the result is true only
 * when that code is 0.
 */
package usertag.client.api.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sdk.core.module.main.common.StringDecoder;

import jobs.runtime.WorkData;

import usertag.base.common.SdkRuntime;
import usertag.base.common.net.NetworkUtils;
import usertag.client.api.DeviceIdCache;
import usertag.client.api.DeviceInfoProvider;
import sdk.device.info.remote.ResponseDecoder;
import sdk.device.info.remote.ResultData;
import usertag.client.remote.http.TagRequest;
import usertag.client.remote.stats.EventLogger;
import usertag.data.prefs.PrefsHelper;
import app.core.HttpCall;
import app.core.Result2;

import java.util.Map;
import java.util.concurrent.Callable;

import org.adoto.xut.core.UserTagClient;

public class ReportTask implements Callable {

    /**
     * May be null; execute then logs the start event without the request's long and string.
     */
    public WorkData request;

    public ReportTask(WorkData request) {
        this.request = request;
    }

    @Override
    public Object call() {
        return execute();
    }

    public final void sendReport(Context context, ResultData resultData) {
        // Token is written only when non-null; version is always written.
        Bundle bundle = new Bundle();
        if (resultData.token != null) {
            bundle.putString(StringDecoder.decode(""), resultData.token);
        }
        bundle.putInt(StringDecoder.decode(""), resultData.version);
        PrefsHelper.putBundle(context, StringDecoder.decode(""), bundle);
        // The clear runs before the entries are written, so when it targets the entries' store
        // only the new result's keys remain.
        PrefsHelper.clear(context, StringDecoder.decode(""));
        Bundle sp = new Bundle();
        for (Map.Entry<String, String> entry : resultData.entries.entrySet()) {
            sp.putString(entry.getKey(), entry.getValue());
        }
        PrefsHelper.putBundle(context, StringDecoder.decode(""), sp);
    }

    public Boolean execute() {
        Context context = SdkRuntime.getClientContext();

        // Without an active network it returns false before any event is logged.
        if (!NetworkUtils.hasActiveNetwork(context)) {
            return false;
        }

        Bundle params = new Bundle();
        params.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        if (request != null) {
            params.putLong(StringDecoder.decode(""), request.getLong(StringDecoder.decode(""), 0L));
            params.putString(StringDecoder.decode(""), request.getString(StringDecoder.decode("")));
        }
        EventLogger.Tracker.log(params);

        DeviceInfoProvider provider = UserTagClient.getInstance().getDeviceInfoProvider();
        Result2<ResultData> result2 = new HttpCall<ResultData>(context,
                new TagRequest(context, provider),
                new ResponseDecoder(context)).execute2();

        Bundle resultBundle = new Bundle();
        // A non-zero code saves nothing; only the closing event with that code is logged.
        if (result2.code != 0) {
            // 请求失败
        } else {
            ResultData resultData = result2.body;
            // A null body logs no label; a body with null or empty entries logs only its label.
            if (resultData != null && resultData.entries != null && !resultData.entries.isEmpty()) {
                resultBundle.putString(StringDecoder.decode(""), resultData.label);
                // 保存任务之前先看新任务版本是否已经启动并更新 如果已经更新了就不更新任务
                int currentVersion = PrefsHelper.getInt4(context, StringDecoder.decode(""), StringDecoder.decode(""), 0);
                // A matching version means this result is already applied, so saving and
                // broadcasting are skipped. With a stored 3, a result of 3 is skipped and a result
                // of 4 is saved. The stored value defaults to 0.
                if (resultData.version == currentVersion) {
                    resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    EventLogger.reportEvents(resultData.entries);
                    sendReport(context, resultData);
                    // The action is DeviceIdCache.idKey, and setPackage keeps the broadcast inside
                    // this app.
                    Intent intent = new Intent(DeviceIdCache.idKey);
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                }
            } else if (resultData != null) {
                resultBundle.putString(StringDecoder.decode(""), resultData.label);
            }
        }

        resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        resultBundle.putString(StringDecoder.decode(""), "" + result2.code);
        EventLogger.Tracker.log(resultBundle);

        // The boolean reflects only the HTTP code, not whether anything was saved.
        return result2.code == 0;
    }
}
