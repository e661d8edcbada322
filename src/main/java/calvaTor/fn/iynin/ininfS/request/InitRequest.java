package calvaTor.fn.iynin.ininfS.request;

import android.os.Bundle;

import libs.util.lang.text.StringUtils;

import sdk.core.module.main.common.StringDecoder;

public class InitRequest extends RequestTemplate {

    public String deviceId;

    public String userId;

    public String appId;

    public String token;

    public Integer timeout;

    public Integer flags;

    public String brand;

    public String carrier;

    public String extra;

    public Integer mode;

    public String region;

    public String locale;

    public Integer version;

    public String sessionId;

    public String packageName;

    public String serial;

    public Integer limit;

    public String network;

    public String deviceModel;

    public String label;

    @Override
    public int getCode() {
        return 67244405;
    }

    @Override
    public String getPath() {
        return StringDecoder.decode("");
    }

    public InitRequest setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public InitRequest setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public InitRequest setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public InitRequest setToken(String token) {
        this.token = token;
        return this;
    }

    public InitRequest setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public InitRequest setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public InitRequest setNetwork(String network) {
        this.network = network;
        return this;
    }

    public InitRequest setCarrier(String carrier) {
        this.carrier = carrier;
        return this;
    }

    public InitRequest setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public InitRequest setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (!StringUtils.isEmpty(deviceId)) {
            bundle.putString(StringDecoder.decode(""), deviceId);
        }
        if (!StringUtils.isEmpty(userId)) {
            bundle.putString(StringDecoder.decode(""), userId);
        }
        if (!StringUtils.isEmpty(appId)) {
            bundle.putString(StringDecoder.decode(""), appId);
        }
        if (!StringUtils.isEmpty(token)) {
            bundle.putString(StringDecoder.decode(""), token);
        }
        if (null != timeout) {
            bundle.putInt(StringDecoder.decode(""), timeout);
        }
        if (null != flags) {
            bundle.putInt(StringDecoder.decode(""), flags);
        }
        if (!StringUtils.isEmpty(brand)) {
            bundle.putString(StringDecoder.decode(""), brand);
        }
        if (null != mode) {
            bundle.putInt(StringDecoder.decode(""), mode);
        }
        if (!StringUtils.isEmpty(region)) {
            bundle.putString(StringDecoder.decode(""), region);
        }
        if (!StringUtils.isEmpty(carrier)) {
            bundle.putString(StringDecoder.decode(""), carrier);
        }
        if (!StringUtils.isEmpty(serial)) {
            bundle.putString(StringDecoder.decode(""), serial);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            bundle.putString(StringDecoder.decode(""), sessionId);
        }
        if (!StringUtils.isEmpty(locale)) {
            bundle.putString(StringDecoder.decode(""), locale);
        }
        if (!StringUtils.isEmpty(packageName)) {
            bundle.putString(StringDecoder.decode(""), packageName);
        }
        if (null != version) {
            bundle.putInt(StringDecoder.decode(""), version);
        }
        if (null != limit) {
            bundle.putInt(StringDecoder.decode(""), limit);
        }
        if (!StringUtils.isEmpty(network)) {
            bundle.putString(StringDecoder.decode(""), network);
        }
        if (!StringUtils.isEmpty(deviceModel)) {
            bundle.putString(StringDecoder.decode(""), deviceModel);
        }
        if (!StringUtils.isEmpty(label)) {
            bundle.putString(StringDecoder.decode(""), label);
        }
        if (!StringUtils.isEmpty(extra)) {
            bundle.putString(StringDecoder.decode(""), extra);
        }
        return bundle;
    }
}
