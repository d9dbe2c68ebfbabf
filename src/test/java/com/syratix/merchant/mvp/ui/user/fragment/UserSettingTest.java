/*
 * Checks the settings screens end to end through AppHost and the local server. Each test signs in,
 * opens the Me tab, and after acting on a settings page compares the UI with the server's stored
 * profile from ShopServer.profile, or with UserManager's cached user. The avatar test writes a
 * real PNG into the pictures folder so there is a newest picture to pick, then downloads the
 * uploaded URL and compares the bytes. Native graphics mode makes the decoded bitmap's pixels
 * readable, so the shown colour can be checked.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;
import com.syratix.merchant.mvp.ui.main.fragment.UserFragment;

import app.store.StoreCreateActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;

import launcher.AppHost;

import manager.UserManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ShopServer;

/**
 * The user's own settings from the Me tab, against the server stand-in: the avatar picked from
 * the device's pictures and uploaded through the Qiniu SDK, the nickname, WeChat binding, the push
 * switch kept on the device, and the account page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserSettingTest {

    private AppHost host;

    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void uninstall() {
        AppHost.uninstall();
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheAvatarOnTheMeTab() throws Exception {
        UserFragment me = meTab("13800138000");
        // A 37-pixel square of one opaque colour, which the Me tab must later show at its centre.
        byte[] png = writePicture("avatar.png", 37, 0xFF3366CC);
        // Storage is granted before the picker runs, so no permission prompt gets in the way.
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click("My profile");
        UserSettingFragment settings = host.await(UserSettingFragment.class);

        // Relies on writePicture having made this file the newest picture, so it is the one taken.
        host.click(settings.getView().findViewById(R.id.layout_user_avatar));
        assertTrue("the new avatar is kept", host.runUntil(Duration.ofSeconds(15),
                () -> UserManager.getInstance().getUser().getAvatar() != null));
        String avatar = UserManager.getInstance().getUser().getAvatar();
        // The stored URL must lie under the user's folder on the server and keep the .png
        // extension.
        assertTrue(avatar, avatar.startsWith(ShopServer.baseUrl() + "files/user/u1001/u1001_") && avatar.endsWith(".png"));
        try (InputStream in = new URL(avatar).openStream()) {
            assertTrue("the server serves the uploaded file", Arrays.equals(png, in.readAllBytes()));
        }
        assertEquals(avatar, profileOf("13800138000").get("avatar").getAsString());

        host.activity().onBackPressed();
        // The centre pixel matching the written colour shows that the uploaded image was loaded,
        // not a placeholder.
        assertTrue("the Me tab shows the uploaded picture", host.runUntil(Duration.ofSeconds(10),
                () -> shownColor(me.ivUserAvatar.getDrawable()) == 0xFF3366CC));
    }

    @Test
    public void theNicknameIsSavedAndAnEmptyOneIsNotSent() throws Exception {
        UserFragment me = meTab("13800138000");
        host.click("Settings");
        UserSettingFragment settings = host.await(UserSettingFragment.class);
        host.click(settings.getView().findViewById(R.id.layout_user_name));
        UserSettingNameFragment name = host.await(UserSettingNameFragment.class);
        assertEquals("小陈", name.edtUsername.getText().toString());

        // An empty name must not be sent: after a second the page is still open and the server
        // still holds the old name.
        name.edtUsername.setText("");
        host.click(name.getView().findViewById(R.id.btn_toolbar_save));
        host.run(Duration.ofSeconds(1));
        assertNotNull("an empty name stays on the page", host.shown(UserSettingNameFragment.class));
        assertEquals("小陈", profileOf("13800138000").get("nickname").getAsString());

        name.edtUsername.setText("陈老板");
        host.click(name.getView().findViewById(R.id.btn_toolbar_save));
        // A valid name is saved, and the page closes back to the settings page, which shows the
        // new name.
        assertTrue("the page closes once saved", host.runUntil(Duration.ofSeconds(10),
                () -> host.shown(UserSettingFragment.class) != null));
        assertEquals("陈老板", profileOf("13800138000").get("nickname").getAsString());
        assertEquals("陈老板", settings.tvUserName.getText().toString());
        host.activity().onBackPressed();
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> "陈老板".contentEquals(me.tvUserName.getText())));
    }

    @Test
    public void theWechatRowBindsWechatAndThePushSwitchIsKeptOnTheDevice() throws Exception {
        meTab("13900139000");
        host.click("Settings");
        UserSettingFragment settings = host.await(UserSettingFragment.class);
        // This user starts unbound; tapping the row must turn the label to bound and set hasBindWX
        // to 1 on the server.
        assertEquals("未绑定", settings.tvWechat.getText().toString());

        host.click(settings.getView().findViewById(R.id.layout_wechat));
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "已绑定".contentEquals(settings.tvWechat.getText())));
        assertEquals(1, profileOf("13900139000").get("hasBindWX").getAsInt());

        // Flips the switch, then leaves and reopens the settings page; the new page must read the
        // flipped value back from the device.
        boolean push = settings.sbUserPush.isChecked();
        settings.sbUserPush.setChecked(!push);
        host.run(Duration.ofSeconds(1));
        host.activity().onBackPressed();
        host.run(Duration.ofMillis(500));
        host.click("Settings");
        UserSettingFragment again = host.await(UserSettingFragment.class);
        assertTrue("the switch reads back as left", host.runUntil(Duration.ofSeconds(5), () -> again.sbUserPush.isChecked() != push));
    }

    @Test
    public void theAccountPageOpensStoreCreation() throws Exception {
        meTab("13800138000");
        host.click("Settings");
        UserSettingFragment settings = host.await(UserSettingFragment.class);
        host.click(settings.getView().findViewById(R.id.layout_account));
        UserAccountSettingFragment account = host.await(UserAccountSettingFragment.class);
        // Store creation opens as the top fragment of the main activity.
        host.click(account.getView().findViewById(R.id.layout_store_create));
        assertTrue(host.runUntil(Duration.ofSeconds(5),
                () -> ((MainActivity) host.activity()).getTopFragment() instanceof StoreCreateActivity));
    }

    /** Signs the user in and opens the Me tab. */
    private UserFragment meTab(String mobile) throws Exception {
        host = AppHost.signedIn(mobile);
        host.click("我的");
        return host.await(UserFragment.class);
    }

    /** The user's profile as the server keeps it. */
    private static com.google.gson.JsonObject profileOf(String mobile) {
        // Parses the JSON profile that the server keeps for this number.
        return com.google.gson.JsonParser.parseString(ShopServer.profile(mobile, null)).getAsJsonObject();
    }

    /** Writes a square PNG of the colour into the device's pictures folder, newest, and answers its bytes. */
    public static byte[] writePicture(String name, int size, int color) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs makes the folder if it is missing and changes nothing if it exists.
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The timestamp is now plus one second for each file in the folder, this one included: the
        // first file gets now + 1000 ms and a second file now + 2000 ms, so the latest file is
        // always the newest.
        file.setLastModified(System.currentTimeMillis() + 1000L * dir.list().length);
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    /** The colour at the centre of the bitmap a drawable shows, or 0 when it shows no bitmap. */
    private static int shownColor(Drawable drawable) {
        // Anything other than a bitmap drawable gives 0; a 37-pixel bitmap is sampled at (18, 18).
        if (!(drawable instanceof BitmapDrawable)) return 0;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
