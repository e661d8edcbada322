/*
 * Receives WeChat pay results. onCreate and onNewIntent pass the incoming intent to an IWXAPI
 * created with an empty app id and signature checking turned off, and the SDK then calls onResp.
 * Type 5 responses go to the PayCallback that OrderManager holds: error code 0 calls onSuccess,
 * and any other code calls onFailure with the code as text. If no callback is set, the result is
 * dropped. The activity finishes after every response, whatever its type.
 */
package app.sdk.core.base.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.sdk.core.base.pay.payment.OrderManager;
import app.sdk.core.base.pay.payment.PayCallback;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayResultActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI payHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payHandler = WXAPIFactory.createWXAPI(this, "", false);
        if (payHandler != null) {
            try {
                payHandler.handleIntent(getIntent(), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Exceptions here are swallowed silently, while onCreate prints them.
        try {
            setIntent(intent);
            if (payHandler != null) {
                payHandler.handleIntent(intent, this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResp(BaseResp base) {
        // Boxing the type lets a null response fall through to finish without a
        // NullPointerException.
        Integer type = base == null ? null : base.getType();
        // Only pay responses (type 5) are reported to the callback
        if (type != null && type == 5) {
            int errCode = base.errCode;
            // The -2 branch and the general non-zero branch do the same thing, so -2 gets no
            // separate handling; for example, code -2 calls onFailure("-2").
            if (errCode != -2) {
                if (errCode != 0) {
                    PayCallback callback = OrderManager.INSTANCE.getCallback();
                    if (callback != null) {
                        callback.onFailure(String.valueOf(base.errCode));
                    }
                } else {
                    PayCallback callback = OrderManager.INSTANCE.getCallback();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            } else {
                PayCallback callback = OrderManager.INSTANCE.getCallback();
                if (callback != null) {
                    callback.onFailure(String.valueOf(base.errCode));
                }
            }
        }
        // Reached for null, non-pay and pay responses alike.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {

    }
}
