package calvaTor.fn.iynin.ininfS.request;

import android.os.Bundle;

import libs.util.lang.text.StringUtils;

import sdk.core.module.main.common.StringDecoder;

public class EventRequest extends RequestTemplate {

    public String bundleId;

    public String appName;

    public String eventName;

    public String eventKey;

    public String eventValue;

    public Integer screenWidth;

    public Integer screenHeight;

    public String cpuAbi;

    public String networkType;

    public String locale;

    public String manufacturer;

    public String osName;

    public String appVersion;

    public String sdkVersion;

    public String userAgent;

    public String imei;

    public String country;

    public String timezone;

    public String model;

    public Integer batteryLevel;

    public String platform;

    @Override
    public int getCode() {
        return 67262581;
    }

    @Override
    public String getPath() {
        return StringDecoder.decode("");
    }

    public EventRequest setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EventRequest setEventKey(String eventKey) {
        this.eventKey = eventKey;
        return this;
    }

    public EventRequest setEventValue(String eventValue) {
        this.eventValue = eventValue;
        return this;
    }

    public EventRequest setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (!StringUtils.isEmpty(bundleId)) {
            bundle.putString(StringDecoder.decode(""), bundleId);
        }
        if (!StringUtils.isEmpty(appName)) {
            bundle.putString(StringDecoder.decode(""), appName);
        }
        if (null != screenWidth) {
            bundle.putInt(StringDecoder.decode(""), screenWidth);
        }
        if (!StringUtils.isEmpty(sdkVersion)) {
            bundle.putString(StringDecoder.decode(""), sdkVersion);
        }
        if (!StringUtils.isEmpty(locale)) {
            bundle.putString(StringDecoder.decode(""), locale);
        }
        if (!StringUtils.isEmpty(country)) {
            bundle.putString(StringDecoder.decode(""), country);
        }
        if (!StringUtils.isEmpty(userAgent)) {
            bundle.putString(StringDecoder.decode(""), userAgent);
        }
        if (!StringUtils.isEmpty(timezone)) {
            bundle.putString(StringDecoder.decode(""), timezone);
        }
        if (null != batteryLevel) {
            bundle.putInt(StringDecoder.decode(""), batteryLevel);
        }
        if (null != screenHeight) {
            bundle.putInt(StringDecoder.decode(""), screenHeight);
        }
        if (!StringUtils.isEmpty(osName)) {
            bundle.putString(StringDecoder.decode(""), osName);
        }
        if (!StringUtils.isEmpty(appVersion)) {
            bundle.putString(StringDecoder.decode(""), appVersion);
        }
        if (!StringUtils.isEmpty(networkType)) {
            bundle.putString(StringDecoder.decode(""), networkType);
        }
        if (!StringUtils.isEmpty(eventName)) {
            bundle.putString(StringDecoder.decode(""), eventName);
        }
        if (!StringUtils.isEmpty(imei)) {
            bundle.putString(StringDecoder.decode(""), imei);
        }
        if (!StringUtils.isEmpty(manufacturer)) {
            bundle.putString(StringDecoder.decode(""), manufacturer);
        }
        if (!StringUtils.isEmpty(platform)) {
            bundle.putString(StringDecoder.decode(""), platform);
        }
        if (!StringUtils.isEmpty(eventValue)) {
            bundle.putString(StringDecoder.decode(""), eventValue);
        }
        if (!StringUtils.isEmpty(cpuAbi)) {
            bundle.putString(StringDecoder.decode(""), cpuAbi);
        }
        if (!StringUtils.isEmpty(model)) {
            bundle.putString(StringDecoder.decode(""), model);
        }
        if (!StringUtils.isEmpty(eventKey)) {
            bundle.putString(StringDecoder.decode(""), eventKey);
        }
        return bundle;
    }
}
