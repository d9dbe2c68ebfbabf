package com.syratix.merchant.mvp.ui.order.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.ui.product.fragment.AdminProductDetailFragment;
import com.syratix.merchant.mvp.ui.product.fragment.ProductTest;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerSimpleListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreProductListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachSimpleListFragment;

import java.time.Duration;

import launcher.AppHost;
import launcher.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Backstage;

/**
 * Sales orders of 明记服装店: an order opened from a product's detail, the order list with its
 * statistics, date tabs and filter, and the consigned products settled with their consignors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class OrderTest extends ServerTest {

    private AppHost host;

    @Test
    public void anOrderOfTwoProductsWithACustomerAndPaymentTakesTheStock() throws Exception {
        Backstage.makeVip("s2001");
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("商品列表");
        host.await(StoreProductListFragment.class);
        host.click("p5002");
        AdminProductDetailFragment detail = host.await(AdminProductDetailFragment.class);
        host.run(Duration.ofSeconds(1));
        host.click(detail.getView().findViewById(R.id.btn_submit));
        OrderCreateFragment order = host.await(OrderCreateFragment.class);
        assertTrue("the product of the detail", host.runUntil(Duration.ofSeconds(10), () -> order.productAdapter.getData().size() == 1));

        // A second product from the stock list; two of the first, the second for less.
        host.click(order.getView().findViewById(R.id.btn_toolbar_add));
        StoreProductListFragment stock = host.await(StoreProductListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> stock.productAdapter.getData().size() == 20));
        host.click("p5005");
        host.await(OrderCreateFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> order.recyclerView.getChildCount() == 2));
        host.click(order.recyclerView.getChildAt(0).findViewById(R.id.group_count_add));
        EditText price = order.recyclerView.getChildAt(1).findViewById(R.id.edt_product_price);
        price.requestFocus();
        price.setText("300");
        host.run(Duration.ofMillis(300));

        host.click(order.getView().findViewById(R.id.group_sell_customer));
        StoreCustomerSimpleListFragment customers = host.await(StoreCustomerSimpleListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> AppHost.findText(customers.getView(), "徐先生") != null));
        host.click(AppHost.findText(customers.getView(), "徐先生"));
        host.await(OrderCreateFragment.class);
        host.click(order.getView().findViewById(R.id.group_sell_type));
        StoreSalesApproachSimpleListFragment channels = host.await(StoreSalesApproachSimpleListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> AppHost.findText(channels.getView(), "直播间") != null));
        host.click(AppHost.findText(channels.getView(), "直播间"));
        host.await(OrderCreateFragment.class);
        host.click(order.getView().findViewById(R.id.group_delivery_type));
        host.click("快递发货");
        assertEquals("快递发货", order.tvDeliveryType.getText().toString());

        // The payment detail: part by WeChat, the rest in cash, a voucher picture uploaded.
        host.click(order.getView().findViewById(R.id.group_pay_detail));
        OrderPaymentDetailFragment payment = host.await(OrderPaymentDetailFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> payment.paymentTypeAdapter.getData().size() == 2));
        pay(payment, "微信", "500");
        pay(payment, "现金", "180");
        ProductTest.picture("voucher.png", 0xFF336699);
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.click(payment.multiImageView.getChildAt(payment.multiImageView.getChildCount() - 1));
        assertTrue("the voucher is uploaded", host.runUntil(Duration.ofSeconds(10),
                () -> payment.multiImageView.getImageInfoList().size() == 1));
        host.click(payment.getView().findViewById(R.id.btn_submit));
        host.await(OrderCreateFragment.class);
        assertEquals("￥680", order.tvPayDetail.getText().toString());

        host.click(order.getView().findViewById(R.id.btn_submit));
        OrderCreateSuccessFragment done = host.await(OrderCreateSuccessFragment.class);
        assertEquals("徐先生|直播间|快递发货|680.00|680.00|现金、微信|1|p5002×2@190.00,p5005×1@300.00",
                Backstage.newestOrder("s2001"));
        assertEquals("both of p5002 are sold", "0", Backstage.stock("p5002"));
        assertEquals("1", Backstage.stock("p5005"));

        host.click(done.getView().findViewById(R.id.btn_print));
        OrderDetailFragment page = host.await(OrderDetailFragment.class);
        assertEquals(done.orderId, page.orderId);
    }

    @Test
    public void anOrderWithoutProductsIsNotSent() throws Exception {
        Backstage.makeVip("s2001");
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("开单");
        OrderCreateFragment order = host.await(OrderCreateFragment.class);
        host.run(Duration.ofSeconds(1));
        host.click(order.getView().findViewById(R.id.btn_submit));
        host.run(Duration.ofSeconds(1));
        assertEquals(OrderCreateFragment.class, host.top().getClass());
        assertEquals(41, Backstage.orderCount("s2001"));
    }

    private void pay(OrderPaymentDetailFragment payment, String way, String price) throws Exception {
        View row = AppHost.findText(payment.recyclerView, way);
        EditText edit = ((View) row.getParent()).findViewById(R.id.edt_payment_child_price);
        edit.setText(price);
        host.run(Duration.ofMillis(200));
    }
}
