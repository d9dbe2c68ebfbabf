/*
 * Drives the product screens end to end: adding a product through the pickers with uploaded
 * pictures, reprinting another merchant's post, the admin detail's stock, return, delete, edit,
 * copy, print, order and share actions, the peer product page, and a guest on that page. openForm
 * and openList make the store VIP and sign in, openDetail and option reach the admin detail and
 * its option sheet, and saved and leaveForm handle the page shown after a save. Products are found
 * by seeded ids, and the list's data is read back through stocked() after each stock change.
 */
package com.syratix.merchant.mvp.ui.product.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.syratix.merchant.mvp.ui.main.fragment.WebPageTest.page;
import static com.syratix.merchant.mvp.ui.user.fragment.UserSettingTest.writePicture;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.ui.order.fragment.OrderCreateFragment;
import com.syratix.merchant.mvp.ui.printer.fragment.PrintPreviewWebFragment;
import com.syratix.merchant.mvp.ui.product.dialog.ProductUpdateDialog;
import com.syratix.merchant.mvp.model.entity.homepage.HomepageDynamic;
import com.syratix.merchant.mvp.ui.store.fragment.StoreProductListFragment;
import com.syratix.merchant.mvp.ui.user.fragment.FollowDynamicListFragment;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMMin;

import java.io.File;
import java.time.Duration;
import java.util.List;

import launcher.AppHost;
import launcher.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Backstage;
import server.ShopServer;

/**
 * Products of 明记服装店: added from the main screen's 入库 tab through the pickers with pictures
 * uploaded, edited, copied; the admin detail's actions; the peer product page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ProductTest extends ServerTest {

    /**
     * Assigned in every test, either by a helper or directly, before it is used.
     */
    private AppHost host;

    @Test
    public void aProductIsAddedThroughThePickersWithItsPictures() throws Exception {
        // Submitting the empty form checks that the brand is validated first.
        ProductCreateFragment form = openForm();
        host.click(form.getView().findViewById(R.id.btn_submit));
        assertEquals("a brand is required", "请选择品牌", ShadowToast.getTextOfLatestToast());

        form.edtName.setText("Lumen 针织开衫 燕麦色");
        // Typing the name fills brand and category by itself after a server lookup, so both are
        // polled.
        assertTrue("the name names brand and category", host.runUntil(Duration.ofSeconds(10),
                () -> "Lumen".contentEquals(form.tvBrandName.getText()) && "开衫".contentEquals(form.tvCategoryName.getText())));

        // The picks below replace the brand and category filled from the name; each picker returns
        // to the form, which is awaited before the next tap.
        host.click(form.getView().findViewById(R.id.group_brand));
        host.click("Cedar/雪松");
        host.await(ProductCreateFragment.class);
        host.click(form.getView().findViewById(R.id.group_category));
        host.click("大衣");
        host.await(ProductCreateFragment.class);
        host.click(form.getView().findViewById(R.id.group_degree));
        host.click("95新");
        // The degree picker needs its own submit button, unlike the other pickers.
        host.click(host.await(com.syratix.merchant.mvp.ui.product.fragment.attr.DegreeSelectFragment.class).getView().findViewById(R.id.btn_submit));
        host.await(ProductCreateFragment.class);
        host.click(form.groupSourceType);
        host.click("客户寄卖");
        host.click(form.groupSourceUser);
        host.click("李女士");
        host.await(ProductCreateFragment.class);
        host.click(form.getView().findViewById(R.id.group_warehouse));
        host.click("门店仓");
        host.await(ProductCreateFragment.class);
        host.click(form.getView().findViewById(R.id.group_create_user));
        host.click("导购01");
        host.await(ProductCreateFragment.class);
        // One tap on the plus; the check below expects a count of 2.
        host.click(form.groupCountAdd);
        form.edtSellerPrice.setText("399");
        form.edtInternalPrice.setText("299");
        form.edtCostPrice.setText("199");
        // The brand is shown as "Cedar" although the picker row was "Cedar/雪松".
        assertEquals(List.of("Cedar", "大衣", "95新", "客户寄卖", "李女士", "门店仓", "导购01", "2"), List.of(
                form.tvBrandName.getText().toString(), form.tvCategoryName.getText().toString(),
                form.tvProductDegree.getText().toString(), form.tvSourceType.getText().toString(),
                form.tvSourceUser.getText().toString(), form.tvWarehouse.getText().toString(),
                form.tvCreateUser.getText().toString(), form.edtCount.getText().toString()));
        host.click(form.getView().findViewById(R.id.btn_submit));
        // With everything but pictures filled in, the pictures are now the missing field.
        assertEquals("pictures are required", "请添加图片", ShadowToast.getTextOfLatestToast());

        // Two pictures from the device, uploaded.
        writePicture("front.png", 24, 0xFF886644);
        writePicture("back.png", 24, 0xFF446688);
        // Storage and camera permissions are granted before the add tile is tapped.
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The last child of the picture grid is the add tile.
        host.click(form.multiImageView.getChildAt(form.multiImageView.getChildCount() - 1));
        // Two files were written, so two uploaded pictures are expected.
        assertTrue("the pictures are uploaded", host.runUntil(Duration.ofSeconds(10),
                () -> form.multiImageView.getImageInfoList().size() == 2));
        // A video from the device goes to the uploader, whose publishing service this build lacks.
        writePicture("clip.mp4", 8, 0xFF000000);
        host.click(form.getView().findViewById(R.id.btn_product_video));
        assertTrue("the picked video reaches the uploader", host.runUntil(Duration.ofSeconds(10),
                () -> form.getString(R.string.error).equals(ShadowToast.getTextOfLatestToast())));
        // The save goes ahead without a video.
        host.click(form.getView().findViewById(R.id.btn_submit));

        ProductCreateSuccessFragment done = host.await(ProductCreateSuccessFragment.class);
        // The warehouse text is polled as the sign that the saved product has loaded.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "仓库: 门店仓".contentEquals(done.tvProductWarehouse.getText())));
        // The summary is the category and the brand joined by a hyphen.
        assertEquals("大衣-Cedar", done.tvProductSummary.getText().toString());
        assertEquals("库存: 2", done.tvProductCount.getText().toString());
        // Strips the "编号: " prefix to keep just the new id.
        String id = done.tvProductNo.getText().toString().substring("编号: ".length());
        // The success page's print button opens the product's admin detail, where the saved values
        // are read back.
        host.click(done.getView().findViewById(R.id.btn_print));
        AdminProductDetailFragment detail = host.await(AdminProductDetailFragment.class);
        // The detail keeps its loaded product as a tag on the edit button; a non-null tag means
        // the load finished.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> detail.btnEdit.getTag(R.id.tag_key_common) != null));
        SimpleProduct saved = (SimpleProduct) detail.btnEdit.getTag(R.id.tag_key_common);
        assertEquals(id, saved.getId());
        // Prices come back with two decimals, so 399 typed gives "399.00"; the source type is
        // compared by the key the server stores.
        assertEquals(List.of("Lumen 针织开衫 燕麦色", "399.00", "299.00", "199.00", "cusomerConsign"),
                List.of(saved.getName(), saved.getSalePrice(), saved.getPeerPrice(), saved.getCostPrice(), saved.getFromId()));
        assertEquals(2, saved.getPicList().size());
        // Uploaded pictures are served from the server's files path.
        assertTrue(saved.getCover().startsWith(ShopServer.baseUrl() + "files/"));
    }

    @Test
    public void aPostOfAnotherMerchantIsReprintedIntoTheStore() throws Exception {
        // Made VIP before sign-in.
        Backstage.makeVip("s2001");
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("商家圈");
        FollowDynamicListFragment circle = host.await(FollowDynamicListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> circle.adapter.getData().size() > 0));
        // The second post, at index 1, is reprinted; the list is scrolled so that its view holder
        // exists before the edit button is clicked.
        HomepageDynamic post = (HomepageDynamic) circle.adapter.getData().get(1);
        circle.recyclerView.scrollToPosition(1);
        // findViewHolderForAdapterPosition returns null until the row is laid out, so it is
        // polled.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> circle.recyclerView.findViewHolderForAdapterPosition(1) != null));
        host.click(circle.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_edit));

        ProductCreateFragment reprint = host.await(ProductCreateFragment.class);
        assertTrue("filled from the post's product", host.runUntil(Duration.ofSeconds(10),
                () -> reprint.multiImageView.getImageInfoList().size() == post.getCirclePicList().size()));
        assertEquals("同行搬砖", reprint.tvSourceType.getText().toString());
        assertEquals(post.getStoreName(), reprint.tvSourceUser.getText().toString());
        // The sale price is carried over from the post unchanged.
        assertEquals(post.getSalePrice(), reprint.edtSellerPrice.getText().toString());
        host.click(reprint.getView().findViewById(R.id.btn_submit));
        ProductCreateSuccessFragment done = saved();
        // The copy test expects the same id for its single new product.
        assertEquals("编号: p5035", done.tvProductNo.getText().toString());
        assertEquals("仓库: 总仓", done.tvProductWarehouse.getText().toString());
    }

    @Test
    public void theDetailChangesTheStockReturnsAndDeletesAndTheListFollows() throws Exception {
        StoreProductListFragment list = openList();
        AdminProductDetailFragment detail = openDetail("p5005");
        // Stock is 2 before any change.
        assertEquals("2", stocked(list, "p5005"));

        // Quick update: one more in stock.
        option(detail, R.id.layout_product_update);
        // The quick-update dialog is looked up by its tag in the detail's child manager.
        ProductUpdateDialog update = (ProductUpdateDialog) detail.getChildFragmentManager().findFragmentByTag("ProductUpdateDialog");
        host.click(update.groupCountAdd);
        host.click(update.getView().findViewById(R.id.btn_ok));
        // One tap on the plus gives 2 + 1 = 3, and the list follows.
        assertTrue("the list shows the new count", host.runUntil(Duration.ofSeconds(10), () -> "3".equals(stocked(list, "p5005"))));

        // Two go back to the consignor, for a reason from the "back" dictionary.
        host.run(Duration.ofSeconds(1));
        option(detail, R.id.layout_product_back);
        ProductBackFragment back = host.await(ProductBackFragment.class);
        // The return form starts with the full stock of 3; one subtract leaves 2 to return.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "3".contentEquals(back.edtCount.getText())));
        host.click(back.groupCountSubtract);
        host.click(back.getView().findViewById(R.id.group_back_reason));
        host.click("寄卖到期");
        assertEquals("寄卖到期", back.tvBackReason.getText().toString());
        host.click(back.getView().findViewById(R.id.btn_submit));
        host.await(AdminProductDetailFragment.class);
        // 3 in stock minus 2 returned leaves 1.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "1".equals(stocked(list, "p5005"))));

        // Deleted after the confirm: gone from the list.
        host.run(Duration.ofSeconds(1));
        option(detail, R.id.layout_product_delete);
        // "Delete" here is the confirm dialog's button.
        host.click("Delete");
        host.await(StoreProductListFragment.class);
        // Null from stocked() means the product is no longer in the list.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> stocked(list, "p5005") == null));
    }

    @Test
    public void theDetailEditsCopiesPrintsStartsAnOrderAndShares() throws Exception {
        openList();
        AdminProductDetailFragment detail = openDetail("p5001");

        // Edit: the form comes filled from product/init; the saved price shows on the detail.
        host.click(detail.getView().findViewById(R.id.btn_update));
        ProductCreateFragment edit = host.await(ProductCreateFragment.class);
        // The edit form fills from the server, so the stored price of "160.00" is polled.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "160.00".contentEquals(edit.edtSellerPrice.getText())));
        assertEquals("真丝衬衫 白色", edit.edtName.getText().toString());
        edit.edtSellerPrice.setText("188");
        host.click(edit.getView().findViewById(R.id.btn_submit));
        // Saving an edit keeps the product's id.
        assertEquals("编号: p5001", saved().tvProductNo.getText().toString());
        leaveForm();
        assertTrue(host.runUntil(Duration.ofSeconds(10),
                () -> "188.00".equals(((SimpleProduct) detail.btnEdit.getTag(R.id.tag_key_common)).getSalePrice())));

        // Copy: a new product with the same name.
        host.click(detail.getView().findViewById(R.id.btn_copy));
        ProductCreateFragment copy = host.await(ProductCreateFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "真丝衬衫 白色".contentEquals(copy.edtName.getText())));
        host.click(copy.getView().findViewById(R.id.btn_submit));
        ProductCreateSuccessFragment copied = saved();
        // A copy gets a new id, not p5001.
        assertEquals("编号: p5035", copied.tvProductNo.getText().toString());
        assertEquals("真丝衬衫 白色", copied.tvProductInfo.getText().toString());
        leaveForm();

        // Print: the web print preview of this product.
        host.click(detail.getView().findViewById(R.id.btn_print));
        PrintPreviewWebFragment preview = host.await(PrintPreviewWebFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> page(preview.browserWebView).getLastLoadedUrl() != null));
        // The preview URL carries this product's id with type 1.
        assertTrue(page(preview.browserWebView).getLastLoadedUrl().startsWith("https://merchant.shop.example/h5/print/preview?id=p5001&type=1&"));
        host.activity().onBackPressed();
        host.await(AdminProductDetailFragment.class);

        // 开单: an order of this product.
        host.click(detail.getView().findViewById(R.id.btn_submit));
        // The order form receives the product id in its arguments under "id".
        assertEquals("p5001", host.await(OrderCreateFragment.class).getArguments().getString("id"));
        host.activity().onBackPressed();
        host.await(AdminProductDetailFragment.class);

        // Share: the product's share info (common/share/1/{id}) as a mini program to WeChat.
        ShareAction.SHARED.clear();
        host.click(detail.getView().findViewById(R.id.iv_toolbar_share));
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> detail.getChildFragmentManager().findFragmentByTag("ProductShareDialog") != null));
        host.click(((androidx.fragment.app.DialogFragment) detail.getChildFragmentManager().findFragmentByTag("ProductShareDialog"))
                .getView().findViewById(R.id.v_dialog_wechat));
        // The shared media is a mini program whose path holds the product id.
        UMMin mini = (UMMin) ShareAction.SHARED.get(0).getMedia();
        assertEquals("pages/product/detail?id=p5001", mini.getPath());
        assertEquals("真丝衬衫 白色", mini.getTitle());
    }

    @Test
    public void thePeerDetailSharesDownloadsAndOpensItsStore() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.open("product/detail?id=p5027&storeId=s2002");
        ProductDetailFragment detail = host.await(ProductDetailFragment.class);
        assertTrue("the product from product/h5/info", host.runUntil(Duration.ofSeconds(10),
                () -> "s2002".equals(detail.btnStore.getTag(R.id.tag_key_common))));
        assertTrue(page(detail.browserWebView).getLastLoadedUrl().startsWith("https://merchant.shop.example/h5/product/detail?id=p5027&storeId=s2002"));

        ShareAction.SHARED.clear();
        host.click(detail.getView().findViewById(R.id.btn_share));
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> detail.getChildFragmentManager().findFragmentByTag("ProductShareDialog") != null));
        host.click(((androidx.fragment.app.DialogFragment) detail.getChildFragmentManager().findFragmentByTag("ProductShareDialog"))
                .getView().findViewById(R.id.v_dialog_wechat));
        assertEquals("pages/product/detail?id=p5027", ((UMMin) ShareAction.SHARED.get(0).getMedia()).getPath());

        // Write permission is granted before the download tap.
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.run(Duration.ofSeconds(1));
        host.click(detail.getView().findViewById(R.id.btn_download));
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Exactly one picture must appear in DCIM/Camera.
        assertTrue("the product's picture is saved", host.runUntil(Duration.ofSeconds(5),
                () -> camera.listFiles() != null && camera.listFiles().length == 1));

        host.run(Duration.ofSeconds(1));
        host.click(detail.btnStore);
        // Waits 700 ms so the store page is on top before its arguments are read.
        host.run(Duration.ofMillis(700));
        // The store page gets the store id in its arguments under "id".
        assertEquals("s2002", ((androidx.fragment.app.Fragment) host.top()).getArguments().getString("id"));
    }

    @Test
    public void aGuestOnThePeerDetailIsSentToTheLoginPage() throws Exception {
        // Launched without signing in: the agreement is accepted, then the welcome and ad screens
        // are passed.
        host = AppHost.launch().run(Duration.ofSeconds(1));
        host.click(host.await(com.syratix.merchant.mvp.ui.main.dialog.UserAgreementDialog.class).btnAgree);
        host.passWelcome();
        host.closeAd();
        host.open("product/detail?id=p5027&storeId=s2002");
        ProductDetailFragment detail = host.await(ProductDetailFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "s2002".equals(detail.btnStore.getTag(R.id.tag_key_common))));
        host.click(detail.getView().findViewById(R.id.btn_share));
        // Sharing as a guest puts a TabFragmentFactory screen on top instead of the share dialog.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> host.top() instanceof tab.TabFragmentFactory));
    }

    /** The success page after a save, with its product loaded. */
    private ProductCreateSuccessFragment saved() throws Exception {
        ProductCreateSuccessFragment done = host.await(ProductCreateSuccessFragment.class);
        // A non-empty number text means the saved product has loaded.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> done.tvProductNo.getText().length() > 0));
        return done;
    }

    /** From the success page back to the screen before the form: the form asks before it closes. */
    private void leaveForm() throws Exception {
        // The homepage button leads back to the form, which asks for confirmation before closing;
        // OK confirms and the admin detail comes back.
        host.click(host.await(ProductCreateSuccessFragment.class).getView().findViewById(R.id.btn_homepage));
        host.await(ProductCreateFragment.class);
        host.activity().onBackPressed();
        host.click("OK");
        host.await(AdminProductDetailFragment.class);
    }

    private StoreProductListFragment openList() throws Exception {
        Backstage.makeVip("s2001");
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("商品列表");
        StoreProductListFragment list = host.await(StoreProductListFragment.class);
        // The first page lists 20 products.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> list.productAdapter.getData().size() == 20));
        return list;
    }

    /** Opens the product's admin detail from the list and waits for the product. */
    private AdminProductDetailFragment openDetail(String id) throws Exception {
        // Clicks the visible text equal to the id.
        host.click(id);
        AdminProductDetailFragment detail = host.await(AdminProductDetailFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> detail.btnEdit.getTag(R.id.tag_key_common) != null));
        return detail;
    }

    /** Taps the detail's edit button and the option with the id. */
    private void option(AdminProductDetailFragment detail, int id) throws Exception {
        host.click(detail.btnEdit);
        // The option sheet is looked up by its tag in the detail's child manager.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> detail.getChildFragmentManager().findFragmentByTag("ProductOptionDialog") != null));
        host.click(((androidx.fragment.app.DialogFragment) detail.getChildFragmentManager().findFragmentByTag("ProductOptionDialog"))
                .getView().findViewById(id));
    }

    /** The stock count the list shows for the product, or null when it is not listed. */
    private static String stocked(StoreProductListFragment list, String id) {
        for (Object o : list.productAdapter.getData()) {
            // Returns the stock text of the first product with the id; the list's items are cast
            // to BaseProduct.
            if (id.equals(((BaseProduct) o).getId())) return ((BaseProduct) o).getNum();
        }
        return null;
    }

    private ProductCreateFragment openForm() throws Exception {
        Backstage.makeVip("s2001");
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("入库");
        ProductCreateFragment form = host.await(ProductCreateFragment.class);
        // A new form shows the default warehouse once its data loads.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "总仓".contentEquals(form.tvWarehouse.getText())));
        return form;
    }
}
