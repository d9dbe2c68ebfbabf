/*
 * Tests the workbench scanner end to end: each test writes a QR picture of some text into the
 * pictures folder, grants the camera, clicks Scan, and checks where the decoded text leads. App
 * links open their screen, and web links open BrowserFragment with a token appended. Plain text
 * opens ScanCodeResultFragment, and a blank picture leaves the scanner open. Product page links
 * open ProductDetailFragment or AdminProductDetailFragment, depending on whether the product
 * belongs to the chosen store. scan always writes the picture before the click, so the scanner
 * finds it when it opens.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.ui.product.fragment.AdminProductDetailFragment;
import com.syratix.merchant.mvp.ui.product.fragment.ProductDetailFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreTaskHomepageFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import launcher.AppHost;
import launcher.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The workbench's scanner. Its camera's frame is the newest picture in the device's pictures
 * folder, so a test puts a picture of the code there before it scans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ScanTest extends ServerTest {

    /**
     * Set at the start of each test; scan reads it.
     */
    private AppHost host;

    @Test
    public void aScannedAppLinkOpensItsScreenAndAWebLinkTheBrowser() throws Exception {
        host = AppHost.signedIn("13800138000");

        scan("syratixmerchant://merchant/store/task/homepage");
        assertTrue(host.runUntil(Duration.ofSeconds(3), () -> host.top() instanceof StoreTaskHomepageFragment));
        host.activity().onBackPressed();
        host.run(Duration.ofMillis(500));
        // After one back, MainFragment is on top, so the scanner did not stay beneath the task
        // screen.
        assertTrue("the scanner closed", host.top() instanceof MainFragment);

        scan("https://www.example.org/spring?from=poster");
        assertTrue(host.runUntil(Duration.ofSeconds(3), () -> host.top() instanceof BrowserFragment));
        String loaded = WebPageTest.page(((BrowserFragment) host.top()).browserWebView).getLastLoadedUrl();
        // The web link keeps its own query, so the token is appended with & rather than ?.
        assertTrue(loaded, loaded.startsWith("https://www.example.org/spring?from=poster&token="));
    }

    @Test
    public void scannedTextShowsOnItsPageAndTheFlashlightToggles() throws Exception {
        host = AppHost.signedIn("13800138000");

        // A picture without a code scans nothing; the torch lights the way.
        scan(null);
        ScanCodeFragment scanner = (ScanCodeFragment) host.top();
        host.run(Duration.ofMillis(500));
        // Nothing decodes from a blank picture, so the scanner is still on top after half a
        // second.
        assertSame(scanner, host.top());
        host.click(scanner.ivFlashlight);
        assertTrue(scanner.ivFlashlight.isSelected());
        // Both the icon's selected state and the capture helper's torch flag are checked, so the
        // toggle must update the view and the camera together.
        assertTrue(scanner.captureHelper.isTorchEnabled());
        host.click(scanner.ivFlashlight);
        assertFalse(scanner.captureHelper.isTorchEnabled());
        host.activity().onBackPressed();
        host.run(Duration.ofMillis(500));

        // Text that is not a link is shown as it is; the UTF-8 hint in picture keeps its Chinese
        // characters intact.
        scan("货号 A-1024 红色 38码");
        assertTrue(host.runUntil(Duration.ofSeconds(3), () -> host.top() instanceof ScanCodeResultFragment));
        ScanCodeResultFragment result = (ScanCodeResultFragment) host.top();
        assertEquals("货号 A-1024 红色 38码", result.tvContent.getText().toString());
        host.click(host.activity().findViewById(R.id.btn_back));
        // The result's back button returns to the scanner, not to the main screen.
        assertTrue("back closes the result", host.top() instanceof ScanCodeFragment);
    }

    @Test
    public void aScannedProductPageOpensThePeerDetailOrWithItsStoreTheAdminDetail() throws Exception {
        host = AppHost.signedIn("13800138000");

        // No store chosen yet: a product of 李家鞋铺 is another merchant's.
        scan("https://merchant.shop.example/h5/product/detail?id=p5027");
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> host.top() instanceof ProductDetailFragment));
        // With no store chosen, p5027 opens as another merchant's product, and its storeId
        // argument is s2002, the store it belongs to.
        assertEquals("s2002", ((ProductDetailFragment) host.top()).getArguments().getString("storeId"));
        host.activity().onBackPressed();
        host.activity().onBackPressed();
        host.run(Duration.ofMillis(500));

        host.chooseStore("明记服装店");
        scan("https://merchant.shop.example/h5/product/detail?id=p5001");
        // Once 明记服装店 is chosen, p5001 is its own product, so the admin detail opens with id p5001.
        assertTrue("its own product", host.runUntil(Duration.ofSeconds(5), () -> host.top() instanceof AdminProductDetailFragment));
        assertEquals("p5001", ((AdminProductDetailFragment) host.top()).getArguments().getString("id"));
    }

    /** Puts a picture of the code in the pictures folder and opens the scanner on it. */
    private void scan(String code) throws Exception {
        picture(code);
        // CAMERA is granted before the click, so the scanner can open its camera.
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host.click("Scan");
    }

    /** The newest picture of the pictures folder: the code's QR code, or a blank one. */
    private static void picture(String code) throws Exception {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        // A null code gives an empty 240 by 240 matrix, so the picture is all white; otherwise
        // QRCodeWriter encodes the text as UTF-8 into a matrix the same size as the image.
        BitMatrix matrix = code == null ? new BitMatrix(240) : new QRCodeWriter().encode(
                code, BarcodeFormat.QR_CODE, 240, 240, java.util.Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        // Each set module becomes a black pixel and each clear one a white pixel, copying the
        // matrix one to one.
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        // nanoTime in the name keeps a new picture from overwriting an earlier one.
        File file = new File(folder, "scan-" + System.nanoTime() + ".png");
        ImageIO.write(image, "png", file);
        // The time is set 1000 ms past now for each file in the folder, the new one included, so
        // each picture is newer than the last even within the same millisecond: the first lands at
        // now+1000, the third at now+3000.
        file.setLastModified(System.currentTimeMillis() + 1000 * folder.list().length);
    }
}
