package com.obvovik.scanercts.wxapi;

import app.sdk.core.base.pay.wxapi.PayResultActivity;

public class WXPayEntryActivity extends PayResultActivity {
}
