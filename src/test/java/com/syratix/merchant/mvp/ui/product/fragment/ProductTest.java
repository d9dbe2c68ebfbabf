package com.syratix.merchant.mvp.ui.product.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.ui.product.dialog.ProductUpdateDialog;
import com.syratix.merchant.mvp.ui.store.fragment.StoreProductListFragment;

import java.io.File;
import java.io.FileOutputStream;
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

    private AppHost host;

    @Test
    public void aProductIsAddedThroughThePickersWithItsPictures() throws Exception {
        ProductCreateFragment form = openForm();
        host.click(form.getView().findViewById(R.id.btn_submit));
        assertEquals("a brand is required", "请选择品牌", ShadowToast.getTextOfLatestToast());

        form.edtName.setText("Lumen 针织开衫 燕麦色");
        assertTrue("the name names brand and category", host.runUntil(Duration.ofSeconds(10),
                () -> "Lumen".contentEquals(form.tvBrandName.getText()) && "开衫".contentEquals(form.tvCategoryName.getText())));

        host.click(form.getView().findViewById(R.id.group_brand));
        host.click("Cedar/雪松");
        host.await(ProductCreateFragment.class);
        host.click(form.getView().findViewById(R.id.group_category));
        host.click("大衣");
        host.await(ProductCreateFragment.class);
        host.click(form.getView().findViewById(R.id.group_degree));
        host.click("95新");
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
        host.click(form.groupCountAdd);
        form.edtSellerPrice.setText("399");
        form.edtInternalPrice.setText("299");
        form.edtCostPrice.setText("199");
        assertEquals(List.of("Cedar", "大衣", "95新", "客户寄卖", "李女士", "门店仓", "导购01", "2"), List.of(
                form.tvBrandName.getText().toString(), form.tvCategoryName.getText().toString(),
                form.tvProductDegree.getText().toString(), form.tvSourceType.getText().toString(),
                form.tvSourceUser.getText().toString(), form.tvWarehouse.getText().toString(),
                form.tvCreateUser.getText().toString(), form.edtCount.getText().toString()));
        host.click(form.getView().findViewById(R.id.btn_submit));
        assertEquals("pictures are required", "请添加图片", ShadowToast.getTextOfLatestToast());

        // Two pictures from the device, uploaded.
        picture("front.png", 0xFF886644);
        picture("back.png", 0xFF446688);
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        host.click(form.multiImageView.getChildAt(form.multiImageView.getChildCount() - 1));
        assertTrue("the pictures are uploaded", host.runUntil(Duration.ofSeconds(10),
                () -> form.multiImageView.getImageInfoList().size() == 2));
        host.click(form.getView().findViewById(R.id.btn_submit));

        ProductCreateSuccessFragment done = host.await(ProductCreateSuccessFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "仓库: 门店仓".contentEquals(done.tvProductWarehouse.getText())));
        assertEquals("大衣-Cedar", done.tvProductSummary.getText().toString());
        assertEquals("库存: 2", done.tvProductCount.getText().toString());
        String id = done.tvProductNo.getText().toString().substring("编号: ".length());
        host.click(done.getView().findViewById(R.id.btn_print));
        AdminProductDetailFragment detail = host.await(AdminProductDetailFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> detail.btnEdit.getTag(R.id.tag_key_common) != null));
        SimpleProduct saved = (SimpleProduct) detail.btnEdit.getTag(R.id.tag_key_common);
        assertEquals(id, saved.getId());
        assertEquals(List.of("Lumen 针织开衫 燕麦色", "399.00", "299.00", "199.00", "cusomerConsign"),
                List.of(saved.getName(), saved.getSalePrice(), saved.getPeerPrice(), saved.getCostPrice(), saved.getFromId()));
        assertEquals(2, saved.getPicList().size());
        assertTrue(saved.getCover().startsWith(ShopServer.baseUrl() + "files/"));
    }

    @Test
    public void theDetailChangesTheStockReturnsAndDeletesAndTheListFollows() throws Exception {
        StoreProductListFragment list = openList();
        AdminProductDetailFragment detail = openDetail("p5005");
        assertEquals("2", stocked(list, "p5005"));

        // Quick update: one more in stock.
        option(detail, R.id.layout_product_update);
        ProductUpdateDialog update = (ProductUpdateDialog) detail.getChildFragmentManager().findFragmentByTag("ProductUpdateDialog");
        host.click(update.groupCountAdd);
        host.click(update.getView().findViewById(R.id.btn_ok));
        assertTrue("the list shows the new count", host.runUntil(Duration.ofSeconds(10), () -> "3".equals(stocked(list, "p5005"))));

        // Two go back to the consignor, for a reason from the "back" dictionary.
        host.run(Duration.ofSeconds(1));
        option(detail, R.id.layout_product_back);
        ProductBackFragment back = host.await(ProductBackFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "3".contentEquals(back.edtCount.getText())));
        host.click(back.groupCountSubtract);
        host.click(back.getView().findViewById(R.id.group_back_reason));
        host.click("寄卖到期");
        assertEquals("寄卖到期", back.tvBackReason.getText().toString());
        host.click(back.getView().findViewById(R.id.btn_submit));
        host.await(AdminProductDetailFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "1".equals(stocked(list, "p5005"))));

        // Deleted after the confirm: gone from the list.
        host.run(Duration.ofSeconds(1));
        option(detail, R.id.layout_product_delete);
        host.click("Delete");
        host.await(StoreProductListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> stocked(list, "p5005") == null));
    }

    private StoreProductListFragment openList() throws Exception {
        Backstage.makeVip("s2001");
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("商品列表");
        StoreProductListFragment list = host.await(StoreProductListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> list.productAdapter.getData().size() == 20));
        return list;
    }

    /** Opens the product's admin detail from the list and waits for the product. */
    private AdminProductDetailFragment openDetail(String id) throws Exception {
        host.click(id);
        AdminProductDetailFragment detail = host.await(AdminProductDetailFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> detail.btnEdit.getTag(R.id.tag_key_common) != null));
        return detail;
    }

    /** Taps the detail's edit button and the option with the id. */
    private void option(AdminProductDetailFragment detail, int id) throws Exception {
        host.click(detail.btnEdit);
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> detail.getChildFragmentManager().findFragmentByTag("ProductOptionDialog") != null));
        host.click(((androidx.fragment.app.DialogFragment) detail.getChildFragmentManager().findFragmentByTag("ProductOptionDialog"))
                .getView().findViewById(id));
    }

    /** The stock count the list shows for the product, or null when it is not listed. */
    private static String stocked(StoreProductListFragment list, String id) {
        for (Object o : list.productAdapter.getData()) {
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
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "总仓".contentEquals(form.tvWarehouse.getText())));
        return form;
    }

    /** A picture in the device's pictures folder, newest of all. */
    static void picture(String name, int color) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(System.currentTimeMillis() + 1000L * dir.list().length);
    }
}
