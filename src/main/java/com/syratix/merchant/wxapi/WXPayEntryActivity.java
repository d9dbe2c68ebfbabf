/*
 * Inherits all payment-callback handling from WechatPayCallbackActivity and adds nothing.
 */
package com.syratix.merchant.wxapi;

import com.yi2580.easypay.wechat.WechatPayCallbackActivity;

public class WXPayEntryActivity extends WechatPayCallbackActivity {
}
