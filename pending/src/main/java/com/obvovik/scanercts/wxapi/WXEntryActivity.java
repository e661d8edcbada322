package com.obvovik.scanercts.wxapi;

import app.scanner.module.core.ui.pay.PayCallbackActivity;

public class WXEntryActivity extends PayCallbackActivity {
}
