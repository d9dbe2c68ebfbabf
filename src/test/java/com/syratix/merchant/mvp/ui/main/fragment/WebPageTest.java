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

import app.factory.JsAppBridge;
import app.factory.JsWebTitleBridge;

import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import launcher.AppHost;

import manager.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import server.ShopServer;

/**
 * The app's web pages (H5) as a user reaches them: each loads the URL its code builds, with the
 * session's parameters; its toolbar, refresh and back work; and each JS bridge does its work when
 * the page calls it with its JSON. Robolectric's web view loads no page and runs no script, so a
 * test plays the page's part: it calls the bridges the page would call, and follows links.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class WebPageTest {

    private AppHost host;

    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @Before
    public void reset() {
        ShopServer.reset();
    }

    @After
    public void uninstall() {
        AppHost.uninstall();
    }

    @Test
    public void theHelpPageLoadsWithTheSessionAndItsTitleRefreshBackAndAppLinksWork() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("我的").click("Help");
        BrowserFragment help = (BrowserFragment) host.top();
        ShadowWebView page = page(help.browserWebView);
        UserManager session = UserManager.getInstance();
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("https://docs.example/help?token="
                + session.getToken() + "&ticket=" + session.getTicket() + "&version=1&platform=71"));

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
    }

    // ---- the page's part ----

    static ShadowWebView page(X5WebView view) {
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
