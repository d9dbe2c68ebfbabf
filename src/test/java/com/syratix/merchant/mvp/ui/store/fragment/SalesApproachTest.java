/*
 * A Robolectric test of the sales-channel and customer pickers of a new sales order, driven
 * through an AppHost against a ShopServer that is reset before each test, with both seed stores
 * made VIP. The single test opens the order form by route, then goes from the channel picker to
 * the channel manager and its detail form, where it adds a second-level channel under a chosen
 * first-level one and renames a seed channel. It then returns to the picker, which must have
 * reloaded with the new channel, picks it, and finally picks a customer from the customer picker.
 * Each pick is checked on the same order fragment instance, which stays alive under the pickers.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproach;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;
import com.syratix.merchant.mvp.ui.order.fragment.OrderCreateFragment;

import java.time.Duration;

import launcher.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Backstage;
import server.ShopServer;

/**
 * The pickers of a new sales order (/order/create) of 明记服装店: its sales channel, managed and
 * added from the channel picker, and its customer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SalesApproachTest {

    /**
     * Assigned at the start of the test and released by uninstall() afterwards.
     */
    private AppHost host;

    @BeforeClass
    public static void startServer() {
        // Runs once per class; data is reset per test in seed().
        AppHost.startServer();
    }

    @Before
    public void seed() {
        // The reset runs first, so the VIP grants below apply to fresh seed data.
        ShopServer.reset();
        // Adding staff, roles, customers, warehouses and products is for VIP stores: both seed stores pay here.
        Backstage.makeVip("s2001");
        Backstage.makeVip("s2002");
    }

    @After
    public void uninstall() {
        // Releases the host and its activity so later tests start signed out.
        AppHost.uninstall();
    }

    @Test
    public void aChannelIsAddedFromTheChannelPickerAndPickedWithACustomer() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        // Opens the order form by its route instead of going through the workbench menu.
        host.open("order/create");
        OrderCreateFragment order = host.await(OrderCreateFragment.class);

        host.click(order.getView().findViewById(R.id.group_sell_type));
        StoreSalesApproachSimpleListFragment picker = host.await(StoreSalesApproachSimpleListFragment.class);
        // Waits for a seed channel to show, so the picker has loaded before its manage button is
        // used.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> AppHost.findText(picker.getView(), "直播间") != null));
        host.click(picker.getView().findViewById(R.id.btn_manage_sales_approach));
        StoreSalesApproachListFragment manage = host.await(StoreSalesApproachListFragment.class);
        host.click(manage.getView().findViewById(R.id.btn_add_sales_approach));
        StoreSalesApproachDetailFragment detail = host.await(StoreSalesApproachDetailFragment.class);
        detail.edtChildName.setText("抖音小店");
        host.click(detail.getView().findViewById(R.id.btn_submit));
        // Read without polling: a missing first-level channel is caught by the form before any
        // server call.
        assertEquals("no first-level channel yet", "请选择一级销售途径", ShadowToast.getTextOfLatestToast());
        host.click(detail.getView().findViewById(R.id.group_parent));
        // The parent is picked by clicking the text of a first-level channel in the list that
        // opens.
        host.click("线上渠道");
        assertEquals("线上渠道", detail.tvParentName.getText().toString());
        host.click(detail.getView().findViewById(R.id.btn_submit));

        // Submitting returns to the manager list, which reloads from the server.
        host.await(StoreSalesApproachListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> manage.adapter.getData().stream()
                .anyMatch(o -> "抖音小店".equals(((StoreSalesApproach) o).getName()))));
        // A channel renamed from its row shows its new name in the list.
        host.click(AppHost.findText(manage.getView(), "直播间"));
        StoreSalesApproachDetailFragment rename = host.await(StoreSalesApproachDetailFragment.class);
        rename.edtChildName.setText("直播间B");
        host.click(rename.getView().findViewById(R.id.btn_submit));
        host.await(StoreSalesApproachListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> AppHost.findText(manage.getView(), "直播间B") != null));
        ((MainActivity) host.activity()).onBackPressed();
        // Back returns to the same picker instance, which reloads its channels.
        host.await(StoreSalesApproachSimpleListFragment.class);
        // The picker's count after the add, checked so the reload is known to be complete.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> picker.adapter.getData().size() == 7));
        // Scrolls to the last of the seven entries so the new channel's row is laid out and can be
        // found.
        picker.recyclerView.scrollToPosition(6);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> AppHost.findText(picker.getView(), "抖音小店") != null));
        host.click(AppHost.findText(picker.getView(), "抖音小店"));
        host.await(OrderCreateFragment.class);
        // The picker closes itself on a pick and writes the name into the order form.
        assertEquals("抖音小店", order.tvSellType.getText().toString());

        host.click(order.getView().findViewById(R.id.group_sell_customer));
        StoreCustomerSimpleListFragment customers = host.await(StoreCustomerSimpleListFragment.class);
        // The picker must show the 我的客户 group together with a seed customer before one is clicked.
        assertTrue("my customers first", host.runUntil(Duration.ofSeconds(10),
                () -> AppHost.findText(customers.getView(), "我的客户") != null && AppHost.findText(customers.getView(), "徐先生") != null));
        host.click(AppHost.findText(customers.getView(), "徐先生"));
        host.await(OrderCreateFragment.class);
        // The customer picker writes back into the same order form as the channel picker did.
        assertEquals("徐先生", order.tvSellCustomer.getText().toString());
    }
}
