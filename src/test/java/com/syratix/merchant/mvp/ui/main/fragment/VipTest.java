/*
 * Tests buying VIP from its page. The test calls the page's app bridge vipPay with the JSON the
 * page would send, then reads the server's VIP orders and the store's level through Backstage.
 * Without WeChat, the app shows 未安装微信, one unpaid order exists, and s2001 keeps level 0 and its
 * plain workbench. With the WechatApp shadow, the PayReq the app sends is caught in a static
 * field. The test then marks the newest order paid on the server and delivers a PayResp to
 * WXEntryActivity, after which MainActivity must show PaySuccessFragment and the store must be at
 * level 1.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.factory.JsAppBridge;

import com.syratix.merchant.mvp.ui.main.activity.MainActivity;
import com.syratix.merchant.mvp.ui.pay.fragment.PaySuccessFragment;
import com.syratix.merchant.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.ILog;

import java.time.Duration;

import launcher.AppHost;
import launcher.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import server.Backstage;

/**
 * The VIP page, which sells the membership: its page asks to pay, the server creates an unpaid VIP
 * order, and WeChat pay, which can't be reached here, leaves it unpaid, so the store stays plain.
 * Only a paid order makes the store VIP: a test plays WeChat's part to show it ({@link WechatApp}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class VipTest extends ServerTest {

    @Test
    public void payingForVipOnThePageCreatesAnUnpaidOrderAndTheStoreStaysPlain() throws Exception {
        AppHost host = AppHost.signedIn("13800138000");
        // chooseStore returns the workbench, which is kept to check the badge after the VIP page
        // closes.
        StoreFragment workbench = host.chooseStore("明记服装店");
        host.click("Become VIP");
        host.run(Duration.ofMillis(700));
        VipMarketingFragment vip = (VipMarketingFragment) host.top();
        // Only the prefix is fixed; the token after it depends on the session.
        assertTrue(WebPageTest.page(vip.browserWebView).getLastLoadedUrl()
                .startsWith("https://merchant.shop.example/h5/open/member?token="));

        // The page asks to pay a year of VIP with WeChat.
        ((JsAppBridge) WebPageTest.page(vip.browserWebView).getJavascriptInterface("app"))
                .vipPay("{\"code\":200,\"data\":{\"busId\":\"vip-year\",\"qty\":\"1\",\"payType\":0}}");
        assertTrue("the page shows that nothing was paid", host.runUntil(Duration.ofSeconds(5),
                () -> host.visibleTexts().contains("未安装微信")));
        // vipOrders gives the order count and the paid flag, so 1/false is one order, not paid.
        assertEquals("the server holds one unpaid VIP order", "1/false", Backstage.vipOrders());
        assertEquals(0, Backstage.level("s2001"));

        // OK closes the message, and back leaves the VIP page, so the workbench can be checked
        // again.
        host.click("OK");
        host.activity().onBackPressed();
        host.run(Duration.ofMillis(500));
        assertEquals("still a plain store", View.GONE, workbench.ivStoreVip.getVisibility());
        // A plain store still shows groupVip, the reverse of the VIP store in MainScreenTest.
        assertEquals(View.VISIBLE, workbench.groupVip.getVisibility());
    }

    /**
     * The shadow applies only to this test; instrumentedPackages names the SDK factory class so
     * that Robolectric instruments it and the shadow can take its place.
     */
    @Test
    @Config(shadows = VipTest.WechatApp.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
    public void aPaidVipOrderOpensThePaySuccessPageAndMakesTheStoreVip() throws Exception {
        // sent is static and outlives a test, so it is cleared before sign-in.
        WechatApp.sent = null;
        AppHost host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("Become VIP");
        host.run(Duration.ofMillis(700));
        MainActivity main = (MainActivity) host.activity();
        VipMarketingFragment vip = (VipMarketingFragment) host.top();
        ((JsAppBridge) WebPageTest.page(vip.browserWebView).getJavascriptInterface("app"))
                .vipPay("{\"code\":200,\"data\":{\"busId\":\"vip-month\",\"qty\":\"3\",\"payType\":0}}");
        // WechatApp.sendReq stores what it is given, so a PayReq here means the app asked WeChat
        // to pay.
        assertTrue("WeChat is asked to pay", host.runUntil(Duration.ofSeconds(5), () -> WechatApp.sent instanceof PayReq));
        assertEquals(0, Backstage.level("s2001"));

        // The user pays in WeChat: WeChat tells the server, then hands the app its answer.
        String orderNo = Backstage.payNewestVipOrder();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // The answer carries the prepayId of the request the app sent.
        paid.prepayId = ((PayReq) WechatApp.sent).prepayId;
        Bundle answer = new Bundle();
        // toBundle writes the response into the extras, including the command type that
        // handleIntent checks.
        paid.toBundle(answer);
        Intent intent = new Intent(main, WXEntryActivity.class).putExtras(answer);
        // Starting WXEntryActivity with these extras plays WeChat handing its answer back to the
        // app.
        main.startActivity(intent);
        host.run(Duration.ofSeconds(1));
        // The prepay id is wx followed by the order number, which ties the app's request to the
        // order paid on the server.
        assertEquals("wx" + orderNo, paid.prepayId);
        assertTrue(main.getTopFragment() instanceof PaySuccessFragment);
        assertEquals(1, Backstage.level("s2001"));
    }

    /**
     * Plays the WeChat app, which is not installed here, for the WeChat SDK: the SDK's factory hands
     * out this WeChat, which takes a request as WeChat would, and hands back the answer that an
     * intent from WeChat carries.
     */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
    public static class WechatApp implements IWXAPI {
        /**
         * Holds the last request sent to any WechatApp; it is static because the factory makes a
         * new instance on each call, and the test reads it without holding one.
         */
        static BaseReq sent;

        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId) {
            return new WechatApp();
        }

        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
            return new WechatApp();
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean registerApp(String appId, long flags) {
            return true;
        }

        @Override
        public void unregisterApp() {
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only a pay response is handled; any other command type, or a missing one read as 0,
            // returns false, as for an intent not handled.
            if (intent.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            // The PayResp is rebuilt from the intent's extras, so the handler receives the
            // response the test bundled.
            handler.onResp(new PayResp(intent.getExtras()));
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Reports WeChat as installed, unlike the first test, where the page says it is
            // missing.
            return true;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0x28000000;
        }

        @Override
        public boolean openWXApp() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Keeps the request for the test instead of sending it anywhere, and reports success.
            sent = req;
            return true;
        }

        @Override
        public boolean sendResp(BaseResp resp) {
            return true;
        }

        @Override
        public void detach() {
        }

        @Override
        public void setLogImpl(ILog log) {
        }
    }
}
