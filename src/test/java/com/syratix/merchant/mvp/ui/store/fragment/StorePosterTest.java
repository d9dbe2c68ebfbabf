/*
 * Checks the current store's poster, opened from the account tab. The test signs in, chooses store
 * s2002, opens the poster, shares it to two platforms and saves it to the device. It then checks
 * the QR code decoded from the shared bitmap and the size of the saved file. The class does not
 * extend ServerTest, so it starts the server once for the class and uninstalls the app after each
 * test.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.ui.main.fragment.UserFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.time.Duration;

import launcher.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The current store's poster from the Me tab, against the server stand-in: the share info of the
 * store (name, QR code of its page), shared to WeChat and Moments as a picture and saved to the
 * device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StorePosterTest {

    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void uninstall() {
        AppHost.uninstall();
    }

    @Test
    public void theStorePosterShowsTheStoreAndIsSharedAndSaved() throws Exception {
        AppHost host = AppHost.signedIn("13900139000");
        host.chooseStore("李家鞋铺");
        host.click("我的");
        host.await(UserFragment.class);
        host.click("My poster");
        StorePosterFragment poster = host.await(StorePosterFragment.class);
        assertEquals("s2002", poster.storeId);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "李家鞋铺".contentEquals(poster.tvName.getText())));

        // SHARED records each share in order, so clearing it makes indices 0 and 1 the two taps
        // that follow.
        ShareAction.SHARED.clear();
        host.click(poster.getView().findViewById(R.id.btn_share_wechat));
        host.click(poster.getView().findViewById(R.id.btn_share_wechat_circle));
        assertEquals(2, ShareAction.SHARED.size());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).getPlatform());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.SHARED.get(1).getPlatform());
        // The second share's media is a UMImage holding the rendered poster; NATIVE graphics mode
        // gives it real pixels for decode to read.
        Bitmap shared = ((UMImage) ShareAction.SHARED.get(1).getMedia()).asBitmap();
        assertEquals("the shared poster's QR code opens the store's page", "https://merchant.shop.example/h5/store/homepage?id=s2002", decode(shared));

        // mkdirs makes sure the folder exists, because listFiles returns null for a missing
        // directory, which the file count taken just below would fail on.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        int before = camera.listFiles().length;
        // The storage permission is granted before the save button is tapped, so the save does not
        // stop at a permission request.
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click(poster.getView().findViewById(R.id.btn_share_local));
        // Exactly one new file must appear, measured against the count taken before the tap.
        assertTrue("the poster is saved", host.runUntil(Duration.ofSeconds(10), () -> camera.listFiles().length == before + 1));
        // The file with the latest modification time is taken as the saved poster.
        File newest = java.util.Collections.max(java.util.Arrays.asList(camera.listFiles()), java.util.Comparator.comparingLong(File::lastModified));
        Bitmap saved = BitmapFactory.decodeFile(newest.getPath());
        // The saved picture must match the shared bitmap in width and height.
        assertEquals(shared.getWidth(), saved.getWidth());
        assertEquals(shared.getHeight(), saved.getHeight());
    }

    /**
     * Reads a QR code from a bitmap. The ARGB pixels are copied row by row into an array of width
     * times height ints, wrapped as a luminance source, binarised by HybridBinarizer and decoded;
     * if no code is found, decode throws and the test fails.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
