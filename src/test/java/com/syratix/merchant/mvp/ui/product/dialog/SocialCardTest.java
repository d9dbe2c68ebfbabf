/*
 * Opens three kinds of contact cards and checks their texts and their two shared actions, calling
 * the phone number and copying the WeChat id. signIn gives every test the same signed-in account.
 * A card comes either from the workbench toolbar, where it is a child of the workbench fragment,
 * or from an app path, where it sits in the activity's support fragment manager. dialog() polls
 * find() in the given manager until a card of the asked type has a view, and assertCallsAndCopies
 * then taps the phone row and the copy button on that card.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.ui.main.fragment.StoreFragment;

import java.time.Duration;

import launcher.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The social cards against the server stand-in: the platform's service card from the workbench,
 * a store's card and a user's card by app URL; each calls its phone number and copies its WeChat
 * id; a store card's follow button shows only for a store the user does not follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SocialCardTest {

    /**
     * Assigned before each test by signIn.
     */
    private AppHost host;

    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @Before
    public void signIn() throws Exception {
        // Each test starts signed in with the same account.
        host = AppHost.signedIn("13800138000");
    }

    @After
    public void uninstall() {
        AppHost.uninstall();
    }

    @Test
    public void thePlatformCardFromTheWorkbenchCallsAndCopies() throws Exception {
        StoreFragment workbench = host.await(StoreFragment.class);
        host.click(workbench.getView().findViewById(R.id.btn_toolbar_service));
        // This card is shown from the workbench fragment, so it is looked up in that fragment's
        // child manager, not in the activity's.
        PlatformSocialCardDialog card = dialog(workbench.getChildFragmentManager(), PlatformSocialCardDialog.class);
        // The texts fill in after the card's data loads, so the title is polled before anything
        // else is read.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "平台客服".contentEquals(card.tvTitle.getText())));
        assertEquals("客服小美", card.tvContactName.getText().toString());
        assertCallsAndCopies(card, "4008001234", "syratix_service");
    }

    @Test
    public void aStoreCardShowsFollowOnlyForAStoreNotFollowed() throws Exception {
        host.open("dialog/contacts/store?id=s2101");
        StoreSocialCardDialog followed = dialog(main(), StoreSocialCardDialog.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "王记女装".contentEquals(followed.tvTitle.getText())));
        assertEquals("s2101", followed.tvStoreId.getText().toString());
        // A followed store's card hides the follow button entirely.
        assertEquals("followed already", View.GONE, followed.btnStoreFollow.getVisibility());
        assertCallsAndCopies(followed, "13600002101", "wx_merchant_2101");
        // Closes this card before opening the next one, so that find, which returns the first
        // matching card with a view, cannot hand back this one.
        host.click(followed.getView().findViewById(R.id.btn_dialog_close));

        host.open("dialog/contacts/store?id=s2002");
        StoreSocialCardDialog other = dialog(main(), StoreSocialCardDialog.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "李家鞋铺".contentEquals(other.tvTitle.getText())));
        // For a store the user does not follow, the follow button is shown.
        assertEquals(View.VISIBLE, other.btnStoreFollow.getVisibility());
        // A store without a WeChat id hides the whole copy row.
        assertEquals("no WeChat id, no copy row", View.GONE, other.groupContactWechat.getVisibility());
    }

    @Test
    public void aUserCardShowsThatUser() throws Exception {
        host.open("dialog/contacts/user?id=u2102");
        UserSocialCardDialog card = dialog(main(), UserSocialCardDialog.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "张老板".contentEquals(card.tvUserName.getText())));
        // The user id is shown with an "ID: " prefix.
        assertEquals("ID: u2102", card.tvUserId.getText().toString());
        assertEquals("张经理", card.tvContactName.getText().toString());
        assertCallsAndCopies(card, "13600002102", "wx_merchant_2102");
    }

    /** Tapping the phone opens the dialler with it; copying puts the WeChat id on the clipboard. */
    private void assertCallsAndCopies(DialogFragment card, String phone, String wechat) throws Exception {
        card.getView().findViewById(R.id.tv_contact_phone).performClick();
        // Takes the next intent that was started, removing it from the queue; null means tapping
        // the phone started nothing.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the dialler opens", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The intent's data is the phone number with a tel: scheme.
        assertEquals("tel:" + phone, dial.getDataString());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the tap debouncer lets the next tap through
        host.click(card.getView().findViewById(R.id.btn_contact_wechat_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the clipboard's primary clip, which the copy button must have
        // set.
        assertEquals(wechat, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private FragmentManager main() {
        // Cards opened by app path are in the activity's support fragment manager.
        return ((androidx.fragment.app.FragmentActivity) host.activity()).getSupportFragmentManager();
    }

    private <T extends Fragment> T dialog(FragmentManager fm, Class<T> type) throws Exception {
        // Polls for up to five seconds; the failure message names the card type.
        assertTrue(type.getSimpleName() + " shows", host.runUntil(Duration.ofSeconds(5), () -> find(fm, type) != null));
        return find(fm, type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Skips fragments without a view, so a card that is still being built or already torn
            // down is not returned; the first match in the manager's order wins.
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        // Null when no card of the type is showing.
        return null;
    }
}
