/*
 * Drives MainActivity for a signed-in user through AppHost and checks what each part of the main
 * screen opens. This covers the store switcher and the VIP badge it drives on the workbench and
 * the Me tab, the popup ad and the workbench menu entries, app URLs handed to FragmentRouter, and
 * each row of the Me tab. The server starts once for the class, the app is uninstalled after each
 * test, and launchSignedIn replaces the host field at the start of each test. Most steps click a
 * visible text, give the host some time, read MainActivity.getTopFragment, and return with
 * onBackPressed before the next step.
 */
package com.syratix.merchant.mvp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.factory.FragmentRouter;
import app.store.StoreCreateActivity;

import com.syratix.merchant.mvp.ui.main.dialog.PopupAdDialog;
import com.syratix.merchant.mvp.ui.main.fragment.BrowserFragment;
import com.syratix.merchant.mvp.ui.main.fragment.MainFragment;
import com.syratix.merchant.mvp.ui.main.fragment.ScanCodeFragment;
import com.syratix.merchant.mvp.ui.main.fragment.StoreFragment;
import com.syratix.merchant.mvp.ui.main.fragment.UserFragment;
import com.syratix.merchant.mvp.ui.main.fragment.VipMarketingFragment;
import com.syratix.merchant.mvp.ui.order.fragment.OrderListFragment;
import com.syratix.merchant.mvp.ui.printer.fragment.PrintSettingFragment;
import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateFragment;
import com.syratix.merchant.mvp.ui.product.dialog.StoreSocialCardDialog;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSettingFragment;
import com.syratix.merchant.mvp.ui.user.fragment.AboutUsFragment;
import com.syratix.merchant.mvp.ui.user.fragment.FeedbackFragment;
import com.syratix.merchant.mvp.ui.user.fragment.FollowListFragment;
import com.syratix.merchant.mvp.ui.user.fragment.UserBrowserFragment;
import com.syratix.merchant.mvp.ui.user.fragment.UserSettingFragment;

import java.time.Duration;
import java.util.List;

import launcher.AppHost;

import manager.UserManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Backstage;
import server.ShopServer;


/**
 * The main screen of a signed-in user, started as the manifest starts the app: the workbench menu
 * and ads, the store switcher, screens opened by app URL, and the Me tab. The user is 小陈 of the
 * server stand-in, owner of 明记服装店 and clerk at 李家鞋铺 (made a VIP store where a test needs one).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MainScreenTest {

    /**
     * Set by launchSignedIn in each test; the helpers below read it, so a test must launch before
     * it calls them.
     */
    private AppHost host;

    @BeforeClass
    public static void startServer() {
        // Started once, before any test of the class, because every test signs in against it.
        AppHost.startServer();
    }

    /** Each test is a new install; the activities end so their screens stop hearing app events. */
    @After
    public void uninstall() {
        AppHost.uninstall();
    }

    @Test
    public void theStoreSwitcherListsMyStoresAndTheChosenOneShowsOnTheWorkbenchAndMeTab() throws Exception {
        // The server's data is reset first because this test makes s2002 a VIP store; that happens
        // before launch, so the badge is expected once that store is chosen.
        ShopServer.reset();
        Backstage.makeVip("s2002");
        launchSignedIn();
        StoreFragment workbench = workbench();
        // Before any store is chosen, the toolbar title is empty.
        assertEquals("no store yet", "", workbench.tvToolbarTitle.getText().toString());

        chooseStore("明记服装店");
        // The title changes only after the chosen store loads, so it is polled for up to ten
        // seconds; contentEquals compares the CharSequence directly.
        assertTrue("the workbench shows the chosen store", host.runUntil(Duration.ofSeconds(10),
                () -> "明记服装店".contentEquals(workbench.tvToolbarTitle.getText())));
        assertEquals("s2001", UserManager.getInstance().getStore().getId());
        assertNotNull(UserManager.getInstance().getTicket());
        // s2001 was not made VIP, so its badge is GONE and the Become VIP entry below can be used.
        assertEquals("a plain store: no badge", View.GONE, workbench.ivStoreVip.getVisibility());
        MainActivity main = (MainActivity) host.activity();
        click("Become VIP");
        // 700 ms lets the VIP screen open before getTopFragment is read.
        host.run(Duration.ofMillis(700));
        assertTrue("the VIP entry opens its screen", main.getTopFragment() instanceof VipMarketingFragment);
        main.onBackPressed();
        host.run(Duration.ofMillis(500));

        chooseStore("李家鞋铺");
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "李家鞋铺".contentEquals(workbench.tvToolbarTitle.getText())));
        assertEquals("s2002", UserManager.getInstance().getStore().getId());
        // For the VIP store the badge shows, and groupVip, which VipTest finds VISIBLE for a plain
        // store, is GONE.
        assertEquals("a VIP store shows the badge", View.VISIBLE, workbench.ivStoreVip.getVisibility());
        assertEquals(View.GONE, workbench.groupVip.getVisibility());
        MainFragment home = page(MainFragment.class);
        // The tabs are switched away and back before 入库 is used, and the drawer lock is then
        // checked, so a tab round trip must leave the workbench's drawer unlocked.
        click("我的");
        click("工作台");
        click("入库");
        host.await(ProductCreateFragment.class);
        assertEquals("the workbench's drawer still opens", DrawerLayout.LOCK_MODE_UNLOCKED,
                home.drawerLayout.getDrawerLockMode(GravityCompat.START));
        main.onBackPressed();
        // Back on the product form brings up a dialog; OK leaves the form, and the test then waits
        // for MainFragment.
        click("OK");
        host.await(MainFragment.class);

        click("我的");
        host.run(Duration.ofMillis(500));
        UserFragment me = page(UserFragment.class);
        // The Me tab shows the same store name and badge as the workbench, so both tabs follow the
        // store chosen in the switcher.
        assertEquals("李家鞋铺", me.tvStoreName.getText().toString());
        assertEquals(View.VISIBLE, me.ivStoreVip.getVisibility());
    }

    @Test
    public void thePopupAdWorkbenchMenuItemsAndScanOpenTheirScreens() throws Exception {
        launchSignedIn();
        StoreFragment workbench = workbench();
        // The banner ad is present before any store is chosen.
        assertEquals("the workbench banner holds its ad", View.VISIBLE, workbench.groupBanner.getVisibility());
        MainActivity main = (MainActivity) host.activity();

        // Choosing a store shows the workbench's popup ad, which opens the screen its URL names.
        click("Stores");
        click("李家鞋铺");
        // await returns the popup ad dialog once it is shown; a click on its image opens the
        // screen its URL names, here the print settings.
        host.click(host.await(PopupAdDialog.class).ivDialogImage);
        host.run(Duration.ofSeconds(1));
        assertTrue(main.getTopFragment() instanceof PrintSettingFragment);
        main.onBackPressed();
        host.run(Duration.ofMillis(500));

        // A menu item opens its screen through its app URL, in the same main screen.
        click("店铺设置");
        host.run(Duration.ofSeconds(1));
        // assertSame proves that the menu item opened its screen inside the same MainActivity
        // rather than in a new activity.
        assertSame(main, host.activity());
        assertTrue(main.getTopFragment() instanceof StoreSettingFragment);
        assertTrue(host.visibleTexts().containsAll(List.of("我的店铺", "李家鞋铺")));
        main.onBackPressed();
        host.run(Duration.ofMillis(500));

        click("订单列表");
        host.run(Duration.ofSeconds(1));
        assertTrue(main.getTopFragment() instanceof OrderListFragment);
        main.onBackPressed();
        host.run(Duration.ofMillis(500));

        // The scanner needs the camera; the user grants it.
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // CAMERA was granted on the application's shadow just before this click, so the scan entry
        // can open ScanCodeFragment.
        click("Scan");
        host.run(Duration.ofMillis(700));
        // The message carries the actual top fragment, so a failure shows what opened instead.
        assertTrue("top: " + main.getTopFragment(), main.getTopFragment() instanceof ScanCodeFragment);
        main.onBackPressed();
        host.run(Duration.ofMillis(500));
    }

    @Test
    public void anAppUrlOpensItsScreenWithTheQueryAsArgumentsAndDialogPathsOpenCards() throws Exception {
        launchSignedIn();
        workbench();
        MainActivity main = (MainActivity) host.activity();

        FragmentRouter.openAppUrl(main, "syratixmerchant://merchant/user/browser?title=%E5%B8%AE%E5%8A%A9%E4%B8%AD%E5%BF%83&website=https%3A%2F%2Fdocs.example%2Fhelp");
        host.run(Duration.ofSeconds(1));
        assertSame(main, host.activity());
        UserBrowserFragment browser = (UserBrowserFragment) main.getTopFragment();
        assertEquals("https://docs.example/help", browser.getArguments().getString("website"));
        assertTrue("the title parameter shows", host.visibleTexts().contains("帮助中心"));

        // A path under dialog/ opens a DialogFragment, found by its tag, rather than pushing a
        // screen; the id parameter becomes its id argument.
        FragmentRouter.openAppUrl(main, "syratixmerchant://merchant/dialog/contacts/store?id=s2001");
        host.run(Duration.ofSeconds(1));
        StoreSocialCardDialog card = (StoreSocialCardDialog) main.getSupportFragmentManager().findFragmentByTag("StoreSocialCardDialog");
        assertNotNull(card);
        assertEquals("s2001", card.getArguments().getString("id"));
        // The card is dismissed before the next URL, so only the platform card is open when its
        // tag is checked.
        card.dismiss();

        FragmentRouter.openAppUrl(main, "syratixmerchant://merchant/dialog/contacts/platform");
        host.run(Duration.ofSeconds(1));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("PlatformSocialCardDialog"));

        // A path no screen carries opens nothing.
        Object top = main.getTopFragment();
        FragmentRouter.openAppUrl(main, "syratixmerchant://merchant/no/such/page?id=1");
        host.run(Duration.ofMillis(500));
        // assertSame shows the same top fragment object, so an unknown path neither pushes a
        // screen nor replaces the current one.
        assertSame(top, main.getTopFragment());
    }

    @Test
    public void theMeTabShowsTheUserAndItsRowsOpenTheirScreens() throws Exception {
        launchSignedIn();
        workbench();
        MainActivity main = (MainActivity) host.activity();
        click("我的");
        host.run(Duration.ofSeconds(1));
        UserFragment me = page(UserFragment.class);
        assertTrue(me.isVisible());
        assertTrue(host.visibleTexts().containsAll(List.of("小陈", "13800138000", "个人用户")));
        // No store is chosen in this test, so the Me tab hides the VIP badge.
        assertEquals("no store, no VIP badge", View.GONE, me.ivStoreVip.getVisibility());

        // Each row pairs a visible label with the class expected on top after a click on it;
        // Settings and My profile lead to the same screen.
        Object[][] rows = {
                {"Settings", UserSettingFragment.class},
                {"My profile", UserSettingFragment.class},
                {"Following", FollowListFragment.class},
                {"My poster", StoreCreateActivity.class},
                {"Help", BrowserFragment.class},
                {"Customer service", AboutUsFragment.class},
                {"Feedback", FeedbackFragment.class},
        };
        // The rows are opened and closed in turn, and MainFragment must be on top after each back,
        // so one row's screen can't hide the next row's label.
        for (Object[] row : rows) {
            click((String) row[0]);
            host.run(Duration.ofMillis(700));
            assertTrue(row[0] + " opens " + row[1], ((Class<?>) row[1]).isInstance(main.getTopFragment()));
            main.onBackPressed();
            host.run(Duration.ofMillis(500));
            assertTrue(row[0] + ": back to the Me tab", main.getTopFragment() instanceof MainFragment);
        }
    }

    private void launchSignedIn() throws Exception {
        host = AppHost.signedIn("13800138000");
    }

    /** The workbench once its menu has loaded. */
    private StoreFragment workbench() throws Exception {
        // The workbench counts as ready only once two of its menu entries are visible, allowing
        // fifteen seconds for the menu to load.
        assertTrue("the workbench menu loads", host.runUntil(Duration.ofSeconds(15),
                () -> host.visibleTexts().containsAll(List.of("店铺管理", "店铺设置"))));
        return host.await(StoreFragment.class);
    }

    private void chooseStore(String name) throws Exception {
        // Passes the store to choose along with the section titles and store names the switcher is
        // expected to list: 明记服装店 under 我创建的 and 李家鞋铺 under 我加入的.
        host.chooseStore(name, "我创建的", "明记服装店", "我加入的", "李家鞋铺");
    }

    private <T extends Fragment> T page(Class<T> type) {
        return host.shown(type);
    }


    private void click(String text) throws Exception {
        host.click(text);
    }
}
