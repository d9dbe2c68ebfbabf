/*
 * Checks, under Robolectric, two ways the app reacts to the outside world. First, a VIEW intent
 * with one of the app's own schemes resolves to MainActivity, which opens the named screen and
 * loads its web page with a token. Second, a release published on the server before sign-in makes
 * the app show an update dialog, and the test checks its notes, its dismiss button and its update
 * button. The update test registers a package installer in the shadow package manager, waits for
 * the app to start it, and compares the downloaded APK with the server's bytes. The helpers offer
 * and offered find the showing AlertDialog through ShadowDialog.
 */
package com.syratix.merchant.mvp.ui.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.syratix.merchant.mvp.ui.main.fragment.StoreFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreTaskHomepageFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import launcher.AppHost;
import launcher.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Backstage;
import server.ShopServer;

/** Links into the app from outside it, and the update offer of a newer release on the server. */
@RunWith(RobolectricTestRunner.class)
public class AppLinkAndUpdateTest extends ServerTest {

    @Test
    public void aLinkInAnotherAppReachesTheMainScreenWhichOpensItsScreen() throws Exception {
        AppHost host = AppHost.signedIn("13800138000");
        PackageManager pm = host.activity().getPackageManager();
        // The BROWSABLE category is added because a link from a browser or another app carries it,
        // so the resolve checks that the app accepts such a link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("syratixmerchant://merchant/store/task/homepage"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = pm.resolveActivity(link, 0);
        assertNotNull("the app's scheme reaches the app", target);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        // This second scheme has no BROWSABLE category and still resolves to MainActivity, so both
        // schemes lead to the same activity.
        Intent mini = new Intent(Intent.ACTION_VIEW, Uri.parse("syratixmini://shop/pages/goods?id=9"));
        assertEquals(MainActivity.class.getName(), pm.resolveActivity(mini, 0).activityInfo.name);
        // queryIntentActivities returns an empty list when nothing matches, so isEmpty shows that
        // an unknown scheme reaches no activity of the app.
        assertTrue("other schemes are not the app's",
                pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("otherapp://x/y")), 0).isEmpty());

        // Setting the component makes the intent explicit, naming the activity the resolve found.
        link.setComponent(new ComponentName(target.activityInfo.packageName, target.activityInfo.name));
        host.activity().startActivity(link);
        // One second of host time lets MainActivity handle the link and push the task screen
        // before top() is read.
        host.run(Duration.ofSeconds(1));
        StoreTaskHomepageFragment task = (StoreTaskHomepageFragment) host.top();
        // The X5WebView's first child is the platform WebView, whose shadow records the last URL
        // asked to load.
        String loaded = shadowOf((android.webkit.WebView) task.browserWebView.getChildAt(0)).getLastLoadedUrl();
        // Only the prefix is checked because the token that follows it belongs to the signed-in
        // session.
        assertTrue(loaded, loaded.startsWith("https://merchant.shop.example/h5/task?token="));
    }

    @Test
    public void aNewerReleaseIsOfferedWithItsNotesAndPuttingItOffGoesOnToTheMainScreen() throws Exception {
        // The release is published before sign-in, so the offer is expected on the first start;
        // its name 2.0 is what the dialog title shows.
        Backstage.publishRelease(2, "2.0", "新增扫码入库与会员专享报表。");
        AppHost host = AppHost.signedIn("13800138000");
        // offer fails the test unless an AlertDialog is showing within five seconds.
        AlertDialog offer = offer(host);
        assertTrue(host.visibleTexts().contains("发现新版本 2.0"));
        assertTrue(host.visibleTexts().contains("新增扫码入库与会员专享报表。"));

        // After the dismiss button the dialog must be closed and the workbench StoreFragment
        // visible, so putting the update off does not block the main screen.
        host.click("以后再说");
        assertFalse(offer.isShowing());
        assertTrue(host.shown(StoreFragment.class).isVisible());
    }

    @Test
    public void updatingDownloadsTheReleaseFromTheServerAndHandsItToTheInstaller() throws Exception {
        // Name 3.0 matches the file merchant-3.0.apk that the test later downloads from the server
        // for comparison.
        Backstage.publishRelease(3, "3.0", "性能改进。");
        AppHost host = AppHost.signedIn("13800138000");
        offer(host);
        // The device's package installer takes APK files.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addCategory(Intent.CATEGORY_DEFAULT);
        apk.addDataScheme("file");
        apk.addDataType("application/vnd.android.package-archive");
        // The installer gets a filter for file URIs of the APK type, so an intent built for the
        // downloaded file can resolve to it.
        shadowOf(host.activity().getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(host.activity().getPackageManager()).addIntentFilterForActivity(installer, apk);

        // The button is searched for in the dialog's own decor view, because it lives in the
        // dialog's window rather than the activity's.
        AppHost.findText(offered().getWindow().getDecorView(), "立即更新").performClick();
        Intent install = null;
        // This polls up to 50 times at 100 ms, about five seconds: the sleep gives background work
        // real time, idling the main looper runs what was posted to it, and the next started
        // intent is then taken.
        for (int i = 0; i < 50 && install == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(host.activity()).getNextStartedActivity();
        }
        assertNotNull("the installer starts", install);
        // The intent's data is a file URI, so its path is the downloaded APK on the device's file
        // system.
        File file = new File(install.getData().getPath());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A separate OkHttp client fetches the same file straight from the server, giving the
        // bytes that the app's copy must equal.
        byte[] served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(ShopServer.baseUrl() + "files/merchant-3.0.apk").build()).execute().body().bytes();
        assertArrayEquals("the file is the server's release", served, Files.readAllBytes(file.toPath()));
    }

    private static AlertDialog offer(AppHost host) throws Exception {
        // runUntil checks offered until it returns a dialog or five seconds pass; a false result
        // fails with this message.
        assertTrue("the update is offered", host.runUntil(Duration.ofSeconds(5), () -> offered() != null));
        return offered();
    }

    /**
     * Returns the first AlertDialog in ShadowDialog's list of shown dialogs that is still showing,
     * or null; a dialog that was dismissed stays in that list, hence the isShowing check.
     */
    private static AlertDialog offered() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) return (AlertDialog) d;
        }
        return null;
    }
}
