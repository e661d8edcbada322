/*
 * Receives WeChat OpenSDK callbacks for an auth flow. onCreate builds an IWXAPI for InfoProvider's
 * app id, registers it and hands it the launch intent; later intents from onNewIntent and
 * onActivityResult go to the same handler. The SDK then calls onResp, which for type 1 responses
 * broadcasts either the auth code or an empty string under a decoded action and extra. The
 * activity finishes after every response, and also right away when the launch intent is not
 * handled.
 */
package app.sdk.core.base.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import StringTable.app.sdk.core.common.InfoProvider;
import sdk.core.module.main.common.StringDecoder;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Activity that forwards its intents to {@link IWXAPI} and broadcasts the result of type 1 responses.
 */
public class PayLaunchActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Stays null if createWXAPI returned null, and every use checks for that first.
     */
    public IWXAPI payHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payHandler = WXAPIFactory.createWXAPI(this, InfoProvider.INSTANCE.getAppId());
        if (payHandler != null) {
            payHandler.registerApp(InfoProvider.INSTANCE.getAppId());
        }
        dispatchIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent for any later reads.
        setIntent(intent);
        if (payHandler != null) {
            payHandler.handleIntent(intent, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (payHandler != null) {
            payHandler.handleIntent(data, this);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == 1) {
            String result = "";
            // The code is only read from successful responses
            if (resp.errCode == 0) {
                SendAuth.Resp authResp = resp instanceof SendAuth.Resp ? (SendAuth.Resp) resp : null;
                // A successful response that is not a SendAuth.Resp, or that has a null code,
                // still broadcasts an empty string.
                result = authResp != null && authResp.code != null ? authResp.code : "";
            }
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), result);
            sendBroadcast(intent);
        }
        // Runs for every response type, not only type 1, so the activity never stays open after a
        // callback.
        finish();
    }

    @Override
    public void onReq(BaseReq data) {
    }

    public final void dispatchIntent() {
        try {
            // A false result means the intent was not an SDK callback, so the activity closes at
            // once. A null handler leaves it open. An exception is printed and also leaves the
            // activity open.
            if (payHandler != null && !payHandler.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
