/*
 * Robolectric tests of the app's start as AppHost.launch() starts it, against a ShopServer whose
 * base URL reaches the app through a system property. Launches within one test act as repeated
 * starts of the same install, because stored preferences survive between them; the After hook
 * drops the preference store so the next test begins as a new install. find() and onWorkbench()
 * inspect the current activity's fragment managers. The tests cover accepting and declining the
 * user agreement, and the splash ad fetched on one launch and shown on the next.
 */
package com.syratix.merchant.mvp.ui.splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseApplication;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;
import com.syratix.merchant.mvp.ui.main.dialog.UserAgreementDialog;
import com.syratix.merchant.mvp.ui.main.fragment.StoreFragment;
import com.syratix.merchant.mvp.ui.store.fragment.HomepageFragment;

import java.io.File;

import java.time.Duration;

import app.common.AppPreferences;
import app.common.PreferenceStore;

import launcher.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

/** The app's start as the manifest starts it: the user agreement on first launch, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        // The server is started first, so its base URL is known when the property is set.
        ShopServer.start();
        // Set before any Application is created, so the app's first read of the property already
        // points at the test server.
        System.setProperty(BaseApplication.BASE_URL_PROPERTY, ShopServer.baseUrl());
    }

    /** Each test is a new install: the next Application opens the app's stores again. */
    @After
    public void uninstall() {
        // Clearing the singleton makes the next Application initialise the preference store again
        // instead of reusing this test's.
        PreferenceStore.instance = null;
    }

    /**
     * Returns the first top-level fragment of the given type, or null; child fragment managers are
     * not searched, so nested fragments are not found.
     */
    private static <T extends Fragment> T find(AppHost host, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) host.activity()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static boolean onWorkbench(AppHost host) {
        // A splash or any other activity does not count as the workbench.
        if (!(host.activity() instanceof MainActivity)) {
            return false;
        }
        for (Fragment page : ((FragmentActivity) host.activity()).getSupportFragmentManager().getFragments()) {
            // The workbench tab is a child of a page fragment, so the search goes one level into
            // each page's child manager.
            for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                // A StoreFragment that exists but is hidden behind another tab does not count.
                if (tab instanceof StoreFragment && tab.isVisible()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void acceptingTheAgreementLeadsToTheWorkbenchAndTheNextLaunchSkipsIt() throws Exception {
        // A second of running is enough for the agreement dialog to be added.
        AppHost host = AppHost.launch().run(Duration.ofSeconds(1));
        UserAgreementDialog agreement = find(host, UserAgreementDialog.class);
        assertTrue("the agreement shows on first launch", agreement != null && agreement.isVisible());

        agreement.btnAgree.performClick();
        // Acceptance leads to the welcome pages first; they must be passed before the main screen
        // opens.
        host.passWelcome();
        assertTrue("the main screen shows the workbench", host.runUntil(Duration.ofSeconds(15), () -> onWorkbench(host)));

        // A second launch in the same test: the acceptance stored by the first one is still there,
        // so the agreement is skipped.
        AppHost second = AppHost.launch().run(Duration.ofMillis(500));
        assertNull("no agreement on the second launch", find(second, UserAgreementDialog.class));
        assertTrue(second.runUntil(Duration.ofSeconds(15), () -> onWorkbench(second)));
    }

    @Test
    public void aLaterLaunchShowsTheServersSplashAdWhoseTapOpensItsScreen() throws Exception {
        // A signed-in launch is what fetches the server's splash ad and downloads its picture into
        // a local file.
        AppHost first = AppHost.signedIn("13800138000");
        assertTrue("the splash fetched the server's ad and its picture", first.runUntil(Duration.ofSeconds(5),
                () -> AppPreferences.getSplashAd() != null && new File(AppPreferences.getSplashAd().getPicPath()).isFile()));

        // The next launch reads the saved ad and shows it on the splash screen.
        AppHost second = AppHost.launch().run(Duration.ofMillis(500));
        SplashActivity splash = (SplashActivity) second.activity();
        // The ad's target URL is kept as the image view's tag for the tap to use.
        assertEquals("syratixmerchant://merchant/store/homepage", splash.ivSplashAds.getTag());
        assertTrue("the logo fades out over the ad", second.runUntil(Duration.ofSeconds(4),
                () -> splash.rlSplashDefault.getAlpha() == 0f));
        // The splash is still running after the fade, as the ad stays up for longer than the fade
        // takes.
        assertFalse("the ad shows for its 5 s", splash.isFinishing());
        // Tapping the ad opens the screen its URL names instead of the plain workbench.
        second.click(splash.ivSplashAds);
        assertTrue("the ad opens its URL's screen", second.runUntil(Duration.ofSeconds(10),
                () -> second.top() instanceof HomepageFragment));

        AppHost third = AppHost.launch().run(Duration.ofMillis(500));
        // The skip button ends the ad early.
        third.click(((SplashActivity) third.activity()).btnSplashSkip);
        assertTrue("skip goes on to the workbench", third.runUntil(Duration.ofSeconds(3), () -> onWorkbench(third)));
    }

    @Test
    public void decliningTheAgreementLeavesTheApp() throws Exception {
        AppHost host = AppHost.launch().run(Duration.ofSeconds(1));
        // The same agreement dialog as above, but declined.
        find(host, UserAgreementDialog.class).btnDisagree.performClick();
        // Short run so the finish call is processed.
        host.run(Duration.ofMillis(300));
        assertTrue(host.activity().isFinishing());
        // Declining never reaches the main screen.
        assertFalse(host.activity() instanceof MainActivity);
    }
}
