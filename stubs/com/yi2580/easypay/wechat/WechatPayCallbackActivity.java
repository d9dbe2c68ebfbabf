package com.yi2580.easypay.wechat;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for easypay's WeChat pay callback activity (easypay is not served). WeChat opens the
 * app's wxapi.WXPayEntryActivity with a pay result only when the WeChat app sent the payment; it
 * is not installed here, so no result ever arrives and the activity just closes. The app's own
 * WXEntryActivity hands WeChat results to the running pay request.
 */
public class WechatPayCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
