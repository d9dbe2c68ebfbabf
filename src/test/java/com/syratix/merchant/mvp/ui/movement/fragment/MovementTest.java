/*
 * Robolectric tests that drive the app through an AppHost over a ServerTest backend whose data
 * Backstage can change, and that check the stock-movement screens. The first test walks the
 * movements web page, a movement's page, the paged moved-products list and the VIP offer that a
 * plain store gets. The second test marks the store VIP and starts a movement from a warehouse
 * row. It picks two products, submits both steps and expects the warehouse's product count to grow
 * by the two products' stock. Every asynchronous load is awaited with runUntil and a timeout.
 */
package com.syratix.merchant.mvp.ui.movement.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.MovementProduct;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.ui.main.fragment.WebPageTest;
import com.syratix.merchant.mvp.ui.store.fragment.StoreProductChoiceFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseListFragment;

import java.time.Duration;

import launcher.AppHost;
import launcher.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Backstage;

/**
 * Stock movements of 明记服装店: the movements' page (workbench 库存调拨) with its moved-products
 * list and a movement's page; a movement started from a warehouse row moves the products' stock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MovementTest extends ServerTest {

    /**
     * Assigned at the start of each test; JUnit builds a new instance for every test method, so no
     * host carries over between tests.
     */
    private AppHost host;

    @Test
    public void theMovementsPageListsTheMovedProductsAndAPlainStoreIsOfferedVip() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("库存调拨");
        MovementListFragment movements = host.await(MovementListFragment.class);
        // The web view loads asynchronously, and loaded returns null until it has loaded a URL, so
        // the wait runs for up to 5 s first.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> loaded(movements.browserWebView) != null));
        assertTrue(loaded(movements.browserWebView).startsWith("https://merchant.shop.example/h5/store/movement/list?token="));

        // A movement's link in the page opens its page.
        host.open("store/movement/detail?id=mv4002");
        // host.open routes the same path that a movement's link in the page would use.
        MovementDetailFragment detail = host.await(MovementDetailFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> loaded(detail.browserWebView) != null));
        assertTrue(loaded(detail.browserWebView).startsWith("https://merchant.shop.example/h5/store/movement/detail?id=mv4002&"));
        // Going back must land on the same list fragment instance, because later steps still read
        // views through movements.
        host.activity().onBackPressed();
        host.await(MovementListFragment.class);

        // The moved products, newest first, in two pages.
        host.click(movements.getView().findViewById(R.id.btn_product_list));
        MovementProductListFragment moved = host.await(MovementProductListFragment.class);
        // The first page holds 20 rows.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> moved.adapter.getData().size() == 20));
        // Rows come out of the adapter as plain objects and are cast; the newest movement is
        // first.
        assertEquals("门店仓", ((MovementProduct) moved.adapter.getData().get(0)).getToRepertoryName());
        // Scrolling to the last row makes the list load its next page, which holds 3 rows: 20 + 3
        // = 23.
        moved.recyclerView.scrollToPosition(moved.adapter.getItemCount() - 1);
        assertTrue("the second page", host.runUntil(Duration.ofSeconds(10), () -> moved.adapter.getData().size() == 23));
        host.activity().onBackPressed();
        host.await(MovementListFragment.class);

        // Moving many at once is for VIP stores: a plain one is offered VIP instead.
        host.click(movements.getView().findViewById(R.id.btn_create_movement));
        // The create screen opens, and its VIP offer is dismissed with "Not now".
        host.await(MovementCreateProductFragment.class);
        host.click("Not now");
        // The check is identity with the earlier list fragment, not just a fragment of the same
        // class.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> host.top() == movements));
    }

    @Test
    public void aWarehousesMoveButtonMovesThePickedProductsThere() throws Exception {
        // The backend marks store s2001 as VIP before sign-in, so the multi-product movement is
        // allowed.
        Backstage.makeVip("s2001");
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("仓库管理");
        StoreWarehouseListFragment warehouses = host.await(StoreWarehouseListFragment.class);
        // Until the list has loaded, warehouse() returns an empty StoreWarehouse, and
        // "9".equals(...) stays false instead of throwing.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "9".equals(warehouse(warehouses, "寄卖仓").getProductNum())));
        // The move button is looked up inside the row that holds the warehouse's name, not
        // anywhere on the screen.
        host.click(inRow(host.find("寄卖仓"), R.id.btn_move));

        // Step one: the products, picked from the store's stock.
        MovementCreateProductFragment step1 = host.await(MovementCreateProductFragment.class);
        // Submitting with no products picked must leave step one on top.
        host.click(step1.getView().findViewById(R.id.btn_submit));
        assertEquals("nothing picked: no step two", step1, host.top());
        host.click(step1.getView().findViewById(R.id.btn_toolbar_add));
        StoreProductChoiceFragment choice = host.await(StoreProductChoiceFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> choice.productAdapter.getData().size() == 20));
        BaseProduct first = (BaseProduct) choice.productAdapter.getData().get(0);
        BaseProduct second = (BaseProduct) choice.productAdapter.getData().get(1);
        // Products are picked by clicking their id text in the choice list.
        host.click(first.getId());
        host.click(second.getId());
        host.click(choice.getView().findViewById(R.id.btn_submit));
        host.await(MovementCreateProductFragment.class);
        // The count label shows how many products came back from the choice screen.
        assertEquals("2", step1.tvCount.getText().toString());

        // Step two: the target is the warehouse whose button started it.
        host.click(step1.getView().findViewById(R.id.btn_submit));
        MovementCreateFragment step2 = host.await(MovementCreateFragment.class);
        // The warehouse whose row button started the flow is already filled in as the target.
        assertEquals("寄卖仓", step2.tvWarehouse.getText().toString());
        step2.edtRemark.setText("换季整理");
        host.click(step2.getView().findViewById(R.id.btn_submit));

        assertTrue("back on the warehouses", host.runUntil(Duration.ofSeconds(10), () -> host.top() == warehouses));
        // The expected increase is the sum of the two products' stock numbers; for nums "3" and
        // "4" the list must then show "16" (9 + 7).
        int moved = Integer.parseInt(first.getNum()) + Integer.parseInt(second.getNum());
        warehouses.onRefresh(); // the user pulls the list down
        assertTrue("the stock moved", host.runUntil(Duration.ofSeconds(10),
                () -> String.valueOf(9 + moved).equals(warehouse(warehouses, "寄卖仓").getProductNum())));
    }

    /**
     * Returns null until the web view has loaded a page.
     */
    private static String loaded(X5WebView view) {
        return WebPageTest.page(view).getLastLoadedUrl();
    }

    /**
     * Linear search by name; with duplicate names the first match wins, and when nothing matches
     * an empty StoreWarehouse comes back, so callers inside runUntil need no null check.
     */
    private static StoreWarehouse warehouse(StoreWarehouseListFragment list, String name) {
        for (Object o : list.adapter.getData()) {
            if (name.equals(((StoreWarehouse) o).getName())) return (StoreWarehouse) o;
        }
        return new StoreWarehouse();
    }

    /**
     * Walks up the parents until the view's parent is a RecyclerView, so that view is the row
     * item, then finds the id within that row only; the view passed in must lie inside a
     * RecyclerView.
     */
    private static android.view.View inRow(android.view.View view, int id) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        return view.findViewById(id);
    }
}
