package app.scan.sdk.core.feature.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.core.prefs.PlatformInfo;
import sdk.core.api.SdkFacade;
import app.scanner.base.core.service.Services;
import sdk.core.module.main.common.StringDecoder;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/** 设备信息类. */
public class DeviceInfo {

	static {
        StringDecoder.decode("");
    }

	/** 返回java类Locale生成的地方名. */
	public static String getLocaleName() {
		Locale locale = LocaleProvider.getLocale();
		String result = locale.getLanguage();
		if (!TextUtils.isEmpty(locale.getCountry())) {
			result = result + "_" + locale.getCountry();
		}

		return result;
	}

	public static void fillInfo(JSONObject info) throws JSONException {
		Context applicationContext = SdkFacade.getContext();
		String packageName = applicationContext.getPackageName();
		info.put(StringDecoder.decode(""),
					PlatformInfo.getDeviceId(applicationContext) != null
							? PlatformInfo.getDeviceId(applicationContext) : "");
		info.put(StringDecoder.decode(""),
				Services.getInstance().getInstallId(SdkFacade.getContext()));
		info.put(StringDecoder.decode(""),
				PlatformInfo.getChannel(applicationContext) != null
						? PlatformInfo.getChannel(applicationContext) : "");
		info.put(StringDecoder.decode(""), SdkFacade.getVersionName());
		info.put(StringDecoder.decode(""), SdkFacade.getVersionCode());
		info.put(StringDecoder.decode(""), Build.MODEL);
		info.put(StringDecoder.decode(""),
				getLocaleName() != null ? getLocaleName() : "");
		info.put(StringDecoder.decode(""), packageName);
		info.put(StringDecoder.decode(""), TimeZone.getDefault().getRawOffset());

	}

	public static JSONObject getDeviceInfo() {
		JSONObject result = new JSONObject();

		try {
			fillInfo(result);
		} catch (JSONException exception) {
			exception.printStackTrace();
		}

		return result;
	}
}
