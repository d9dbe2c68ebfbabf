/*
 * Robolectric tests that drive the shop-app store screens through an AppHost against a ShopServer,
 * which starts once for the class and is reset before each test. list() signs in and opens the
 * bound-store list, and it is the only place the host field is assigned, so every test goes
 * through it first. addForm() builds on list(): it opens the bind form, fills it, requests an SMS
 * code and leaves a placeholder code that each test then replaces or keeps. The tests cover a bind
 * confirmed through a dialog, refusals from the server and from the form, and the two intents a
 * row's button starts depending on whether the shop app's launcher activity is registered.
 */
package com.syratix.merchant.mvp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.ui.main.fragment.CommonSuccessFragment;
import com.syratix.merchant.mvp.ui.shop.dialog.AddShopAppStoreDialog;
import com.syratix.merchant.mvp.ui.shop.fragment.ShopAppStoreAddFragment;
import com.syratix.merchant.mvp.ui.shop.fragment.ShopAppStoreListFragment;

import java.time.Duration;
import java.util.List;

import launcher.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/**
 * 小陈's linked shop-app stores, from the workbench's 同步云帆 item: binding a store by its code,
 * its phone and the SMS code sent to that phone, the refusals, and a row's button that opens the
 * store in the shop app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ShopAppStoreTest {
    /**
     * The signed-in user's phone, used both to sign in and to read back the SMS code the server
     * recorded for it.
     */
    private static final String PHONE = "13800138000";
    /**
     * Assigned in list() on each test and released by uninstall() after it.
     */
    private AppHost host;

    @BeforeClass
    public static void startServer() {
        // Runs once per class; the state of each test is cleared by ShopServer.reset() instead.
        AppHost.startServer();
    }

    @Before
    public void freshServer() {
        // Without this reset, a store bound by one test would still appear in the next test's
        // list.
        ShopServer.reset();
    }

    @After
    public void uninstall() {
        AppHost.uninstall();
    }

    @Test
    public void bindsAShopAppStoreWithTheSmsCodeSentToItsPhone() throws Exception {
        // The store code is given in lower case, and the dialog below still shows the store, so
        // the lookup accepts this form.
        ShopAppStoreAddFragment add = addForm("yf80002");
        // Replaces addForm's placeholder with the code the server actually recorded for the phone,
        // so the bind can succeed.
        add.edtPhoneCode.setText(ShopServer.lastSmsCode(PHONE));
        host.click(add.btnSubmit);
        // Submitting only looks the store up and shows it for confirmation; nothing is bound until
        // OK is clicked.
        AddShopAppStoreDialog found = host.await(AddShopAppStoreDialog.class);
        assertEquals("明记童装", found.tvStoreName.getText().toString());
        host.click("OK");
        host.await(CommonSuccessFragment.class);
        assertTrue(host.visibleTexts().contains("绑定成功"));
        // Back leaves the success screen and returns to the list, which reloads.
        host.activity().onBackPressed();
        host.await(ShopAppStoreListFragment.class);
        // Polls because the list reloads asynchronously; the existing seed store and the newly
        // bound one must both be visible.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> shows("明记服装·云帆店", "明记童装", "12", "95")));
    }

    @Test
    public void aWrongCodeAStoreThePhoneDoesNotIdentifyAndABadPhoneAreRefused() throws Exception {
        // The placeholder code is kept here; the lookup fails before any code is checked.
        ShopAppStoreAddFragment add = addForm("YF80003");
        // 李家鞋铺商城 is 老李's: 小陈's phone does not identify it.
        host.click(add.btnSubmit);
        // The toast comes from the server's answer, so it is polled; no dialog means the refusal
        // came before confirmation.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> "未找到该云帆店铺，请核对店铺编码和手机号".equals(ShadowToast.getTextOfLatestToast())));
        // Checks that no confirmation dialog was shown for the refused store.
        assertNull(host.shown(AddShopAppStoreDialog.class));

        add.edtStoreCode.setText("YF80002");
        // Picks a six-digit code that is guaranteed to differ from the recorded one, whatever the
        // server generated.
        add.edtPhoneCode.setText(ShopServer.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000");
        host.click(add.btnSubmit);
        // With a valid store and phone the lookup passes and the dialog appears; the wrong code is
        // only rejected after OK.
        host.await(AddShopAppStoreDialog.class);
        host.click("OK");
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // The same fragment instance is still shown, so a failed bind does not pop or recreate the
        // form.
        assertTrue("the form stays", host.shown(ShopAppStoreAddFragment.class) == add);
        add.edtStoreCode.setText("");
        // Submitting needs a store code: clearing it disables the button at once, with no server
        // call.
        assertFalse("no store code, no submit", add.btnSubmit.isEnabled());
        // Restores the code so the next check is about the phone alone.
        add.edtStoreCode.setText("YF80002");

        // One digit short of the constant's length, so the phone is malformed.
        add.edtPhoneNumber.setText("1380013800");
        // Both buttons depend on the phone's format: no code can be requested and the form can't
        // be submitted.
        assertFalse("no code for a malformed phone", add.btnPhoneCode.isEnabled());
        assertFalse(add.btnSubmit.isEnabled());
        host.activity().onBackPressed();
        host.await(ShopAppStoreListFragment.class);
        // Gives the reloaded list a second to load before asserting absence, so the absence is not
        // just a list still loading.
        host.run(Duration.ofSeconds(1));
        // None of the failed attempts bound the second store.
        assertFalse(host.visibleTexts().contains("明记童装"));
    }

    @Test
    public void aRowsButtonOpensTheStoreInTheShopAppOrItsMarketPage() throws Exception {
        // No shop app is registered yet in the shadow package manager.
        list();
        shopButton().performClick();
        // Without the shop app the button falls back to the store's market page.
        Intent market = shadowOf(host.activity()).getNextStartedActivity();
        assertEquals("market://details?id=com.syratix.shop", market.getDataString());

        // The shop app is installed.
        ComponentName shopApp = new ComponentName("com.syratix.shop", "com.syratix.shop.MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering the activity together with a MAIN/LAUNCHER filter makes the shop app look
        // installed to the app's package lookup.
        shadowOf(host.activity().getPackageManager()).addActivityIfNotPresent(shopApp);
        shadowOf(host.activity().getPackageManager()).addIntentFilterForActivity(shopApp, filter);
        shopButton().performClick();
        Intent open = shadowOf(host.activity()).getNextStartedActivity();
        assertEquals(shopApp, open.getComponent());
        // The deep link carries the first row's store code.
        assertEquals("syratixshop://shop/store/homepage?id=YF80001", open.getDataString());
    }

    /** 小陈's bound stores, from the workbench menu. */
    private ShopAppStoreListFragment list() throws Exception {
        // Signs in and sets the shared host field that the other helpers and tests use.
        host = AppHost.signedIn(PHONE);
        // Waits for the workbench menu to load before clicking its item.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> shows("同步云帆")));
        host.click("同步云帆");
        ShopAppStoreListFragment list = host.await(ShopAppStoreListFragment.class);
        // Returns only once the seed store's row and its figures are shown, so callers can use the
        // rows at once.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> shows("明记服装·云帆店", "86", "1204")));
        return list;
    }

    /** The bind form, filled with the store code and 小陈's phone, which has been sent a code. */
    private ShopAppStoreAddFragment addForm(String storeCode) throws Exception {
        ShopAppStoreListFragment list = list();
        host.click(list.getView().findViewById(R.id.btn_toolbar_add));
        ShopAppStoreAddFragment add = host.await(ShopAppStoreAddFragment.class);
        add.edtStoreCode.setText(storeCode);
        add.edtPhoneNumber.setText(PHONE);
        host.click(add.btnPhoneCode);
        // Waits until the server has recorded a code for the phone, which shows the request
        // reached it.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> ShopServer.lastSmsCode(PHONE) != null));
        // A placeholder code that completes the form; the bind test overwrites it with the
        // recorded code.
        add.edtPhoneCode.setText("0000");
        return add;
    }

    private android.view.View shopButton() {
        // Reads the list shown now, so it also works after the list fragment has been recreated.
        ShopAppStoreListFragment list = host.shown(ShopAppStoreListFragment.class);
        // Uses the first laid-out row, so at least one bound store must be visible.
        return list.recyclerView.getChildAt(0).findViewById(R.id.btn_start_app);
    }

    private boolean shows(String... texts) {
        // Every text must be visible, in any order; visibleTexts() is taken fresh on each call so
        // polling sees new content.
        return host.visibleTexts().containsAll(List.of(texts));
    }
}
