package calvaTor.fn.iynin.ininfS.request;

import android.os.Bundle;

import libs.util.lang.text.StringUtils;

import sdk.core.module.main.common.StringDecoder;

public class ErrorReport extends RequestTemplate {

    public String errorType;

    public String sessionId;

    public String appId;

    public String token;

    public Integer level;

    public String message;

    public Integer severity;

    public String stack;

    public String brand;

    public String context;

    @Override
    public int getCode() {
        return 67240565;
    }

    @Override
    public String getPath() {
        return StringDecoder.decode("");
    }

    public ErrorReport setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ErrorReport setLevel(Integer level) {
        this.level = level;
        return this;
    }

    public ErrorReport setMessage(String message) {
        this.message = message;
        return this;
    }

    public ErrorReport setSeverity(Integer severity) {
        this.severity = severity;
        return this;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (!StringUtils.isEmpty(errorType)) {
            bundle.putString(StringDecoder.decode(""), errorType);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            bundle.putString(StringDecoder.decode(""), sessionId);
        }
        if (!StringUtils.isEmpty(appId)) {
            bundle.putString(StringDecoder.decode(""), appId);
        }
        if (!StringUtils.isEmpty(token)) {
            bundle.putString(StringDecoder.decode(""), token);
        }
        if (!StringUtils.isEmpty(message)) {
            bundle.putString(StringDecoder.decode(""), message);
        }
        if (!StringUtils.isEmpty(stack)) {
            bundle.putString(StringDecoder.decode(""), stack);
        }
        if (!StringUtils.isEmpty(brand)) {
            bundle.putString(StringDecoder.decode(""), brand);
        }
        if (!StringUtils.isEmpty(context)) {
            bundle.putString(StringDecoder.decode(""), context);
        }
        if (null != level) {
            bundle.putInt(StringDecoder.decode(""), level);
        }
        if (null != severity) {
            bundle.putInt(StringDecoder.decode(""), severity);
        }

        return bundle;
    }
}
