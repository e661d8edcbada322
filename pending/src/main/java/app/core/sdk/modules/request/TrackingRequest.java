package app.core.sdk.modules.request;

import android.os.Bundle;

import at.Siinf.iici.iynin.iyafcn_2;

import sdk.core.module.main.common.StringDecoder;

public class TrackingRequest extends RequestTemplate {
    public String source;
    public String content;
    public String referrer;
    public String keyword;
    public String medium;
    public String campaign;
    public String term;
    public String extra;
    @Override
    public String getPath() {
        return StringDecoder.decode("");
    }

    @Override
    public int getCode() {
        return 67280245;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (!iyafcn_2.iynin(source)){
            bundle.putString(StringDecoder.decode(""), source);
        }
        if (!iyafcn_2.iynin(content)){
            bundle.putString(StringDecoder.decode(""), content);
        }
        if (!iyafcn_2.iynin(extra)){
            bundle.putString(StringDecoder.decode(""), extra);
        }
        if (!iyafcn_2.iynin(extra)){
            bundle.putString(StringDecoder.decode(""), extra);
        }
        if (!iyafcn_2.iynin(medium)){
            bundle.putString(StringDecoder.decode(""), medium);
        }
        if (!iyafcn_2.iynin(keyword)){
            bundle.putString(StringDecoder.decode(""), keyword);
        }
        if (!iyafcn_2.iynin(referrer)){
            bundle.putString(StringDecoder.decode(""), referrer);
        }
        if (!iyafcn_2.iynin(term)){
            bundle.putString(StringDecoder.decode(""), term);
        }
        if (!iyafcn_2.iynin(campaign)){
            bundle.putString(StringDecoder.decode(""), campaign);
        }
        return bundle;
    }

    public TrackingRequest setMedium(String medium) {
        this.medium = medium;
        return this;
    }

    public TrackingRequest setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public TrackingRequest setReferrer(String referrer) {
        this.referrer = referrer;
        return this;
    }

    public TrackingRequest setTerm(String term) {
        this.term = term;
        return this;
    }

    public TrackingRequest setContent(String content) {
        this.content = content;
        return this;
    }

}
