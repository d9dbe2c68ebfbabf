/*
 * Exercises store screens through AppHost. The tests create a store in three steps, edit its
 * settings and contacts, and answer pending invitations at start-up. They also follow a store from
 * its homepage, search inside the owner's homepage, use the homepage tabs and page through the
 * followers. Each test signs in one of two accounts and then waits with runUntil until server data
 * reaches the fragment's public views. To check that a change was saved and not only shown, a test
 * leaves the screen and opens it again. openHomepage, openSearch, search and pick all read the
 * host field, so each test sets it first.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.database.SearchHistory;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.ui.main.fragment.StoreFragment;
import com.syratix.merchant.mvp.ui.search.fragment.SearchFragment;
import com.syratix.merchant.mvp.ui.search.fragment.SearchResultFragment;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateFragment;
import com.syratix.merchant.mvp.ui.product.fragment.ProductDetailFragment;
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreDetailFragment;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductClassifyListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductDateListFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMMin;
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreIntroFragment;
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreTypeFragment;
import com.syratix.merchant.mvp.ui.user.fragment.UserSettingTest;

import java.time.Duration;

import launcher.AppHost;
import launcher.ServerTest;

import manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.Backstage;

/**
 * Stores against the server stand-in: creating one, its settings and contacts, invitations to
 * join, the public homepage with its search, and the followers. 小陈 (13800138000) owns
 * 明记服装店; 老李 (13900139000) owns 李家鞋铺.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class StoreTest extends ServerTest {

    /**
     * Assigned at the start of each test and read by the helper methods.
     */
    private AppHost host;

    @Test
    public void aStoreIsCreatedInThreeStepsAndBecomesTheCurrentStore() throws Exception {
        host = AppHost.signedIn("13800138000");
        // The workbench fragment is kept so that its toolbar title can be checked after the new
        // store is saved.
        StoreFragment workbench = host.await(StoreFragment.class);
        host.click("Stores");
        host.click("Create a store");
        host.await(StoreIntroFragment.class);
        host.click("Next");
        StoreTypeFragment types = host.await(StoreTypeFragment.class);
        // Tapping a type opens the details form, whose store nature is set from that choice.
        host.click("箱包");
        StoreDetailFragment detail = host.await(StoreDetailFragment.class);
        // The form holds the type's code, while the created store later reports the tapped name as
        // its nature name.
        assertEquals("bags", detail.store.getNature());

        // The user-settings test's helper prepares a picture, and the storage grant comes before
        // the tap on the logo row.
        UserSettingTest.writePicture("logo.png", 40, 0xFF884422);
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click(detail.getView().findViewById(R.id.layout_store_logo));
        // The upload finishes asynchronously, so the wait lasts until the form's store has a logo
        // value.
        assertTrue("the logo is uploaded", host.runUntil(Duration.ofSeconds(10), () -> detail.store.getLogo() != null));
        host.click(detail.getView().findViewById(R.id.btn_submit));
        // Submitting without a name shows a tip and leaves the same form on screen.
        assertTrue("an empty name is refused", WarehouseTest.tip().endsWith("请输入名称"));
        assertSame(detail, host.shown(StoreDetailFragment.class));

        // The address row opens a chain of list dialogs; each pick opens the next level, and the
        // row then shows the three names joined by single spaces.
        host.click(detail.getView().findViewById(R.id.group_address));
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        assertEquals("浙江省 杭州市 西湖区", detail.tvAddress.getText().toString());
        detail.edtName.setText("西湖丝绸坊");
        detail.edtAddressDetail.setText("龙井路 8 号");
        host.click(detail.getView().findViewById(R.id.btn_submit));
        // Saving makes the new store current, so the workbench kept earlier must show its name in
        // the toolbar.
        assertTrue("the new store is the current store", host.runUntil(Duration.ofSeconds(10),
                () -> "西湖丝绸坊".contentEquals(workbench.tvToolbarTitle.getText())));
        // UserManager's current store must carry the type name, the address and the same logo
        // value the form uploaded.
        BaseStore created = UserManager.getInstance().getStore();
        assertEquals("箱包", created.getNatureName());
        assertEquals("浙江省 杭州市 西湖区", created.getProvinceCity());
        assertEquals(detail.store.getLogo(), created.getLogo());
        // The ad is closed before the store switcher is used.
        host.closeAd();
        host.chooseStore("西湖丝绸坊", "明记服装店");
    }

    @Test
    public void theStoresNameAndTypeAreChangedInItsSettings() throws Exception {
        host = AppHost.signedIn("13800138000");
        // chooseStore returns the workbench, and tapping its toolbar title opens the store
        // settings.
        StoreFragment workbench = host.chooseStore("明记服装店");
        host.click(workbench.tvToolbarTitle);
        StoreSettingFragment settings = host.await(StoreSettingFragment.class);
        // The wait lasts until the wechat field is filled from the server, so the edits below
        // start from loaded data.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "mingji_fashion".contentEquals(settings.edtUserWechat.getText())));
        // Tapping the store id copies it, and the clipboard's first item must be s2001.
        host.click(settings.tvStoreId);
        ClipboardManager clipboard = (ClipboardManager) host.activity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("s2001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The type row opens a list of choices, and the tapped type is written into tvStoreType
        // before anything is saved.
        host.click(settings.getView().findViewById(R.id.group_store_type));
        host.click("鞋类");
        assertEquals("鞋类", settings.tvStoreType.getText().toString());
        settings.edtStoreName.setText("");
        host.click(settings.getView().findViewById(R.id.btn_submit));
        // An emptied name must be refused with a tip; the correct name is only entered afterwards.
        assertTrue("an empty name is refused", host.runUntil(Duration.ofSeconds(10), () -> WarehouseTest.tip().endsWith("请输入店铺名称")));
        settings.edtStoreName.setText("明记鞋服");
        host.click(settings.getView().findViewById(R.id.btn_submit));
        assertTrue("the workbench shows the new name", host.runUntil(Duration.ofSeconds(10),
                () -> "明记鞋服".contentEquals(workbench.tvToolbarTitle.getText())));

        // Going back and reopening builds a new settings fragment that loads from the server, so
        // matching values show the change was saved.
        host.activity().onBackPressed();
        host.click(workbench.tvToolbarTitle);
        StoreSettingFragment again = host.await(StoreSettingFragment.class);
        assertTrue("saved on the server", host.runUntil(Duration.ofSeconds(10),
                () -> "鞋类".contentEquals(again.tvStoreType.getText()) && "明记鞋服".contentEquals(again.edtStoreName.getText())));
    }

    @Test
    public void aStoreContactAndTheUsersOwnContactAreEdited() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("联系方式");
        StoreContactsFragment contacts = host.await(StoreContactsFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "明记服装店客服".contentEquals(contacts.tvStoreServiceName.getText())));
        // Each contact row opens the same edit fragment, and its title depends on the row tapped.
        host.click(contacts.getView().findViewById(R.id.group_store_service_phone));
        StoreContactsSettingFragment edit = host.await(StoreContactsSettingFragment.class);
        assertEquals("修改电话", edit.tvContentTitle.getText().toString());
        edit.edtContent.setText("");
        host.click(edit.getView().findViewById(R.id.btn_submit));
        // With an empty value, submit leaves the edit fragment on top, so nothing is sent and the
        // screen does not return.
        assertSame("an empty value is not sent", edit, host.top());
        edit.edtContent.setText("020-88886666");
        host.click(edit.getView().findViewById(R.id.btn_submit));
        // After a valid submit the contacts screen is awaited again, and the same fragment must
        // show the new phone.
        host.await(StoreContactsFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "020-88886666".contentEquals(contacts.tvStoreServicePhone.getText())));

        // performClick on the radio button switches to the user's own contact fields, which load
        // before the wechat row is tapped.
        contacts.getView().findViewById(R.id.rb_type_contact_user).performClick();
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "陈明".contentEquals(contacts.tvUserName.getText())));
        host.click(contacts.getView().findViewById(R.id.group_user_wechat));
        StoreContactsSettingFragment wechat = host.await(StoreContactsSettingFragment.class);
        wechat.edtContent.setText("chen_ming_88");
        host.click(wechat.getView().findViewById(R.id.btn_submit));
        host.await(StoreContactsFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "chen_ming_88".contentEquals(contacts.tvUserWechat.getText())));
    }

    @Test
    public void anInvitationIsRefusedAndAnotherJoinedFromThePendingStores() throws Exception {
        // This host is not kept: after the two invitations, launch starts the app again, and
        // start-up shows the pending list.
        AppHost.signedIn("13900139000");
        // Invitations from stores s2001 and s2122 give two pending rows.
        Backstage.invite("s2001", "13900139000", "李强");
        Backstage.invite("s2122", "13900139000", "李强");
        // The next start finds the stores not yet joined and lists them.
        host = AppHost.launch();
        OtherStoreListFragment pending = host.await(OtherStoreListFragment.class);
        // The workbench's popup ad opens over it: the user closes it first.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> ShadowDialog.getLatestDialog() != null));
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_close));
        // Both invitations must be listed before any row is answered.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> pending.adapter.getData().size() == 2));
        // btn_close on one row and then Next refuse that invitation, which leaves one row.
        host.click(row(pending, "宋记箱包").findViewById(R.id.btn_close));
        host.click("Next");
        assertTrue("refused", host.runUntil(Duration.ofSeconds(10), () -> pending.adapter.getData().size() == 1));

        // Joining the remaining row opens the workbench with that store as the current store.
        host.click(row(pending, "明记服装店").findViewById(R.id.btn_join));
        StoreFragment workbench = host.await(StoreFragment.class);
        assertTrue("joined: the current store", host.runUntil(Duration.ofSeconds(10),
                () -> "明记服装店".contentEquals(workbench.tvToolbarTitle.getText())));
        host.closeAd();
        host.chooseStore("明记服装店", "李家鞋铺");
    }

    @Test
    public void aStoreIsFollowedAndUnfollowedFromItsHomepageAndShared() throws Exception {
        host = AppHost.signedIn("13900139000");
        // The homepage of s2101 is opened by route, not through the store switcher.
        HomepageFragment homepage = openHomepage("s2101");
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "王记女装".contentEquals(homepage.tvName.getText())));
        assertEquals(View.VISIBLE, homepage.btnStoreFollow.getVisibility());
        // Follow swaps the button pair, and the unfollow button must become visible.
        host.click(homepage.btnStoreFollow);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> homepage.btnStoreUnfollow.getVisibility() == View.VISIBLE));
        // Opening the homepage again gives a fragment whose button state comes from the server, so
        // this checks that the follow was saved.
        HomepageFragment followed = openHomepage("s2101");
        assertTrue("followed on the server", host.runUntil(Duration.ofSeconds(10),
                () -> "王记女装".contentEquals(followed.tvName.getText()) && followed.btnStoreUnfollow.getVisibility() == View.VISIBLE));
        host.click(followed.btnStoreUnfollow);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> followed.btnStoreFollow.getVisibility() == View.VISIBLE));
        HomepageFragment unfollowed = openHomepage("s2101");
        assertTrue("unfollowed on the server", host.runUntil(Duration.ofSeconds(10),
                () -> "王记女装".contentEquals(unfollowed.tvName.getText()) && unfollowed.btnStoreFollow.getVisibility() == View.VISIBLE));

        // The homepage's share icon opens the poster for the same store id.
        host.click(unfollowed.getView().findViewById(R.id.iv_toolbar_share));
        StorePosterFragment poster = host.await(StorePosterFragment.class);
        assertEquals("s2101", poster.storeId);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "王记女装".contentEquals(poster.tvName.getText())));
    }

    @Test
    public void theOwnersHomepageSearchesAndKeepsTheKeywordsInTheHistory() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("店铺主页");
        HomepageFragment homepage = host.await(HomepageFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "明记服装店".contentEquals(homepage.tvName.getText())));
        // visibleTexts must include the store's three group labels.
        assertTrue("the store's groups", host.visibleTexts().containsAll(java.util.List.of("全部", "上装", "下装")));

        SearchFragment search = openSearch(homepage);
        // With an empty keyword the search fragment stays on top, so no results screen opens.
        search(search, "");
        assertSame("an empty keyword searches nothing", search, host.top());
        search(search, "衬衫");
        // The results fragment receives the keyword and the homepage's storeId as arguments.
        SearchResultFragment results = host.await(SearchResultFragment.class);
        assertEquals("衬衫", results.getArguments().getString("name"));
        assertEquals(homepage.storeId, results.getArguments().getString("storeId"));
        // All 4 results must have names that start with the same prefix.
        assertTrue("the store's shirts", host.runUntil(Duration.ofSeconds(10), () -> results.adapter.getData().size() == 4
                && results.adapter.getData().stream().allMatch(p -> ((BaseProduct) p).getName().startsWith("真丝衬衫"))));
        // A search by number finds the store's 24 products in stock, in two pages.
        results.edtSearch.setText("p50");
        // IME_ACTION_SEARCH on the results page's own field runs a new search without going back.
        results.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 20 rows come first; scrolling to the end loads the remaining 4 of the 24.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> results.adapter.getData().size() == 20));
        results.recyclerView.scrollToPosition(results.adapter.getItemCount() - 1);
        assertTrue("the second page", host.runUntil(Duration.ofSeconds(10), () -> results.adapter.getData().size() == 24));
        // Two backs leave the results and the search page and land on the homepage.
        host.activity().onBackPressed();
        host.activity().onBackPressed();
        host.await(HomepageFragment.class);

        SearchFragment again = openSearch(homepage);
        // The history must hold exactly one entry, the keyword searched from the search page:
        // neither the empty search nor the one typed on the results page.
        assertTrue("kept in the history", host.runUntil(Duration.ofSeconds(10), () -> again.historyAdapter.getData().size() == 1
                && "衬衫".equals(((SearchHistory) again.historyAdapter.getData().get(0)).getKeyword())));
        // After delete and back, a new search page is opened, and after a one-second run its
        // history must be empty, which shows the deletion was stored.
        host.click(again.getView().findViewById(R.id.btn_delete_history));
        host.activity().onBackPressed();
        SearchFragment emptied = openSearch(homepage);
        host.run(Duration.ofSeconds(1));
        assertEquals(0, emptied.historyAdapter.getData().size());
    }

    @Test
    public void theHomepagesTabsListAGroupsProductsOpenOneAndShareSaveAndReprintTheNewest() throws Exception {
        host = AppHost.signedIn("13900139000");
        host.chooseStore("李家鞋铺");
        HomepageFragment homepage = openHomepage("u1001");
        // The pager adapter's fragment 0 is the list behind the first tab.
        ProductClassifyListFragment all = (ProductClassifyListFragment) ((HomepageFragment.TabPagerAdapter) homepage.pagerAdapter).fragments.get(0);
        assertTrue("the first page", host.runUntil(Duration.ofSeconds(10), () -> all.productAdapter.getData().size() == 20));
        // Tapping a group name reloads that same fragment: 9 rows, each from one of three groups.
        host.click("下装");
        assertTrue("the group's products", host.runUntil(Duration.ofSeconds(10), () -> all.productAdapter.getData().size() == 9
                && all.productAdapter.getData().stream().allMatch(p -> java.util.List.of("半身裙", "牛仔裤", "休闲裤").contains(((BaseProduct) p).getGroupName()))));
        // The first product is read before its row is tapped, and the detail's id argument must
        // match it.
        BaseProduct first = (BaseProduct) all.productAdapter.getData().get(0);
        host.click(all.recyclerView.getLayoutManager().findViewByPosition(0));
        ProductDetailFragment detail = host.await(ProductDetailFragment.class);
        assertEquals(first.getId(), detail.getArguments().getString("id"));
        host.activity().onBackPressed();
        host.await(HomepageFragment.class);

        // The newest: a row's share, download and reprint.
        host.click("上新");
        // The tab tap selects fragment 1 of the pager, which is the newest list.
        ProductDateListFragment newest = (ProductDateListFragment) ((HomepageFragment.TabPagerAdapter) homepage.pagerAdapter).fragments.get(1);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> newest.productAdapter.getData().size() == 20));
        // The first row's view is kept for the share, download and edit buttons below.
        View row = newest.recyclerView.getLayoutManager().findViewByPosition(0);
        ShareAction.SHARED.clear();
        host.click(row.findViewById(R.id.btn_share));
        // The share dialog is attached as a child of the newest list, so it is looked up in that
        // fragment's manager.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> newest.getChildFragmentManager().findFragmentByTag("DialogWechatAppShare") != null));
        host.click(((androidx.fragment.app.Fragment) newest.getChildFragmentManager().findFragmentByTag("DialogWechatAppShare")).getView().findViewById(R.id.v_dialog_wechat));
        BaseProduct newestProduct = (BaseProduct) newest.productAdapter.getData().get(0);
        // The first recorded share carries UMMin media whose path points to the detail page with
        // the first product's id.
        assertEquals("pages/product/detail?id=" + newestProduct.getId(), ((UMMin) ShareAction.SHARED.get(0).getMedia()).getPath());
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click(row.findViewById(R.id.btn_download));
        java.io.File camera = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // The wait covers both a missing folder, where listFiles returns null, and an empty one,
        // and it ends once at least one picture exists.
        assertTrue("the pictures are saved", host.runUntil(Duration.ofSeconds(10), () -> camera.listFiles() != null && camera.listFiles().length > 0));
        host.click(row.findViewById(R.id.btn_edit));
        ProductCreateFragment reprint = host.await(ProductCreateFragment.class);
        // btn_edit opens the create form filled from the product, and the name field must match
        // it.
        assertTrue("the reprint's form", host.runUntil(Duration.ofSeconds(10), () -> newestProduct.getName().contentEquals(reprint.edtName.getText())));
    }

    @Test
    public void theFollowersOfTheStorePage() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("店铺粉丝");
        FollowerListFragment followers = host.await(FollowerListFragment.class);
        assertTrue("the first page", host.runUntil(Duration.ofSeconds(10), () -> followers.adapter.getData().size() == 20));
        followers.recyclerView.scrollToPosition(followers.adapter.getItemCount() - 1);
        // 20 rows on the first page, and 23 once scrolling to the end loads the next page.
        assertTrue("the second page", host.runUntil(Duration.ofSeconds(10), () -> followers.adapter.getData().size() == 23));
        host.activity().onBackPressed();
        host.click("黑名单");
        host.await(StoreBlacklistFragment.class);
    }

    /**
     * Opens a store homepage by route, with the id as the query argument, and waits for its
     * fragment.
     */
    private HomepageFragment openHomepage(String storeId) throws Exception {
        host.open("store/homepage?id=" + storeId);
        return host.await(HomepageFragment.class);
    }

    /**
     * Taps the homepage's search area and returns the search fragment it opens.
     */
    private SearchFragment openSearch(HomepageFragment homepage) throws Exception {
        host.click(homepage.getView().findViewById(R.id.v_search));
        return host.await(SearchFragment.class);
    }

    /** Types the keyword and presses the keyboard's search key. */
    private void search(SearchFragment search, String keyword) throws Exception {
        search.edtSearch.requestFocus();
        search.edtSearch.setText(keyword);
        search.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The half-second run lets a search start before the caller checks the top fragment.
        host.run(Duration.ofMillis(500));
    }

    /** Taps the entry of a list dialog (the city picker's). */
    private void pick(String text) throws Exception {
        // The entry's parent must be the ListView itself, or the cast fails.
        View item = host.find(text);
        ListView list = (ListView) item.getParent();
        // performItemClick, with the position from getPositionForView and an id of 0, fires the
        // list's item listener as a tap would.
        list.performItemClick(item, list.getPositionForView(item), 0);
        // The 300 ms run lets the next level's list appear before the next pick.
        host.run(Duration.ofMillis(300));
    }

    /**
     * Walks up from the name's text view until its parent is the recycler view, returning the
     * whole row so that its buttons can be found.
     */
    private static View row(OtherStoreListFragment list, String name) {
        View text = AppHost.findText(list.recyclerView, name);
        while (text.getParent() != list.recyclerView) text = (View) text.getParent();
        return text;
    }
}
