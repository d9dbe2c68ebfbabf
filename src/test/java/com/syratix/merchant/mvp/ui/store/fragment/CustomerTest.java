/*
 * Robolectric tests of the customer screens of the first seed store, driven through an AppHost
 * against a ShopServer that is reset before each test, with both seed stores made VIP since adding
 * customers needs it. openList() signs in, picks the store and opens the list, waiting for its
 * first page and statistics, and it is where the host field gets set. One test runs a customer's
 * whole life: adding it with a new source and a picked staff member, editing it, deleting the
 * source and then the customer, watching the list's count at each step. The other checks the
 * header figures, both sort orders, loading the second page, and the order-count link to the
 * customer's orders.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerSource;
import com.syratix.merchant.mvp.ui.order.fragment.OrderListFragment;

import java.time.Duration;
import java.util.List;

import launcher.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backstage;
import server.ShopServer;

/**
 * Customers of 明记服装店 (22 in the seed), from the workbench's 客户管理 as its owner 小陈 sees
 * them: statistics, sorts, paging, and a customer added with a new source and a staff member,
 * then deleted. The filter sheet (type 4) is the products area's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class CustomerTest {

    /**
     * Assigned in openList() on each test and released by uninstall() afterwards.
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
        // Releases the host and its activity so the next test starts signed out.
        AppHost.uninstall();
    }

    @Test
    public void aCustomerIsAddedWithANewSourceAndAStaffMemberEditedAndDeleted() throws Exception {
        StoreCustomerListFragment list = openList();
        host.click(list.getView().findViewById(R.id.btn_add_customer));
        StoreCustomerDetailFragment detail = host.await(StoreCustomerDetailFragment.class);
        // Waits for the three seed sources and for the signed-in owner to appear as the default
        // staff member before using the form.
        assertTrue("the sources and the owner as staff load", host.runUntil(Duration.ofSeconds(10),
                () -> detail.sourceAdapter.getData().size() == 3 && "小陈".contentEquals(detail.tvCreateUser.getText())));
        host.click(detail.getView().findViewById(R.id.btn_submit));
        // The same fragment stays on top: the empty name is caught before any server call.
        assertSame("an empty name is refused: the form stays", detail, host.top());
        // Read without polling, so the toast is shown synchronously by the form's own check.
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());

        host.click(detail.btnSourceCreate);
        // The new-source dialog has no field reference here, so its first EditText is found by
        // walking the dialog's view tree.
        editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("抖音");
        host.click("OK");
        // The source is created on the server and the list reloads, so the new row is polled for.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> AppHost.findText(detail.rvSource, "抖音") != null));
        // Clicking the new row checks it as this customer's source.
        host.click(AppHost.findText(detail.rvSource, "抖音"));

        host.click(detail.getView().findViewById(R.id.group_create_user));
        StoreUserSimpleListFragment staff = host.await(StoreUserSimpleListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> AppHost.findText(staff.getView(), "导购21") != null));
        // Picking a staff member returns to the same detail fragment with the choice filled in.
        host.click(AppHost.findText(staff.getView(), "导购21"));
        host.await(StoreCustomerDetailFragment.class);
        assertEquals("the picked staff member comes back", "导购21", detail.tvCreateUser.getText().toString());

        detail.edtCustomerName.setText("周女士");
        detail.edtCustomerCode.setText("KH100");
        detail.edtCustomerPhone.setText("13512345678");
        host.click(detail.getView().findViewById(R.id.btn_submit));
        // Submit returns to the list, which reloads.
        host.await(StoreCustomerListFragment.class);
        // The count rises from the seed's 22 to 23.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "23".contentEquals(list.tvCustomerCount.getText())));
        // The new customer is expected at the top of the list.
        StoreCustomer added = (StoreCustomer) list.adapter.getData().get(0);
        assertEquals("周女士", added.getName());
        assertEquals("导购21", added.getStaffName());

        host.click(AppHost.findText(list.recyclerView, "周女士"));
        StoreCustomerDetailFragment update = host.await(StoreCustomerDetailFragment.class);
        // Opening an existing customer loads its data asynchronously; the phone field filled in
        // shows the load is done.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "13512345678".contentEquals(update.edtCustomerPhone.getText())));
        update.edtCustomerName.setText("周小姐");
        // Existing customers are saved from the toolbar button, not the form's submit button.
        host.click(update.btnToolbarSave);
        host.await(StoreCustomerListFragment.class);
        // The edited customer is still first, now under its new name.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "周小姐".equals(first(list).getName())));

        host.click(AppHost.findText(list.recyclerView, "周小姐"));
        StoreCustomerDetailFragment edit = host.await(StoreCustomerDetailFragment.class);
        // Reopening shows the source picked at creation still checked.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> checked(edit.sourceAdapter.getData(), "抖音")));
        // Puts the source list in delete mode, so the next click on a row asks to delete that
        // source.
        host.click(edit.btnSourceDelete);
        host.click(AppHost.findText(edit.rvSource, "抖音"));
        host.click("OK");
        // Back to the three seed sources, so the added one is gone.
        assertTrue("the source is deleted", host.runUntil(Duration.ofSeconds(10), () -> edit.sourceAdapter.getData().size() == 3));
        host.click(edit.btnDelete);
        // Confirms the deletion dialog.
        host.click("Next");
        host.await(StoreCustomerListFragment.class);
        // The count falls back to 22 and the deleted customer is no longer first.
        assertTrue("the customer is deleted", host.runUntil(Duration.ofSeconds(10),
                () -> "22".contentEquals(list.tvCustomerCount.getText())
                        && !"周小姐".equals(first(list).getName())));
    }

    @Test
    public void theListSortsPagesAndItsCountsOpenTheCustomersOrders() throws Exception {
        StoreCustomerListFragment list = openList();
        assertEquals("22", list.tvCustomerCount.getText().toString());
        // Header figures computed by the server from the seed's orders.
        assertEquals("bought more than once", "12", list.tvCustomerRepurchase.getText().toString());
        assertEquals("bought", "17", list.tvCustomerResale.getText().toString());

        // Each click reverses the order-count sort: the first gives ascending, the second
        // descending.
        host.click(list.btnSortOrder);
        assertTrue("fewest orders first", host.runUntil(Duration.ofSeconds(10), () -> "0".equals(first(list).getOrderNum())));
        host.click(list.btnSortOrder);
        assertTrue("most orders first", host.runUntil(Duration.ofSeconds(10), () -> "4".equals(first(list).getOrderNum())));

        // Scrolling to the last loaded row triggers loading the next page.
        list.recyclerView.scrollToPosition(list.adapter.getItemCount() - 1);
        // 20 rows on the first page plus 2 on the second gives all 22 seed customers.
        assertTrue("the second page follows", host.runUntil(Duration.ofSeconds(10), () -> list.adapter.getData().size() == 22));

        list.recyclerView.scrollToPosition(0);
        // Lets the scroll back to the top lay out rows before one is looked up by name.
        host.run(Duration.ofMillis(500));
        String name = first(list).getName();
        // Clicks the order-count cell inside the first customer's row, not the row itself.
        host.click(WarehouseTest.inRow(AppHost.findText(list.recyclerView, name), R.id.tv_count_order));
        OrderListFragment orders = host.await(OrderListFragment.class);
        // The order list is the top screen, not just created somewhere.
        assertSame(orders, host.top());
    }

    private StoreCustomerListFragment openList() throws Exception {
        // Signs in and sets the shared host field used by the tests.
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("客户管理");
        StoreCustomerListFragment list = host.await(StoreCustomerListFragment.class);
        // A full first page of 20 rows and visible statistics both mean loading has finished.
        assertTrue("a first page and the statistics", host.runUntil(Duration.ofSeconds(10),
                () -> list.adapter.getData().size() == 20 && list.groupStatistic.getVisibility() == View.VISIBLE));
        return list;
    }

    private static EditText editText(View view) {
        // Depth-first: a view that is itself an EditText is returned before any of its children
        // are looked at.
        if (view instanceof EditText) return (EditText) view;
        // The loop condition makes non-group views skip the loop and return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static StoreCustomer first(StoreCustomerListFragment list) {
        // Assumes the list is not empty; callers poll until it has rows.
        return (StoreCustomer) list.adapter.getData().get(0);
    }

    private static boolean checked(List<StoreCustomerSource> sources, String name) {
        for (StoreCustomerSource s : sources) {
            // Returns at the first name match; a checked flag of 1 means selected, and any other
            // value is unchecked.
            if (name.equals(s.getName())) return s.getIsChecked() == 1;
        }
        // An unknown name counts as not checked.
        return false;
    }
}
