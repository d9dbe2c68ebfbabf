/*
 * Drives the whole login flow through the UI. Each test launches the app with AppHost and gets
 * past the agreement, the welcome guide and the ad through mainScreen. It then types into the
 * login views, clicks them, reads the SMS code from ShopServer and polls conditions with runUntil.
 * The server starts once per class, is reset before each test, and the app is uninstalled after
 * each test. Results are checked through UserManager's login state and the texts on the Me tab.
 */
package com.syratix.merchant.mvp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.ui.login.dialog.InviteCodeDetailDialog;
import com.syratix.merchant.mvp.ui.login.fragment.BindPhoneFragment;
import com.syratix.merchant.mvp.ui.login.fragment.BindWechatFragment;
import com.syratix.merchant.mvp.ui.login.fragment.LoginFragment;
import com.syratix.merchant.mvp.ui.login.fragment.VerifyInvitationFragment;
import com.syratix.merchant.mvp.ui.main.dialog.UserAgreementDialog;
import com.syratix.merchant.mvp.ui.main.fragment.MainFragment;
import com.syratix.merchant.mvp.ui.main.fragment.UserFragment;
import com.syratix.merchant.mvp.ui.user.fragment.UserAccountSettingFragment;
import com.syratix.merchant.mvp.ui.user.fragment.UserSettingFragment;

import java.time.Duration;


import launcher.AppHost;

import manager.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

import tab.TabFragmentFactory;

/**
 * The login jobs through the app as the manifest starts it, against the server stand-in: a
 * logged-out user is sent from the main screen to the login page, logs in with an SMS code, binds
 * a phone or WeChat, registers with an invitation code, and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** 小陈: has a store and a bound WeChat. */
    private static final String CHEN = "13800138000";
    /** 老李: has a store, no WeChat bound. */
    private static final String LI = "13900139000";

    /**
     * Starts the server once for the whole class; freshServer restores its data before each test.
     */
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    /** Each test starts from the server's seed, in a new app process. */
    @Before
    public void freshServer() {
        // Without this reset, a phone registered in one test, or a WeChat bound to 老李, would carry
        // over into the next.
        ShopServer.reset();
    }

    /** Each test is a new install. */
    @After
    public void uninstall() {
        AppHost.uninstall();
    }

    @Test
    public void codeLoginShowsTheUserOnTheMeTabAndLogOutReturnsToGuest() throws Exception {
        AppHost host = mainScreen();
        // A logged-out user gets the login page at launch; pressing back must close it and leave
        // the user on the main screen.
        host.await(LoginFragment.class);
        host.activity().onBackPressed();
        // The test treats "no TabFragmentFactory shown" as the login page being closed.
        assertTrue("back closes the login page", host.runUntil(Duration.ofSeconds(5),
                () -> host.shown(TabFragmentFactory.class) == null));

        // The order tab needs a login: a logged-out user gets the login page again.
        host.await(MainFragment.class).selectTab(MainFragment.TAB_ORDER);
        // 小陈 already has a store and a bound WeChat, so the code login should end without a bind
        // or invitation step.
        submitCode(host, host.await(LoginFragment.class), CHEN);

        // Both checks must hold: the user is logged in and the login page is gone.
        assertTrue("the login page closes", host.runUntil(Duration.ofSeconds(10),
                () -> UserManager.getInstance().isLoggedIn() && host.shown(TabFragmentFactory.class) == null));
        host.closeAd();
        UserFragment me = meTab(host);
        // The name arrives asynchronously, so it is polled; the intro line shows the phone number.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> "小陈".equals(me.tvUserName.getText().toString())));
        assertEquals(CHEN, me.tvUserIntro.getText().toString());

        host.click(me.getView().findViewById(R.id.group_user_setting));
        UserSettingFragment settings = host.await(UserSettingFragment.class);
        host.click(settings.getView().findViewById(R.id.layout_account));
        UserAccountSettingFragment account = host.await(UserAccountSettingFragment.class);
        host.click(account.getView().findViewById(R.id.layout_logout));
        // Logging out asks for confirmation in an AlertDialog; its positive button confirms.
        host.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // The logged-out state is checked at once, but the guest name is polled because the Me tab
        // updates later.
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> "游客".equals(me.tvUserName.getText().toString())));
        assertEquals("", me.tvUserIntro.getText().toString());
    }

    @Test
    public void anEmptyOrWrongCodeIsRefused() throws Exception {
        AppHost host = mainScreen();
        LoginFragment login = host.await(LoginFragment.class);

        login.edtPhoneNumber.setText(CHEN);
        host.click(login.btnPhoneCode);
        // The code button makes the server record a code for the phone; while the code field is
        // empty, submit stays disabled.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> ShopServer.lastSmsCode(CHEN) != null));
        assertFalse("no submit without a code", login.btnSubmit.isEnabled());

        // Picks a code that surely differs from the one sent: "000000", or "111111" if "000000"
        // was the code sent.
        login.edtPhoneCode.setText(ShopServer.lastSmsCode(CHEN).equals("000000") ? "111111" : "000000");
        // The agreement is ticked so that the refusal can only come from the wrong code.
        host.click(login.btnUserProtocol);
        host.click(login.btnSubmit);
        // The refusal shows as a toast; the user stays logged out and the login page stays open.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertNotNull("still on the login page", host.shown(LoginFragment.class));
    }

    @Test
    public void codeLoginOfAnAccountWithoutWechatBindsWechat() throws Exception {
        AppHost host = mainScreen();
        // 老李 has no WeChat bound, so after the code login the app should ask to bind one.
        submitCode(host, host.await(LoginFragment.class), LI);

        BindWechatFragment bind = host.await(BindWechatFragment.class);
        host.click(bind.getView().findViewById(R.id.btn_login_wechat_bind));

        assertLoggedInAs(host, "老李", LI);
        // After binding, the user's hasBindWX reads 1.
        assertEquals(1, UserManager.getInstance().getUser().getHasBindWX());
    }

    @Test
    public void wechatLoginOfAnUnboundAccountBindsAPhone() throws Exception {
        AppHost host = mainScreen();
        LoginFragment login = host.await(LoginFragment.class);
        host.click(login.btnUserProtocol);
        // The test expects this WeChat login to need a phone, so the bind-phone page should open
        // next.
        host.click(login.getView().findViewById(R.id.btn_login_wechat));

        BindPhoneFragment bind = host.await(BindPhoneFragment.class);
        bind.edtPhoneNumber.setText(LI);
        host.click(bind.btnPhoneCode);
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> ShopServer.lastSmsCode(LI) != null));
        // Binding 老李's phone logs in as 老李 and marks WeChat as bound.
        bind.edtPhoneCode.setText(ShopServer.lastSmsCode(LI));
        host.click(bind.btnSubmit);

        assertLoggedInAs(host, "老李", LI);
        assertEquals(1, UserManager.getInstance().getUser().getHasBindWX());
    }

    @Test
    public void aNewPhoneRegistersWithAnInvitationCode() throws Exception {
        // This phone is not a seeded account, so the code login should lead to the invitation-code
        // step.
        String phone = "13600136000";
        AppHost host = mainScreen();
        submitCode(host, host.await(LoginFragment.class), phone);

        VerifyInvitationFragment verify = host.await(VerifyInvitationFragment.class);
        // The test expects "INV1002" to be a valid invitation code in the server's seed.
        verify.edtInvitationCode.setText("INV1002");
        host.click(verify.btnSubmit);

        InviteCodeDetailDialog detail = host.await(InviteCodeDetailDialog.class);
        // The detail dialog must show the phone being registered; OK then confirms the
        // registration.
        assertEquals(phone, detail.tvPhone.getText().toString());
        host.click(detail.getView().findViewById(R.id.btn_ok));

        // The expected name "用户6000" ends with the last four digits of 13600136000.
        assertLoggedInAs(host, "用户6000", phone);
    }

    // ---- steps ----

    /**
     * Launches the app, accepts the agreement and passes the welcome guide: the main screen opens,
     * and a logged-out user gets the login page over it.
     */
    private static AppHost mainScreen() throws Exception {
        // Runs the app for a second so the launch settles before the agreement dialog is looked
        // up.
        AppHost host = AppHost.launch().run(Duration.ofSeconds(1));
        // Agreeing to the user agreement lets start-up continue to the welcome guide.
        host.click(host.await(UserAgreementDialog.class).btnAgree);
        host.passWelcome();
        host.await(MainFragment.class);
        // Closes the ad that may cover the main screen and returns the same host.
        return host.closeAd();
    }

    private static UserFragment meTab(AppHost host) throws Exception {
        // Opens the Me tab through MainFragment's tab switch and waits for its fragment.
        host.await(MainFragment.class).selectTab(MainFragment.TAB_USER);
        return host.await(UserFragment.class);
    }

    /** Asks for a code for the phone, types the code the test SMS gateway sent and submits. */
    private static void submitCode(AppHost host, LoginFragment login, String phone) throws Exception {
        login.edtPhoneNumber.setText(phone);
        host.click(login.btnPhoneCode);
        // The code request completes asynchronously, so the test polls until the server holds a
        // code for this phone before typing it.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> ShopServer.lastSmsCode(phone) != null));
        login.edtPhoneCode.setText(ShopServer.lastSmsCode(phone));
        // Ticks the agreement before submitting, which the login button needs.
        host.click(login.btnUserProtocol);
        host.click(login.btnSubmit);
    }

    private static void assertLoggedInAs(AppHost host, String name, String phone) throws Exception {
        // Gives the login up to ten seconds; if it does not finish, the message lists the visible
        // texts and the latest toast, so a stuck step can be seen.
        boolean closed = host.runUntil(Duration.ofSeconds(10),
                () -> UserManager.getInstance().isLoggedIn() && host.shown(TabFragmentFactory.class) == null);
        assertTrue("the login page closes; shown " + host.visibleTexts() + ", toast "
                + ShadowToast.getTextOfLatestToast(), closed);
        UserFragment me = meTab(host);
        // The name is polled because the profile loads after the login closes; the intro is then
        // expected to show the phone number.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> name.equals(me.tvUserName.getText().toString())));
        assertEquals(phone, me.tvUserIntro.getText().toString());
    }
}
