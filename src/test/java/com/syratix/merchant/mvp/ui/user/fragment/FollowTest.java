/*
 * Exercises the follows list and the merchants' circle through AppHost against a local server;
 * this class resets nothing itself, so each test signs in afresh and works from the seeded data.
 * Paging is driven by scrolling the RecyclerView to its last item and letting the host run, after
 * which the adapter size shows whether the next page was appended. Refresh and search go through
 * the fragments' own callbacks. The circle tests read a post from the adapter and compare it with
 * what the opened screens received as arguments, with what the share library recorded in
 * ShareAction.SHARED, and with the files that land in the camera folder.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.homepage.HomepageDynamic;
import com.syratix.merchant.mvp.model.entity.user.UserStore;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;
import com.syratix.merchant.mvp.ui.main.fragment.UserFragment;
import com.syratix.merchant.mvp.ui.product.dialog.ProductShareDialog;
import com.syratix.merchant.mvp.ui.product.dialog.StoreSocialCardDialog;
import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateFragment;
import com.syratix.merchant.mvp.ui.product.fragment.ProductDetailFragment;
import com.syratix.merchant.mvp.ui.store.fragment.HomepageFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

import java.io.File;
import java.time.Duration;
import java.util.List;

import launcher.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The stores 小陈 follows and the merchants' circle (their posts), against the server stand-in:
 * the follows list with its pages, refresh and store homepages; the circle with its pages, search,
 * and each post's product, store, reprint, share and picture download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class FollowTest {

    /**
     * Assigned by each test when it signs in; the row, back and dialog helpers all use it.
     */
    private AppHost host;

    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void uninstall() {
        AppHost.uninstall();
    }

    @Test
    public void theFollowsListPagesRefreshesWithANewFollowAndOpensAStoreHomepage() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.click("我的");
        host.await(UserFragment.class);
        host.click("Following");
        FollowListFragment follows = host.await(FollowListFragment.class);
        // Pages hold 20 rows, so the first load gives exactly 20.
        assertTrue("the first page", host.runUntil(Duration.ofSeconds(10), () -> follows.adapter.getData().size() == 20));
        assertEquals("the newest follow first", "宋记箱包", ((UserStore) follows.adapter.getData().get(0)).getStoreName());

        scrollToEnd(follows.recyclerView);
        // Scrolling to the end loads the next page: 20 + 2 = 22 follows in all.
        assertTrue("the second page", host.runUntil(Duration.ofSeconds(10), () -> follows.adapter.getData().size() == 22));

        // 小陈 follows 李家鞋铺 from its card; pulling the list down shows it first.
        host.open("dialog/contacts/store?id=s2002");
        StoreSocialCardDialog card = cardDialog();
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "李家鞋铺".contentEquals(card.tvTitle.getText())));
        host.click(card.btnStoreFollow);
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> card.btnStoreFollow.getVisibility() == View.GONE));
        host.click(card.getView().findViewById(R.id.btn_dialog_close));
        // Calls the refresh callback directly, which reloads from page one with the new follow at
        // the top.
        follows.onRefresh();
        assertTrue("refreshed to the first page", host.runUntil(Duration.ofSeconds(10),
                () -> "李家鞋铺".equals(((UserStore) follows.adapter.getData().get(0)).getStoreName())));
        scrollToEnd(follows.recyclerView);
        // Page two after the refresh must continue from the new first page: 20 + 3 = 23, one more
        // than before, so no follow is skipped.
        assertTrue("the second page after the refresh, no follow skipped", host.runUntil(Duration.ofSeconds(10),
                () -> follows.adapter.getData().size() == 23));

        // Row 1 is the second follow; its homepage receives that store's id in its arguments under
        // "id".
        host.click(row(follows.recyclerView, 1));
        HomepageFragment homepage = host.await(HomepageFragment.class);
        assertEquals("s2122", homepage.getArguments().getString("id"));
    }

    @Test
    public void theCircleSearchesAndPagesItsPosts() throws Exception {
        FollowDynamicListFragment circle = openCircle();
        assertTrue("the first page", host.runUntil(Duration.ofSeconds(10), () -> circle.adapter.getData().size() == 20));
        scrollToEnd(circle.recyclerView);
        // The circle pages the same way: 20 rows, then 5 more for 25.
        assertTrue("the second page", host.runUntil(Duration.ofSeconds(10), () -> circle.adapter.getData().size() == 25));

        circle.edtSearch.setText("真丝");
        // Sets the keyword and fires the IME search action, as the keyboard's search key would;
        // only posts containing the keyword come back.
        circle.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("only the matching posts", host.runUntil(Duration.ofSeconds(10), () -> circle.adapter.getData().size() == 3));
        for (Object post : circle.adapter.getData()) {
            assertTrue(((HomepageDynamic) post).getContent().contains("真丝"));
        }

        circle.edtSearch.setText("");
        // Clearing the text alone, with no search action, reloads the first page of 20.
        assertTrue("a cleared search lists all again", host.runUntil(Duration.ofSeconds(10), () -> circle.adapter.getData().size() == 20));
    }

    @Test
    public void aPostOpensItsProductStoreAndReprintSharesItAndSavesItsPictures() throws Exception {
        FollowDynamicListFragment circle = openCircle();
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> circle.adapter.getData().size() == 20));
        // The post at position 1 is the one that each following step taps.
        HomepageDynamic post = (HomepageDynamic) circle.adapter.getData().get(1);
        MainActivity main = (MainActivity) host.activity();

        host.click(row(circle.recyclerView, 1));
        ProductDetailFragment detail = host.await(ProductDetailFragment.class);
        // Tapping the row opens the product detail, with the post's business id and store id as
        // arguments.
        assertEquals(post.getBussId(), detail.getArguments().getString("id"));
        assertEquals(post.getStoreId(), detail.getArguments().getString("storeId"));
        back(FollowDynamicListFragment.class);

        // Tapping the avatar opens the store homepage instead.
        host.click(row(circle.recyclerView, 1).findViewById(R.id.iv_avatar));
        assertEquals(post.getStoreId(), host.await(HomepageFragment.class).getArguments().getString("id"));
        back(FollowDynamicListFragment.class);

        // The edit button reprints the post: a product form with type 1 and the post's business
        // id.
        host.click(row(circle.recyclerView, 1).findViewById(R.id.btn_edit));
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> main.getTopFragment() instanceof ProductCreateFragment));
        Fragment reprint = (Fragment) main.getTopFragment();
        assertEquals(post.getBussId(), reprint.getArguments().getString("id"));
        assertEquals(1, reprint.getArguments().getInt("type"));
        host.activity().onBackPressed();
        // Leaving the form asks for confirmation because it has unsaved input.
        host.click("OK"); // leave the unsaved form
        host.await(FollowDynamicListFragment.class);

        // Share: the product's share info, handed to WeChat as a mini program.
        ShareAction.SHARED.clear();
        host.click(row(circle.recyclerView, 1).findViewById(R.id.btn_share));
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> shareDialog(circle) != null));
        host.click(shareDialog(circle).getView().findViewById(R.id.v_dialog_wechat));
        assertEquals(1, ShareAction.SHARED.size());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).getPlatform());
        UMMin mini = (UMMin) ShareAction.SHARED.get(0).getMedia();
        // The WeChat share is a mini program whose path is built from the business id and whose
        // title is the post's content.
        assertEquals("pages/product/detail?id=" + post.getBussId(), mini.getPath());
        assertEquals(post.getContent(), mini.getTitle());
        // ... and to Moments as the poster drawn from it.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> shareDialog(circle) == null));
        host.click(row(circle.recyclerView, 1).findViewById(R.id.btn_share));
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> shareDialog(circle) != null));
        ProductShareDialog posterDialog = shareDialog(circle);
        // The poster page in the pager shows the post's content as its title.
        assertEquals(post.getContent(), ((android.widget.TextView) posterDialog.viewPager2.findViewById(R.id.tv_title)).getText().toString());
        host.click(posterDialog.getView().findViewById(R.id.v_dialog_wechat_circle));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.SHARED.get(1).getPlatform());
        // The Moments share carries an image whose bitmap is drawn, so it is not null.
        assertNotNull(((com.umeng.socialize.media.UMImage) ShareAction.SHARED.get(1).getMedia()).asBitmap());

        // Download: the user grants storage, then the post's pictures are saved to the device.
        File camera = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Counts the files first, and grants storage before tapping download so no permission
        // prompt appears.
        int before = count(camera);
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click(row(circle.recyclerView, 1).findViewById(R.id.btn_download));
        assertTrue("the pictures are saved", host.runUntil(Duration.ofSeconds(10),
                () -> count(camera) == before + post.getCirclePicList().size()));
        java.util.Set<String> saved = new java.util.HashSet<>();
        // Compares file contents, not names: each picture fetched from its URL must match the
        // bytes of some saved file.
        for (File f : camera.listFiles()) saved.add(java.util.Arrays.toString(java.nio.file.Files.readAllBytes(f.toPath())));
        for (com.syratix.merchant.mvp.model.entity.common.ImageResource pic : post.getCirclePicList()) {
            try (java.io.InputStream in = new java.net.URL(pic.getPic()).openStream()) {
                assertTrue(pic.getPic() + " is saved as served", saved.contains(java.util.Arrays.toString(in.readAllBytes())));
            }
        }
    }

    private FollowDynamicListFragment openCircle() throws Exception {
        // The workbench entry for the circle appears only after loading, so the wait here is
        // longer.
        host = AppHost.signedIn("13800138000");
        assertTrue("the workbench lists the circle", host.runUntil(Duration.ofSeconds(15),
                () -> host.visibleTexts().contains("商家圈")));
        host.click("商家圈");
        return host.await(FollowDynamicListFragment.class);
    }

    private StoreSocialCardDialog cardDialog() throws Exception {
        MainActivity main = (MainActivity) host.activity();
        // The card dialog is found by its tag in the activity's fragment manager.
        assertTrue(host.runUntil(Duration.ofSeconds(5),
                () -> main.getSupportFragmentManager().findFragmentByTag("StoreSocialCardDialog") != null));
        return (StoreSocialCardDialog) main.getSupportFragmentManager().findFragmentByTag("StoreSocialCardDialog");
    }

    private static ProductShareDialog shareDialog(Fragment parent) {
        // The share dialog lives in the list fragment's child manager; one without a view counts
        // as closed.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f instanceof ProductShareDialog && f.getView() != null) return (ProductShareDialog) f;
        }
        return null;
    }

    /** The row at the position, scrolled into view. */
    private View row(RecyclerView list, int position) throws Exception {
        // Scrolls, then lets layout run; a missing view holder fails the test instead of returning
        // null.
        list.scrollToPosition(position);
        host.run(Duration.ofMillis(300));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", holder);
        return holder.itemView;
    }

    private void back(Class<? extends Fragment> to) throws Exception {
        // Presses back and waits until the given screen is on top again.
        host.activity().onBackPressed();
        host.await(to);
    }

    private void scrollToEnd(RecyclerView list) throws Exception {
        // Scrolling to the last loaded item is what triggers loading the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.run(Duration.ofMillis(300));
    }

    private static int count(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null while the folder does not exist yet, which counts as 0 files.
        return files == null ? 0 : files.length;
    }
}
