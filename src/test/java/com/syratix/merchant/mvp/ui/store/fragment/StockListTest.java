/*
 * Exercises the stock list through AppHost. Each test gives store s2001 the VIP flag, signs in the
 * owner account and picks that store. It then opens a screen from the workbench or the order form,
 * and uses runUntil to wait until server data reaches the fragment's public views. openList and
 * sheet are the shared entry points. Both depend on the host field, so sheet works only after
 * openList or an explicit sign-in has set it. The expected counts come from the server's data, and
 * each action is checked by the totals it should leave on the list and the tiles.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.ui.order.fragment.OrderCreateFragment;
import com.syratix.merchant.mvp.ui.product.dialog.ProductFilterDialog;
import com.syratix.merchant.mvp.ui.product.fragment.AdminProductDetailFragment;
import com.syratix.merchant.mvp.ui.store.dialog.StoreProductTimeOverDialog;
import com.syratix.merchant.mvp.ui.store.dialog.StoreStatisticDataDialog;
import com.syratix.merchant.mvp.ui.store.dialog.StoreStatisticProductTimeOverDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import launcher.AppHost;
import launcher.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Backstage;

/**
 * The stock list of 明记服装店 (workbench 商品列表): its products and statistics tiles, pages,
 * sorts, the warehouse choice and the filter sheet; the same sheet on the customer list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class StockListTest extends ServerTest {

    /**
     * Assigned by openList or at the top of a test; sheet reads it, so it stays null until one of
     * those has run.
     */
    private AppHost host;

    @Test
    public void theListShowsTheStockWithItsTilesPagesAndOverdueSettings() throws Exception {
        StoreProductListFragment list = openList();
        // The two tiles differ by 3: the all-stock figure of 51 also counts sold items, while 48
        // counts only items still in stock.
        assertEquals("in stock", "48", list.tvInventoryCountOnline.getText().toString());
        assertEquals("all stock: in stock and sold", "51", list.tvInventoryCountAll.getText().toString());
        // The first row's info line must contain a separator with text after it, so an empty
        // trailing part fails the check.
        String info = ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.tv_product_info)).getText().toString();
        assertTrue("warehouse and source, without a customer: " + info, info.contains("/") && !info.endsWith("/"));

        // Tapping the all-stock tile attaches the history dialog under its class-name tag as a
        // child of the list, and the wait lasts until its label is rendered.
        host.click(list.groupInventoryCountAll);
        StoreStatisticDataDialog history = (StoreStatisticDataDialog) list.getChildFragmentManager()
                .findFragmentByTag("StoreStatisticDataDialog");
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> AppHost.findText(history.getView(), "历史总量") != null));
        history.dismiss();

        // The overdue tile: the owner changes how long new stock may stay, and the tile follows.
        String overdue = list.tvInventoryTimeOver.getText().toString();
        // The overdue count was read before this tap, so the later check compares against the
        // value shown before the setting changed.
        host.click(list.groupInventoryTimeOver);
        StoreStatisticProductTimeOverDialog tile = (StoreStatisticProductTimeOverDialog) list.getChildFragmentManager()
                .findFragmentByTag("StoreStatisticProductTimeOverDialog");
        // A one-second run lets the tile dialog lay out before its toolbar settings button is
        // tapped.
        host.run(Duration.ofSeconds(1));
        host.click(tile.getView().findViewById(R.id.btn_toolbar_setting));
        // The settings dialog is a child of the tile dialog, not of the list, so it is looked up
        // in the tile's fragment manager.
        StoreProductTimeOverDialog settings = (StoreProductTimeOverDialog) tile.getChildFragmentManager()
                .findFragmentByTag("StoreProductTimeOverDialog");
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> AppHost.findText(settings.getView(), "新品囤货") != null));
        // inRow finds the edit field in the same row as the label; the saved limit starts at 90.
        EditText days = (EditText) WarehouseTest.inRow(AppHost.findText(settings.getView(), "新品囤货"), R.id.edt_content);
        assertEquals("90", days.getText().toString());
        days.requestFocus();
        days.setText("5");
        host.click(settings.getView().findViewById(R.id.btn_submit));
        // After lowering the limit from 90 to 5, the tile must rise strictly above the old count;
        // both values go through parseInt, so the tile must show a bare integer.
        assertTrue("more stock is overdue", host.runUntil(Duration.ofSeconds(10),
                () -> Integer.parseInt(list.tvInventoryTimeOver.getText().toString()) > Integer.parseInt(overdue)));
        tile.dismiss();

        // Two pages: 26 products, newest first; the price sort puts the dearest first.
        list.recyclerView.scrollToPosition(list.productAdapter.getItemCount() - 1);
        // Scrolling to the last row makes the adapter fetch the next page, and 20 rows grow to 26
        // once it arrives.
        assertTrue("the second page follows", host.runUntil(Duration.ofSeconds(10), () -> list.productAdapter.getData().size() == 26));
        // The price sort is tapped twice, and the wait expects p5026 at the top only after the
        // second tap.
        host.click(list.btnSortPrice);
        host.click(list.btnSortPrice);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "p5026".equals(first(list).getId())));

        // All warehouses but the consignment one (unticked): 18 products, 39 in stock.
        host.click(list.dropdownButton);
        // Tapping the consignment warehouse in the dropdown unticks it, and btn_ok applies the
        // choice. The list and the in-stock tile reload together, from 26 rows to 18 and from 48
        // to 39.
        host.click(AppHost.findText(list.getView(), "寄卖仓"));
        host.click(list.getView().findViewById(R.id.btn_ok));
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> list.productAdapter.getData().size() == 18
                && "39".contentEquals(list.tvInventoryCountOnline.getText())));

        // A row opens the product's admin detail.
        host.click(AppHost.findText(list.recyclerView, first(list).getId()));
        // The first row's id, found by its text on screen, must arrive as the id argument of the
        // admin detail fragment.
        assertEquals(first(list).getId(), host.await(AdminProductDetailFragment.class).getArguments().getString("id"));
    }

    @Test
    public void aFilterFromTheSheetReloadsTheListAndResetClearsIt() throws Exception {
        StoreProductListFragment list = openList();
        ProductFilterDialog sheet = sheet(list);
        // The option is tapped by its text on the open sheet, and btn_submit then applies it.
        host.click("同行搬砖");
        host.click(sheet.getView().findViewById(R.id.btn_submit));
        // The source filter narrows the list to 4 rows and the in-stock tile to 12, and the first
        // row's source name must equal the chosen option.
        assertTrue("four products came from other merchants", host.runUntil(Duration.ofSeconds(10),
                () -> list.productAdapter.getData().size() == 4 && "同行搬砖".equals(first(list).getFromName())));
        assertEquals("12", list.tvInventoryCountOnline.getText().toString());

        // A new sheet call taps btn_filter again and returns whatever dialog sits under the tag;
        // reset brings back a full first page of 20.
        host.click(sheet(list).getView().findViewById(R.id.btn_reset));
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> list.productAdapter.getData().size() == 20));

        // A store row: the warehouses come from store/new/search.
        ProductFilterDialog again = sheet(list);
        // Opening the store warehouse row fills rvAttrList from the server, so the wait comes
        // before tapping an entry.
        host.click(again.getView().findViewById(R.id.group_store_warehouse));
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> AppHost.findText(again.rvAttrList, "寄卖仓") != null));
        host.click(AppHost.findText(again.rvAttrList, "寄卖仓"));
        // btn_attr_submit confirms the entry and writes its name into the sheet's warehouse row
        // before the main submit.
        host.click(again.getView().findViewById(R.id.btn_attr_submit));
        assertEquals("寄卖仓", again.tvStoreWarehouse.getText().toString());
        host.click(again.getView().findViewById(R.id.btn_submit));
        // Filtering by that warehouse leaves 8 rows, and the first row must come from it.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> list.productAdapter.getData().size() == 8
                && "寄卖仓".equals(first(list).getRepertoryName())));
    }

    @Test
    public void inSelectModeTheListOffersTheStockAndReturnsTheProductToTheOrder() throws Exception {
        // This test opens the list from the order form's add button instead of through openList,
        // which puts the list in select mode.
        Backstage.makeVip("s2001");
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("开单");
        OrderCreateFragment order = host.await(OrderCreateFragment.class);
        host.click(order.getView().findViewById(R.id.btn_product_add));
        StoreProductListFragment list = host.await(StoreProductListFragment.class);
        // The first page still holds 20 rows, but the second adds only 4, because 2 of the 26
        // products have no stock.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> list.productAdapter.getData().size() == 20));
        list.recyclerView.scrollToPosition(list.productAdapter.getItemCount() - 1);
        assertTrue("only what is in stock: 24 of 26", host.runUntil(Duration.ofSeconds(10), () -> list.productAdapter.getData().size() == 24));
        // Scrolling back near the top puts p5002 on screen, so the click by its text can find the
        // row.
        list.recyclerView.scrollToPosition(1);
        host.click("p5002");
        // Picking a row returns to the same order fragment, whose selectedProductIds must then
        // include the picked id.
        host.await(OrderCreateFragment.class);
        assertTrue("the order has the product", host.runUntil(Duration.ofSeconds(10), () -> order.selectedProductIds.contains("p5002")));
    }

    @Test
    public void theCustomerListsFilterSheetChoosesByTypeAndSource() throws Exception {
        Backstage.makeVip("s2001");
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("客户管理");
        StoreCustomerListFragment customers = host.await(StoreCustomerListFragment.class);
        // The wait makes sure the count of 22 customers has loaded before the sheet opens, so the
        // drop to 7 is measured from it.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "22".contentEquals(customers.tvCustomerCount.getText())));
        ProductFilterDialog sheet = sheet(customers);
        // Two options, one for type and one for source, apply together; the count label and the
        // adapter must both settle at 7.
        host.click("同行客户");
        host.click("老客介绍");
        host.click(sheet.getView().findViewById(R.id.btn_submit));
        assertTrue("seven peers came through an old customer", host.runUntil(Duration.ofSeconds(10),
                () -> "7".contentEquals(customers.tvCustomerCount.getText()) && customers.adapter.getData().size() == 7));
    }

    /**
     * Opens the filter sheet of any list fragment through its btn_filter button. It returns the
     * ProductFilterDialog once that dialog is attached under its tag, so both the product and the
     * customer lists use the same dialog class.
     */
    private ProductFilterDialog sheet(androidx.fragment.app.Fragment list) throws Exception {
        host.click(list.getView().findViewById(R.id.btn_filter));
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> list.getChildFragmentManager().findFragmentByTag("ProductFilterDialog") != null));
        return (ProductFilterDialog) list.getChildFragmentManager().findFragmentByTag("ProductFilterDialog");
    }

    /**
     * Shared start of the stock-list tests. It returns only once the first page of 20 and the
     * statistics group are both showing, so the tile values can be read at once.
     */
    private StoreProductListFragment openList() throws Exception {
        Backstage.makeVip("s2001");
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("商品列表");
        StoreProductListFragment list = host.await(StoreProductListFragment.class);
        assertTrue("a first page and the statistics", host.runUntil(Duration.ofSeconds(10),
                () -> list.productAdapter.getData().size() == 20 && list.groupStatistic.getVisibility() == View.VISIBLE));
        return list;
    }

    /**
     * Casts the adapter's first item to BaseProduct, so an empty list makes get(0) throw.
     */
    private static BaseProduct first(StoreProductListFragment list) {
        return (BaseProduct) list.productAdapter.getData().get(0);
    }
}
