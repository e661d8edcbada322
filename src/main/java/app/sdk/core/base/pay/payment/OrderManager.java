/*
 * Routes a payment by channel. Channel 43 parses the order JSON into WechatPayParams and sends a
 * signed PayReq through the WeChat OpenSDK. Other channels go to PayManager's Alipay flow, but
 * only when the context is an Activity. The WeChat outcome does not come back through pay's
 * lambdas: PayResultActivity reads the static callback, so setCallback must be called before
 * paying or the result is lost. Failures before the request is sent reach the caller only through
 * onError, with decoded messages.
 */
package app.sdk.core.base.pay.payment;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.common.data.pay.wechat.WechatPayParams;
import sdk.core.module.main.common.StringDecoder;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderManager {

    public static final OrderManager INSTANCE = new OrderManager();

    /**
     * A static field written through an instance setter, so it is shared process-wide. Each
     * setCallback replaces the previous callback, and PayResultActivity reports every pay response
     * to whichever callback was set last.
     */
    public static PayCallback callback;

    public final void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public final void startPayment(Context context, WechatPayParams params, OrderCallback listener) {
        if (LogSwitch.isEnabled()) {
            // Logs the params through their toString, and only when LogSwitch is on.
            Log.v(StringDecoder.decode(""), Intrinsics.stringPlus(StringDecoder.decode(""), params));
        }
        OrderInfoHolder.INSTANCE.setAppId(params.getAppId());
        OrderInfoHolder.INSTANCE.setOrderNo(params.getOrderNo());
        // Signature checking is off (false), and registerApp runs before the install check and
        // sendReq so the SDK has the app id for this request.
        IWXAPI requestHandler = WXAPIFactory.createWXAPI(context, params.getAppId(), false);
        requestHandler.registerApp(params.getAppId());
        try {
            // A missing WeChat app calls onNotInstalled. An exception from the install check,
            // buildRequest or sendReq is discarded and turned into onError. With a null listener,
            // both cases are silent.
            if (requestHandler.isWXAppInstalled()) {
                PayReq request = buildRequest(params);
                if (LogSwitch.isEnabled()) {
                    Log.v(StringDecoder.decode(""),
                            StringDecoder.decode("") + request.appId + StringDecoder.decode("") +
                                    request.partnerId + StringDecoder.decode("") + request.prepayId + StringDecoder.decode("") +
                                    request.sign + StringDecoder.decode("") + request.packageValue +
                                    StringDecoder.decode("") + request.timeStamp + StringDecoder.decode("") +
                                    request.nonceStr);
                }
                requestHandler.sendReq(request);
            } else if (listener != null) {
                listener.onNotInstalled();
            }
        } catch (Exception ignored) {
            if (listener != null) {
                listener.onError();
            }
        }
    }

    public final PayReq buildRequest(WechatPayParams params) {
        // Whole seconds as decimal text; for example, 12345 ms gives "12".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = RequestSigner.randomUuid();
        String sessionKey = params.getPrepayId();
        String scRvalue = StringDecoder.decode("");
        // TreeMap iterates its keys in sorted order, so the signer always sees the same key order
        // no matter the order of the put calls below.
        TreeMap<String, String> signingPayload = new TreeMap<>();

        signingPayload.put(StringDecoder.decode(""), params.getAppId());
        signingPayload.put(StringDecoder.decode(""), sessionKey);
        signingPayload.put(StringDecoder.decode(""), params.getPartnerId());
        signingPayload.put(StringDecoder.decode(""), scRvalue);
        signingPayload.put(StringDecoder.decode(""), timestamp);
        String nonceKey = StringDecoder.decode("");
        signingPayload.put(nonceKey, nonce);
        OrderInfoHolder.INSTANCE.setPrepayId(sessionKey);
        PayReq request = new PayReq();
        request.appId = params.getAppId();
        request.nonceStr = nonce;
        request.packageValue = scRvalue;
        request.partnerId = params.getPartnerId();
        request.prepayId = sessionKey;
        // The signature covers the six values put into the map above, and the same values are
        // copied into the request fields. If a request field changes without the matching map
        // entry, the request and its signature no longer match.
        request.sign = RequestSigner.sign(signingPayload);
        request.timeStamp = timestamp;
        return request;
    }

    // Channel 43 pays through WeChat with the order fields the server sent; the result comes back to the
    // callback through the WeChat result page. The other channels pay the order string through Alipay.
    public final void pay(Context context, int channel, String orderData,
                          Function0<Unit> onSuccess, Function1<? super String, Unit> onError, Function0<Unit> onProcess) {
        if (channel == 43) {
            WechatPayParams params;
            try {
                JSONObject json = new JSONObject(orderData);
                // optString turns missing fields into empty strings, so only malformed JSON
                // reaches the catch, and then onError fires without any WeChat call.
                params = new WechatPayParams(json.optString(StringDecoder.decode("")), json.optString(StringDecoder.decode("")),
                        json.optString(StringDecoder.decode("")), json.optString(StringDecoder.decode("")));
            } catch (JSONException | NullPointerException e) {
                onError.invoke(StringDecoder.decode(""));
                return;
            }
            // onSuccess and onProcess are never called on this path; success arrives later through
            // PayCallback.
            startPayment(context, params, new OrderCallback() {
                @Override
                public void onError() {
                    onError.invoke(StringDecoder.decode(""));
                }

                @Override
                public void onNotInstalled() {
                    onError.invoke(StringDecoder.decode(""));
                }
            });
        } else if (context instanceof Activity) {
            // PayManager.pay takes its callbacks as (onPayFinish, onPaySuccess, onPayProcess).
            // This call therefore passes onSuccess as onPayFinish and onError as onPaySuccess.
            PayManager.INSTANCE.pay((Activity) context, orderData, onSuccess, onError, onProcess);
        } else {
            // A non-Activity context cannot construct a PayTask, so any channel other than 43
            // fails here at once.
            onError.invoke(StringDecoder.decode(""));
        }
    }

    public final PayCallback getCallback() {
        return callback;
    }
}
