package com.syratix.merchant.mvp.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebResourceRequest;

import androidx.fragment.app.Fragment;

import app.factory.JsAppBridge;
import app.factory.JsShareBridge;
import app.factory.JsUserBridge;
import app.factory.JsWebTitleBridge;

import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.merchant.mvp.ui.open.fragment.OpenProductDetailFragment;
import com.syratix.merchant.mvp.ui.open.fragment.OpenProductListFragment;
import com.syratix.merchant.mvp.ui.product.dialog.ProductBidDialog;
import com.syratix.merchant.mvp.ui.product.dialog.StoreSocialCardDialog;
import com.syratix.merchant.mvp.ui.user.fragment.UserBrowserFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import launcher.AppHost;
import launcher.ServerTest;

import manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import server.Backstage;
import server.ShopServer;

/**
 * The app's web pages (H5) as a user reaches them: each loads the URL its code builds, with the
 * session's parameters; its toolbar, refresh and back work; and each JS bridge does its work when
 * the page calls it with its JSON. Robolectric's web view loads no page and runs no script, so a
 * test plays the page's part: it calls the bridges the page would call, and follows links.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class WebPageTest extends ServerTest {

    private AppHost host;

    @Test
    public void theHelpPageLoadsWithTheSessionAndItsTitleRefreshBackAndAppLinksWork() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("我的").click("Help");
        BrowserFragment help = (BrowserFragment) host.top();
        ShadowWebView page = page(help.browserWebView);
        UserManager session = UserManager.getInstance();
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("https://docs.example/help?token="
                + session.getToken() + "&ticket=" + session.getTicket() + "&version=1&platform=71&channel=official"));

        // The page names itself through the "basic" bridge.
        ((JsWebTitleBridge) page.getJavascriptInterface("basic")).webTitle("{\"code\":200,\"data\":\"帮助中心\"}");
        host.run(Duration.ofMillis(300));
        assertEquals("帮助中心", help.tvToolbarTitle.getText().toString());

        // A refresh reloads the page; it ends when the page has loaded.
        page.performSuccessfulPageLoadClientCallbacks();
        help.smartRefreshLayout.autoRefresh();
        assertTrue(help.smartRefreshLayout.isRefreshing());
        assertTrue(host.runUntil(Duration.ofSeconds(3), () -> !help.smartRefreshLayout.isRefreshing()));

        // A link to another page loads in the page; back goes back through the page's history.
        assertTrue(follow(help.browserWebView, "https://docs.example/help/faq"));
        assertEquals("https://docs.example/help/faq", page.getLastLoadedUrl());
        page.pushEntryToHistory("https://docs.example/help");
        page.pushEntryToHistory("https://docs.example/help/faq");
        MainActivity main = (MainActivity) host.activity();
        main.onBackPressed();
        host.run(Duration.ofMillis(300));
        assertSame(help, host.top());
        assertEquals(1, page.getGoBackInvocations());

        // A link with the app's scheme opens its screen on the main screen.
        assertTrue(follow(help.browserWebView, "syratixmerchant://merchant/vip/detail"));
        host.run(Duration.ofSeconds(1));
        assertTrue(host.top() instanceof VipMarketingFragment);
    }

    @Test
    public void theHelpPageSharesAPageThroughTheServerToWeChat() throws Exception {
        ShareAction.SHARED.clear();
        host = AppHost.signedIn("13800138000");
        host.click("我的").click("Help");
        BrowserFragment help = (BrowserFragment) host.top();
        // The page asks to share its FAQ with a picture (common/share/create: url and imgUrl).
        String picture = ShopServer.baseUrl() + "files/banner_invite.png";
        ((JsShareBridge) page(help.browserWebView).getJavascriptInterface("share"))
                .common("{\"code\":200,\"data\":{\"id\":\"https://docs.example/help/faq\",\"type\":\"" + picture + "\"}}");
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> help.getChildFragmentManager().findFragmentByTag("DialogWechatAppShare") != null));
        host.click(((Fragment) help.getChildFragmentManager().findFragmentByTag("DialogWechatAppShare")).getView().findViewById(R.id.v_dialog_wechat));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).getPlatform());
        UMMin min = (UMMin) ShareAction.SHARED.get(0).getMedia();
        assertEquals("https://docs.example/help/faq", min.toUrl());
        assertEquals("pages/web/index?url=https%3A%2F%2Fdocs.example%2Fhelp%2Ffaq", min.getPath());
        assertEquals(picture, min.getThumbImage().asUrlImage());
    }

    @Test
    public void theDrawersHelpPageShowsItsPageAndClosesWhenThePageCloses() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.click("Stores");
        host.click(host.activity().findViewById(R.id.btn_store_help));
        host.run(Duration.ofMillis(500));
        UserBrowserFragment help = (UserBrowserFragment) host.top();
        ShadowWebView page = page(help.browserWebView);
        assertEquals("http://m.baidu.com/", page.getLastLoadedUrl());
        ((JsWebTitleBridge) page.getJavascriptInterface("basic")).webTitle("{\"code\":200,\"data\":\"使用帮助\"}");
        host.run(Duration.ofMillis(300));
        assertEquals("使用帮助", help.tvToolbarTitle.getText().toString());

        // The page closes its window: the screen closes.
        page.getWebChromeClient().onCloseWindow((android.webkit.WebView) help.browserWebView.getChildAt(0));
        host.run(Duration.ofMillis(500));
        assertTrue(host.top() instanceof MainFragment);
    }

    @Test
    public void aPagesPicturesOpenInThePictureBrowserAndAreSavedToTheDevice() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.click("我的").click("Help");
        BrowserFragment help = (BrowserFragment) host.top();
        String files = ShopServer.baseUrl() + "files/";
        String pictures = "[{\"pic\":\"" + files + "banner_invite.png\"},{\"pic\":\"" + files
                + "banner_new_season.png\"},{\"pic\":\"" + files + "store_banner_print.png\"}]";

        // The page shows its second picture large.
        ((JsAppBridge) page(help.browserWebView).getJavascriptInterface("app"))
                .browseImage("{\"code\":200,\"data\":{\"index\":1,\"imgList\":" + pictures + "}}");
        host.run(Duration.ofMillis(700));
        PictureBrowserFragment browser = (PictureBrowserFragment) host.top();
        assertEquals(3, browser.viewPager2.getAdapter().getItemCount());
        assertEquals(1, browser.viewPager2.getCurrentItem());
        assertEquals(files + "banner_new_season.png", browser.imgListStr.get(1));
        // The user swipes to the next picture.
        browser.viewPager2.beginFakeDrag();
        browser.viewPager2.fakeDragBy(-browser.viewPager2.getWidth() * 0.8f);
        browser.viewPager2.endFakeDrag();
        assertTrue(host.runUntil(Duration.ofSeconds(2), () -> browser.viewPager2.getCurrentItem() == 2));
        host.activity().onBackPressed();
        host.run(Duration.ofMillis(1000));
        assertSame(help, host.top());

        // The page saves two pictures to the device, with the user's leave to write storage.
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((JsAppBridge) page(help.browserWebView).getJavascriptInterface("app"))
                .saveImage("{\"code\":200,\"data\":" + pictures.substring(0, pictures.lastIndexOf(",")) + "]}");
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertTrue("the pictures are saved", host.runUntil(Duration.ofSeconds(5),
                () -> camera.listFiles() != null && camera.listFiles().length == 2));

        // The page tells the app that the user's data changed: the app reloads the user and the page closes.
        ((JsUserBridge) page(help.browserWebView).getJavascriptInterface("user")).refresh("{\"code\":1}");
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> host.top() instanceof MainFragment));
    }

    @Test
    public void thePeersFeedIsSharedAndItsProductPageTakesABid() throws Exception {
        ShareAction.SHARED.clear();
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("同行动态");
        OpenProductListFragment feed = (OpenProductListFragment) host.top();
        assertTrue(page(feed.browserWebView).getLastLoadedUrl().startsWith("https://merchant.shop.example/h5/dynamic/home?token="));

        // The page shares itself to a WeChat chat and its poster to Moments.
        String files = ShopServer.baseUrl() + "files/";
        JsShareBridge share = (JsShareBridge) page(feed.browserWebView).getJavascriptInterface("share");
        share.wechatWebsite("{\"webPage\":{\"website\":\"https://merchant.shop.example/h5/dynamic/home\","
                + "\"title\":\"同行动态\",\"subtitle\":\"看看同行在卖什么\",\"coverImage\":\"" + files + "banner_invite.png\"}}");
        share.wechatCircleImage("{\"poster\":{\"coverImage\":\"" + files + "banner_invite.png\",\"coverImageHd\":\""
                + files + "store_banner_vip.png\"}}");
        host.run(Duration.ofMillis(300));
        assertEquals(2, ShareAction.SHARED.size());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).getPlatform());
        UMWeb web = (UMWeb) ShareAction.SHARED.get(0).getMedia();
        assertEquals("同行动态", web.getTitle());
        assertEquals("https://merchant.shop.example/h5/dynamic/home", web.toUrl());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.SHARED.get(1).getPlatform());
        assertEquals(files + "store_banner_vip.png", ((UMImage) ShareAction.SHARED.get(1).getMedia()).asUrlImage());

        // The toolbar shares the current store (common/share/3/0) as a mini program.
        host.click(feed.getView().findViewById(R.id.iv_toolbar_share));
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> feed.getChildFragmentManager().findFragmentByTag("DialogWechatAppShare") != null));
        host.click(((Fragment) feed.getChildFragmentManager().findFragmentByTag("DialogWechatAppShare")).getView().findViewById(R.id.v_dialog_wechat));
        assertEquals("pages/store/index?id=s2001", ((UMMin) ShareAction.SHARED.get(2).getMedia()).getPath());

        // A product in the feed opens its page, whose details come from peer/circle/h5/info.
        assertTrue(follow(feed.browserWebView, "syratixmerchant://merchant/open/product/detail?id=p5027&storeId=s2002"));
        host.run(Duration.ofSeconds(1));
        OpenProductDetailFragment detail = (OpenProductDetailFragment) host.top();
        assertTrue(page(detail.browserWebView).getLastLoadedUrl().startsWith("https://merchant.shop.example/h5/dynamic/detail?id=p5027&token="));
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "187.50".equals(detail.btnBid.getTag(R.id.tag_key_common))));

        // Its toolbar shares the product (common/share/4/{id}) to WeChat as a mini program.
        host.run(Duration.ofSeconds(1));
        host.click(detail.getView().findViewById(R.id.iv_toolbar_share));
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> detail.getChildFragmentManager().findFragmentByTag("ProductShareDialog") != null));
        host.click(((Fragment) detail.getChildFragmentManager().findFragmentByTag("ProductShareDialog")).getView().findViewById(R.id.v_dialog_wechat));
        UMMin product = (UMMin) ShareAction.SHARED.get(3).getMedia();
        assertEquals("pages/product/detail?id=p5027", product.getPath());
        assertEquals("休闲运动鞋 36码", product.getTitle());
        host.run(Duration.ofSeconds(1));

        // A bid: an empty price is not sent; a price and remark are.
        host.click(detail.btnBid);
        ProductBidDialog bid = (ProductBidDialog) detail.getChildFragmentManager().findFragmentByTag("ProductBidDialog");
        assertEquals("187.50", bid.tvProductBidPrice.getText().toString());
        host.click("Submit");
        assertTrue(bid.isVisible());
        assertTrue(Backstage.bids("p5027").isEmpty());
        bid.edtProductBidPrice.setText("118");
        bid.edtProductBidContent.setText("量大可议");
        host.click("Submit");
        assertTrue("the bid is kept", host.runUntil(Duration.ofSeconds(5), () -> !bid.isAdded()));
        assertEquals(List.of("s2001:118:量大可议"), Backstage.bids("p5027"));

        // The contact card of the product's store; the download of its pictures to the device.
        host.run(Duration.ofSeconds(1));
        host.click(detail.btnSocialCard);
        StoreSocialCardDialog card = (StoreSocialCardDialog) detail.getChildFragmentManager().findFragmentByTag("StoreSocialCardDialog");
        assertEquals("s2002", card.getArguments().getString("id"));
        card.dismiss();
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.run(Duration.ofSeconds(1));
        host.click(detail.btnDownload);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertTrue("the picture is saved", host.runUntil(Duration.ofSeconds(5),
                () -> camera.listFiles() != null && camera.listFiles().length == 1));

        // The store button opens the product's store.
        host.run(Duration.ofSeconds(1));
        host.click(detail.btnStore);
        host.run(Duration.ofMillis(700));
        assertEquals("s2002", ((Fragment) host.top()).getArguments().getString("id"));
    }

    // ---- the page's part ----

    public static ShadowWebView page(X5WebView view) {
        return shadowOf((android.webkit.WebView) view.getChildAt(0));
    }

    /** The user taps a link in the page: the page's web view client decides where it goes. */
    static boolean follow(X5WebView view, String url) {
        android.webkit.WebView web = (android.webkit.WebView) view.getChildAt(0);
        return page(view).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return java.util.Collections.emptyMap();
            }
        });
    }
}
