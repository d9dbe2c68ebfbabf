/*
 * Drives the warehouse screens through AppHost against a local shop server that is reset before
 * every test, and checks both what the screens show and what the list adapter holds. Each test
 * signs in, picks the seeded store, and then waits with host.await or host.runUntil, because
 * server answers arrive asynchronously. The helpers read warehouse names straight from the adapter
 * and find rows by their visible text after scrolling. The last test resets the server a second
 * time, which undoes the VIP grants from the seed step, so adding a warehouse brings up an upgrade
 * offer instead.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;
import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
 * Warehouses of 李家鞋铺, managed by its owner 老李 from the workbench's 仓库管理: added with the
 * staff who may see it, edited and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class WarehouseTest {

    /**
     * Assigned by each test, directly or through openList, once the user is signed in; shown() and
     * the polling lambdas read it, so they may only run after that.
     */
    private AppHost host;

    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    /**
     * Runs before every test, so each one starts from the same seeded stores; the VIP grants come
     * after the reset so they apply to the freshly seeded data.
     */
    @Before
    public void seed() {
        ShopServer.reset();
        // Adding staff, roles, customers, warehouses and products is for VIP stores: both seed stores pay here.
        Backstage.makeVip("s2001");
        Backstage.makeVip("s2002");
    }

    @After
    public void uninstall() {
        AppHost.uninstall();
    }

    @Test
    public void aWarehouseIsAddedForSomeStaffEditedAndDeleted() throws Exception {
        // The main warehouse still holds stock, so deleting it must be refused and the detail page
        // must stay on top.
        StoreWarehouseListFragment list = openList();
        host.click(shown(list, "鞋铺总仓"));
        StoreWarehouseDetailFragment full = host.await(StoreWarehouseDetailFragment.class);
        host.click(full.btnDelete);
        // Confirms the deletion in the dialog through its button labelled Next.
        host.click("Next");
        // The refusal comes as a toast with its own view, so it is read through tip() rather than
        // as plain toast text.
        assertTrue("a warehouse holding stock stays", host.runUntil(Duration.ofSeconds(10),
                () -> "仓库中还有商品，不能删除".equals(tip())));
        assertSame(full, host.top());
        ((MainActivity) host.activity()).onBackPressed();
        // The list fragment captured by openList is still the one on screen, so later steps reuse
        // that same reference.
        host.await(StoreWarehouseListFragment.class);

        host.click(list.getView().findViewById(R.id.btn_add_warehouse));
        StoreWarehouseDetailFragment detail = host.await(StoreWarehouseDetailFragment.class);
        // Submitting with no name must stop on the client with a toast, before any warehouse is
        // created.
        host.click(detail.getView().findViewById(R.id.btn_submit));
        assertEquals("an empty name is refused", "请输入仓库名称", ShadowToast.getTextOfLatestToast());

        detail.edtWarehouseName.setText("配件仓");
        detail.edtWarehouseIntro.setText("鞋带鞋垫");
        host.click(detail.getView().findViewById(R.id.group_warehouse_user));
        StoreUserSelectFragment select = host.await(StoreUserSelectFragment.class);
        // The staff picker first loads two staff rows; the refresh below must finish with its
        // spinner off.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> select.adapter.getData().size() == 2));
        select.swipeRefreshLayout.setRefreshing(true);
        select.onRefresh();
        assertTrue("a pull to refresh ends", host.runUntil(Duration.ofSeconds(10), () -> !select.swipeRefreshLayout.isRefreshing()));
        // Switches the visibility to chosen staff only, then waits for the recycler to lay out
        // again so the rows and their select buttons can be found.
        select.getView().findViewById(R.id.btn_type_part).performClick();
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> !select.recyclerView.isLayoutRequested()));
        // inRow climbs from the staff name's text to its row, so this select button belongs to
        // that person.
        host.click(inRow(AppHost.findText(select.recyclerView, "小陈"), R.id.btn_item_select));
        host.click(select.getView().findViewById(R.id.btn_toolbar_save));
        host.await(StoreWarehouseDetailFragment.class);
        assertEquals("小陈", detail.tvWarehouseUser.getText().toString());
        host.click(detail.getView().findViewById(R.id.btn_submit));

        host.await(StoreWarehouseListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> names(list).contains("配件仓")));
        StoreWarehouse added = row(list, "配件仓");
        // The saved record carries the limited scope, scope type 1, with the picked staff member's
        // name as its scope name.
        assertEquals(1, added.getScopeType());
        assertEquals("小陈", added.getScopeName());

        host.click(shown(list, "配件仓"));
        StoreWarehouseDetailFragment edit = host.await(StoreWarehouseDetailFragment.class);
        // Waits until the saved intro has loaded into the form before renaming, so the form holds
        // the stored data first.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "鞋带鞋垫".contentEquals(edit.edtWarehouseIntro.getText())));
        edit.edtWarehouseName.setText("配件与护理仓");
        // An existing warehouse is saved from the toolbar, while a new one is sent with the submit
        // button.
        host.click(edit.btnToolbarSave);
        host.await(StoreWarehouseListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> names(list).contains("配件与护理仓")));

        host.click(shown(list, "配件与护理仓"));
        StoreWarehouseDetailFragment remove = host.await(StoreWarehouseDetailFragment.class);
        host.click(remove.btnDelete);
        host.click("Next");
        host.await(StoreWarehouseListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> !names(list).contains("配件与护理仓")));
        // After the deletion only the three seeded warehouses remain, in the order the server
        // lists them.
        assertEquals(List.of("鞋铺总仓", "样品仓", "老板私仓"), names(list));
    }

    @Test
    public void theWarehousePickerOfANewProductListsWhatTheClerkMaySee() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.chooseStore("李家鞋铺");
        host.open("product/create");
        ProductCreateFragment product = host.await(ProductCreateFragment.class);
        host.click(product.getView().findViewById(R.id.group_warehouse));
        StoreWarehouseSimpleListFragment picker = host.await(StoreWarehouseSimpleListFragment.class);
        // Five rows, including two grouping rows that the adapter also holds as StoreWarehouse
        // entries; a warehouse this user may see appears under both groups.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> picker.adapter.getData().size() == 5));
        List<String> rows = new ArrayList<>();
        for (Object o : picker.adapter.getData()) rows.add(((StoreWarehouse) o).getName());
        assertEquals("the clerk's own first; not the owner's", List.of("我的仓库", "样品仓", "全部仓库", "鞋铺总仓", "样品仓"), rows);
        // Picking a row closes the picker and writes the chosen name into the product form.
        host.click(AppHost.findText(picker.recyclerView, "鞋铺总仓"));
        host.await(ProductCreateFragment.class);
        assertEquals("鞋铺总仓", product.tvWarehouse.getText().toString());
    }

    @Test
    public void aPlainStoreIsOfferedVipInsteadOfANewWarehouse() throws Exception {
        // A second reset after the seed step leaves the store without VIP; declining the offer
        // with Not now creates nothing.
        ShopServer.reset();
        StoreWarehouseListFragment list = openList();
        host.click(list.getView().findViewById(R.id.btn_add_warehouse));
        host.await(StoreWarehouseDetailFragment.class);
        host.click("Not now");
        // assertSame shows that the original list instance returns, not a new screen.
        assertSame("no new warehouse: back to the list", list, host.await(StoreWarehouseListFragment.class));
    }

    private StoreWarehouseListFragment openList() throws Exception {
        // Signs in, opens warehouse management from the workbench, and waits for the main
        // warehouse to load, so that later name lookups find it.
        host = AppHost.signedIn("13900139000");
        host.chooseStore("李家鞋铺");
        host.click("仓库管理");
        StoreWarehouseListFragment list = host.await(StoreWarehouseListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> names(list).contains("鞋铺总仓")));
        return list;
    }

    /** The view with the id in the list row that holds the view. */
    static View inRow(View view, int id) {
        // Walks up from the given view to the direct child of the RecyclerView, which is the row's
        // item view. The view must sit inside a row.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /** The text of the latest toast, a TipToast's view included. */
    static String tip() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // A toast with no custom view falls back to its plain text.
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        // Collects every TextView text in the toast's view tree and joins them with spaces; a view
        // holding a title and a message yields "title message".
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return String.join(" ", texts);
    }

    private static void collect(View view, List<String> texts) {
        // Depth first: a view's own text comes before its children's texts. The loop condition
        // ends at once for views that are not groups.
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The list's row text, scrolled into view. */
    private View shown(StoreWarehouseListFragment list, String name) throws Exception {
        // The position comes from the adapter data, so the name must already be loaded. Only rows
        // near the scrolled position get views, hence the wait before the lookup.
        list.recyclerView.scrollToPosition(names(list).indexOf(name));
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> AppHost.findText(list.recyclerView, name) != null));
        return AppHost.findText(list.recyclerView, name);
    }

    private static List<String> names(StoreWarehouseListFragment list) {
        // Names in adapter order, which is the order the list shows them.
        List<String> names = new ArrayList<>();
        for (Object o : list.adapter.getData()) {
            names.add(((StoreWarehouse) o).getName());
        }
        return names;
    }

    private static StoreWarehouse row(StoreWarehouseListFragment list, String name) {
        // Returns the first warehouse whose name matches exactly, or null when there is none.
        for (Object o : list.adapter.getData()) {
            if (name.equals(((StoreWarehouse) o).getName())) return (StoreWarehouse) o;
        }
        return null;
    }
}
