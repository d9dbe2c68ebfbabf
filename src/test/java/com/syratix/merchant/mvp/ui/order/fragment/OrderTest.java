/*
 * Robolectric tests of the order screens, driven through an AppHost signed in over a ServerTest
 * backend. Backstage both sets up state, such as making store s2001 VIP, and reads results back,
 * such as the newest order, stock and order counts. The tests cover several flows. One builds an
 * order of two products with a customer, channel, delivery, split payment and uploaded pictures.
 * One checks VIP gating and that an empty order is not sent. Others cover the order list's
 * statistics, paging, date tabs, filter and row pages, a customer's orders, and a second store
 * where the statistics are hidden. The last settles a sold consignment and finds it under the
 * settled tab. The pay helper fills one payment row's amount.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.syratix.merchant.R;
import com.syratix.merchant.app.util.ViewMetrics;
import com.syratix.merchant.mvp.model.entity.order.SimpleOrder;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.ui.product.dialog.ProductFilterDialog;
import com.syratix.merchant.mvp.ui.product.fragment.AdminProductDetailFragment;
import com.syratix.merchant.mvp.ui.main.fragment.MainFragment;
import com.syratix.merchant.mvp.ui.product.fragment.ProductDetailFragment;
import com.syratix.merchant.mvp.ui.main.fragment.WebPageTest;
import com.syratix.merchant.mvp.ui.user.fragment.UserSettingTest;
import com.syratix.merchant.mvp.ui.store.dialog.StoreStatisticDataDialog;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerSimpleListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreProductListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachSimpleListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserSimpleListFragment;

import java.time.Duration;
import java.util.List;

import launcher.AppHost;
import launcher.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.Backstage;

/**
 * Sales orders of 明记服装店: an order opened from a product's detail, the order list with its
 * statistics, date tabs and filter, and the consigned products settled with their consignors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class OrderTest extends ServerTest {

    /**
     * Assigned anew in every test; JUnit creates a fresh instance per test method.
     */
    private AppHost host;

    @Test
    public void anOrderOfTwoProductsWithACustomerAndPaymentTakesTheStock() throws Exception {
        // VIP is set on the backend before sign-in, because opening an order needs it.
        Backstage.makeVip("s2001");
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("商品列表");
        host.await(StoreProductListFragment.class);
        host.click("p5002");
        AdminProductDetailFragment detail = host.await(AdminProductDetailFragment.class);
        // Lets one second of queued work run before the detail's submit button is used.
        host.run(Duration.ofSeconds(1));
        host.click(detail.getView().findViewById(R.id.btn_submit));
        OrderCreateFragment order = host.await(OrderCreateFragment.class);
        // The order starts with the product whose detail opened it.
        assertTrue("the product of the detail", host.runUntil(Duration.ofSeconds(10), () -> order.productAdapter.getData().size() == 1));

        // A second product from the stock list; two of the first, the second for 300 instead of 280.
        host.click(order.getView().findViewById(R.id.btn_toolbar_add));
        // Picking a product in the stock list returns it to the same order fragment.
        StoreProductListFragment stock = host.await(StoreProductListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> stock.productAdapter.getData().size() == 20));
        host.click("p5005");
        host.await(OrderCreateFragment.class);
        // Waits for two rendered rows, not just adapter data, because the next lines reach into
        // child views.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> order.recyclerView.getChildCount() == 2));
        // Raises the first row's count to 2; the backend order below records p5002×2.
        host.click(order.recyclerView.getChildAt(0).findViewById(R.id.group_count_add));
        EditText price = order.recyclerView.getChildAt(1).findViewById(R.id.edt_product_price);
        // The price field gets focus before its text is set, and 300 ms of run time follows before
        // the next step.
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
        host.click(order.getView().findViewById(R.id.group_pay_type));
        host.click("银行转账");
        assertEquals("银行转账", order.tvPayType.getText().toString());

        // The express photo and, in the payment detail, a voucher: pictures from the device, uploaded.
        UserSettingTest.writePicture("parcel.png", 24, 0xFF996633);
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.click(order.getView().findViewById(R.id.btn_express_pic));
        // The order parameter's express picture is set only once the upload has finished.
        assertTrue("the express photo is uploaded", host.runUntil(Duration.ofSeconds(10), () -> order.orderParam.getExpressPic() != null));

        host.click(order.getView().findViewById(R.id.group_pay_detail));
        OrderPaymentDetailFragment payment = host.await(OrderPaymentDetailFragment.class);
        // Both payment types must be listed before their rows can be filled.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> payment.paymentTypeAdapter.getData().size() == 2));
        // 500 + 180 = 680, which matches the goods: 2 × 190 + 300 = 680.
        pay(payment, "微信", "500");
        pay(payment, "现金", "180");
        UserSettingTest.writePicture("voucher.png", 24, 0xFF336699);
        // Clicks the last tile of the picture grid, then waits for its image list to reach two
        // entries.
        host.click(payment.multiImageView.getChildAt(payment.multiImageView.getChildCount() - 1));
        assertTrue("the voucher is uploaded", host.runUntil(Duration.ofSeconds(10),
                () -> payment.multiImageView.getImageInfoList().size() == 2));
        host.click(payment.getView().findViewById(R.id.btn_submit));
        host.await(OrderCreateFragment.class);
        // The payment detail's total comes back to the order screen as a yuan amount.
        assertEquals("￥680", order.tvPayDetail.getText().toString());

        order.edtRemark.setText("周六到店自提");
        host.click(order.getView().findViewById(R.id.btn_submit));
        OrderCreateSuccessFragment done = host.await(OrderCreateSuccessFragment.class);
        // The backend's summary of the newest order joins its fields with "|"; the totals are
        // 680.00, the payments come back as 现金、微信 in a different order from entry, and the items
        // are p5002 twice at 190 plus p5005 at 300.
        assertEquals("徐先生|直播间|快递发货|680.00|680.00|现金、微信|2|p5002×2@190.00,p5005×1@300.00|true|周六到店自提",
                Backstage.newestOrder("s2001"));
        // Selling both units of p5002 leaves its stock at 0.
        assertEquals("both of p5002 are sold", "0", Backstage.stock("p5002"));
        assertEquals("1", Backstage.stock("p5005"));

        host.click(done.getView().findViewById(R.id.btn_print));
        OrderDetailFragment page = host.await(OrderDetailFragment.class);
        // The print button opens the detail page of the order that was just created.
        assertEquals(done.orderId, page.orderId);
    }

    @Test
    public void aPlainStoreIsOfferedVipAndAnOrderWithoutProductsIsNotSent() throws Exception {
        // The store is not VIP here, so the create screen offers VIP.
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("开单");
        host.await(OrderCreateFragment.class);
        host.click("Not now");
        // After "Not now" the create screen must leave the top.
        assertTrue("opening orders is for VIP stores", host.runUntil(Duration.ofSeconds(5), () -> !(host.top() instanceof OrderCreateFragment)));

        // VIP is switched on mid-session, without signing in again; the next click on 开单 then
        // opens the order screen.
        Backstage.makeVip("s2001");
        host.click("开单");
        OrderCreateFragment order = host.await(OrderCreateFragment.class);
        host.run(Duration.ofSeconds(1));
        // Submitting with no products must neither leave the screen nor add an order; the store
        // still has its 41 orders.
        host.click(order.getView().findViewById(R.id.btn_submit));
        host.run(Duration.ofSeconds(1));
        assertEquals(OrderCreateFragment.class, host.top().getClass());
        assertEquals(41, Backstage.orderCount("s2001"));
    }

    @Test
    public void theListCountsTheOrdersOfADateTabAndAFilterAndARowOpensTheOrdersPage() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("订单列表");
        OrderListFragment list = host.await(OrderListFragment.class);
        // All three must hold at once: the first page of 20 rows, visible statistics, and the
        // count of 41.
        assertTrue("the owner sees the statistics of all 41 orders", host.runUntil(Duration.ofSeconds(10),
                () -> list.adapter.getData().size() == 20 && list.groupStatistic.getVisibility() == View.VISIBLE
                        && "41".contentEquals(list.tvOrderCount.getText())));
        // The compared text is built as money, then unit, then "/", then product count.
        assertEquals("3.22万 for 61 products", "3.22万/61", list.tvOrderMoney.getText() + "" + list.tvOrderMoneyUnit.getText() + "/" + list.tvOrderProduct.getText());
        list.recyclerView.scrollToPosition(list.adapter.getItemCount() - 1);
        // Scrolling to the end loads the next 20 rows, 40 in all.
        assertTrue("the second page follows", host.runUntil(Duration.ofSeconds(10), () -> list.adapter.getData().size() == 40));

        host.click(list.groupOrderMoney);
        // The statistics panel is a child-fragment dialog, found by its tag.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> list.getChildFragmentManager().findFragmentByTag("StoreStatisticDataDialog") != null));
        StoreStatisticDataDialog money = (StoreStatisticDataDialog) list.getChildFragmentManager().findFragmentByTag("StoreStatisticDataDialog");
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> AppHost.findText(money.getView(), "订单销售总金额") != null));
        // Expected height is the screen height times 0.65, cut to an int; a 2000 px screen gives
        // 1300 px.
        assertEquals("a panel 65% of the screen high", (int) (ViewMetrics.getScreenHeight() * 0.65f),
                money.getDialog().getWindow().getAttributes().height);
        money.dismiss();

        // The date tabs are radio buttons clicked directly; each tab reloads the count and the
        // rows together.
        list.getView().findViewById(R.id.rb_filtrate_date_day).performClick();
        assertTrue("one order today", host.runUntil(Duration.ofSeconds(10),
                () -> "1".contentEquals(list.tvOrderCount.getText()) && list.adapter.getData().size() == 1));
        list.getView().findViewById(R.id.rb_filtrate_date_month).performClick();
        assertTrue("15 in the last 30 days", host.runUntil(Duration.ofSeconds(10),
                () -> "15".contentEquals(list.tvOrderCount.getText()) && list.adapter.getData().size() == 15));

        host.click(list.getView().findViewById(R.id.btn_filter));
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> list.getChildFragmentManager().findFragmentByTag("ProductFilterDialog") != null));
        ProductFilterDialog sheet = (ProductFilterDialog) list.getChildFragmentManager().findFragmentByTag("ProductFilterDialog");
        // The filter sheet's category applies on top of the 30-day tab, bringing 15 orders down to
        // 8.
        host.click("下装");
        host.click(sheet.getView().findViewById(R.id.btn_submit));
        assertTrue("eight of them sold trousers or skirts", host.runUntil(Duration.ofSeconds(10),
                () -> "8".contentEquals(list.tvOrderCount.getText()) && list.adapter.getData().size() == 8));

        SimpleOrder first = (SimpleOrder) list.adapter.getData().get(0);
        // A row is opened by clicking its order number text.
        host.click(AppHost.findText(list.recyclerView, first.getOrderNo()));
        OrderDetailFragment page = host.await(OrderDetailFragment.class);
        ShadowWebView web = WebPageTest.page(page.browserWebView);
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> web.getLastLoadedUrl() != null));
        // The order page's URL carries the clicked order's id.
        assertTrue(web.getLastLoadedUrl().startsWith("https://merchant.shop.example/h5/order/detail?id=" + first.getId() + "&"));
    }

    @Test
    public void aCustomersOrderCountOpensTheirOrders() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("客户管理");
        StoreCustomerListFragment customers = host.await(StoreCustomerListFragment.class);
        // The sort button is clicked twice; the wait then expects 4 orders in the top row, the
        // most-orders-first order.
        host.click(customers.btnSortOrder);
        host.click(customers.btnSortOrder);
        assertTrue("most orders first", host.runUntil(Duration.ofSeconds(10),
                () -> "4".equals(((StoreCustomer) customers.adapter.getData().get(0)).getOrderNum())));
        String name = ((StoreCustomer) customers.adapter.getData().get(0)).getName();
        // The order count in the first row opens an order list limited to that customer.
        host.click(customers.recyclerView.getChildAt(0).findViewById(R.id.tv_count_order));
        OrderListFragment list = host.await(OrderListFragment.class);
        // Every row must carry the customer's name, not just the count of 4.
        assertTrue("the customer's four orders", host.runUntil(Duration.ofSeconds(10), () -> "4".contentEquals(list.tvOrderCount.getText())
                && list.adapter.getData().size() == 4 && list.adapter.getData().stream().allMatch(o -> name.equals(((SimpleOrder) o).getCustomerName()))));
    }

    @Test
    public void aClerkWithoutTheSalesStatisticsSeesTheOrdersAlone() throws Exception {
        host = AppHost.signedIn("13800138000");
        // A second store, where the assertion below expects the statistics group to stay GONE.
        host.chooseStore("李家鞋铺");
        host.click("订单列表");
        OrderListFragment list = host.await(OrderListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> list.adapter.getData().size() == 2));
        // The extra second gives a late visibility change time to happen before GONE is checked.
        host.run(Duration.ofSeconds(1));
        assertEquals(View.GONE, list.groupStatistic.getVisibility());
    }

    @Test
    public void aSoldConsignmentIsSettledWithItsConsignor() throws Exception {
        Backstage.makeVip("s2001");
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("发货管理");
        OrderConsignListFragment list = host.await(OrderConsignListFragment.class);
        // The compared text is built as money and unit, product count and consignor count, joined
        // with "/".
        assertTrue("29 consigned products sold and not settled, 8 consignors owed 7630", host.runUntil(Duration.ofSeconds(10),
                () -> list.adapter.getData().size() == 20 && list.groupStatistic.getVisibility() == View.VISIBLE
                        && "7630元/29/8".equals(list.tvOrderMoney.getText() + "" + list.tvOrderMoneyUnit.getText() + "/"
                        + list.tvOrderProductCount.getText() + "/" + list.tvOrderUser.getText())));
        // Scrolling loads the last 9 rows: 20 + 9 = 29.
        list.recyclerView.scrollToPosition(list.adapter.getItemCount() - 1);
        assertTrue("the second page follows", host.runUntil(Duration.ofSeconds(10), () -> list.adapter.getData().size() == 29));
        // Back at the top, so that getChildAt(0) below is the first row.
        list.recyclerView.scrollToPosition(0);
        host.run(Duration.ofSeconds(1));

        // A row opens its product; the search finds a consignor's products.
        SimpleOrder row = (SimpleOrder) list.adapter.getData().get(0);
        // Clicking the row's product id opens that product's detail with the id as an argument.
        host.click(AppHost.findText(list.recyclerView, row.getProducts().get(0).getId()));
        assertEquals(row.getProducts().get(0).getId(), host.await(ProductDetailFragment.class).getArguments().getString("id"));
        host.activity().onBackPressed();
        host.await(OrderConsignListFragment.class);
        // The search runs on the keyboard's search action, not on a button.
        list.edtSearch.setText(row.getFromCustomerName());
        list.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results must be fewer than 29 and all belong to the searched consignor.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> list.adapter.getData().size() < 29 && list.adapter.getData().stream()
                .allMatch(o -> row.getFromCustomerName().equals(((SimpleOrder) o).getFromCustomerName()))));

        // The settle button of the first row left by the search.
        host.click(list.recyclerView.getChildAt(0).findViewById(R.id.btn_pay));
        OrderConsignFragment settle = host.await(OrderConsignFragment.class);
        host.run(Duration.ofSeconds(1));
        // With no settlement type chosen, submitting only shows a toast.
        host.click(settle.getView().findViewById(R.id.btn_submit));
        assertTrue("no settlement type yet", host.runUntil(Duration.ofSeconds(5), () -> "请选择结款方式".equals(ShadowToast.getTextOfLatestToast())));
        host.click(settle.getView().findViewById(R.id.group_pay_type));
        host.click("微信转账");
        host.click(settle.getView().findViewById(R.id.group_create_user));
        // The staff member chosen here is recorded on the settlement.
        StoreUserSimpleListFragment staff = host.await(StoreUserSimpleListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> AppHost.findText(staff.getView(), "导购21") != null));
        host.click(AppHost.findText(staff.getView(), "导购21"));
        host.await(OrderConsignFragment.class);
        settle.edtRemark.setText("月底结清");
        host.click(settle.getView().findViewById(R.id.btn_submit));
        OrderConsignSuccessFragment done = host.await(OrderConsignSuccessFragment.class);
        // The success page's home button returns to the main workbench.
        host.click(done.getView().findViewById(R.id.btn_homepage));
        host.await(MainFragment.class);
        assertTrue("back on the workbench", host.visibleTexts().contains("发货管理"));

        // A fresh consignment list is opened by its route, and the settled tab is chosen after a 2
        // s run.
        host.open("order/consign/list");
        OrderConsignListFragment again = host.await(OrderConsignListFragment.class);
        host.run(Duration.ofSeconds(2));
        again.getView().findViewById(R.id.rb_status_end).performClick();
        // The settled tab held 3 before; the new settlement makes 4 and comes first.
        assertTrue("settled: three before, and this one first", host.runUntil(Duration.ofSeconds(10), () -> again.adapter.getData().size() == 4));
        SimpleOrder settled = (SimpleOrder) again.adapter.getData().get(0);
        // The settled row keeps the original id along with the type and staff chosen above.
        assertEquals(List.of(row.getId(), "微信转账", "导购21"), List.of(settled.getId(), settled.getSettleTypeName(), settled.getStaffName()));
    }

    /**
     * Finds the label with the payment way's name and takes that row's price field from the
     * label's parent, so the label and the field must share a parent; 200 ms of run time then
     * follows the change.
     */
    private void pay(OrderPaymentDetailFragment payment, String way, String price) throws Exception {
        View row = AppHost.findText(payment.recyclerView, way);
        EditText edit = ((View) row.getParent()).findViewById(R.id.edt_payment_child_price);
        edit.setText(price);
        host.run(Duration.ofMillis(200));
    }
}
