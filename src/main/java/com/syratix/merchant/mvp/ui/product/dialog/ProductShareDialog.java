/*
 * Bottom-anchored, full-screen share sheet for a product. initData builds one poster page from the
 * poster bean and shows it in a ViewPager2 with a page indicator. The WeChat friend button shares
 * a mini-program card built from the other bean, and the moments button shares a bitmap captured
 * from the current page's cover view. The download button only asks the presenter for storage
 * permission; showContent later captures the same cover view and hands it to presenter.saveBitmap.
 * Share callbacks show and hide the loading dialog and close the sheet when sharing ends.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rd.PageIndicatorView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import app.base2.BaseDialogFragment;
import app.common.PermissionDialogHelper;
import app.common.PriceFormatter;
import app.contract.ShareImageContract;
import app.di4.ProductShareDialogInjector;
import dialog.TipDialog;
import com.syratix.merchant.mvp.model.entity.common.ShareChildBean;
import com.syratix.merchant.mvp.model.entity.common.SharePosterTemplate;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.presenter.DialogSharePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import util.ToastUtils;
import app.di2.AppComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 分享对话框，底部显示
 *
 */
public class ProductShareDialog extends BaseDialogFragment<DialogSharePresenter>
        implements ShareImageContract.View, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, UMShareListener {

    @BindView(R.id.view_pager2)
    public ViewPager2 viewPager2;

    @BindView(R.id.indicator_view)
    public PageIndicatorView indicatorView;

    @BindView(R.id.iv_share_cover)
    public ImageView ivShareCover;
    @BindView(R.id.tv_share_name)
    public TextView tvShareName;
    @BindView(R.id.group_share_cover)
    public FrameLayout groupCoverShare;

    /**
     * The same injected adapter feeds the pager and reports item and child clicks back to this
     * fragment.
     */
    @Inject
    public SupportQuickAdapter adapter;

    @Inject
    public ImageLoader shareHelper;

    @Inject
    public TipDialog loadingDialog;

    /**
     * Handed out through getRxPermissions and nulled in onDestroy.
     */
    @Inject
    public com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    /**
     * 页面切换回调
     */
    public PageChangeListener pageChangeListener;
    /**
     * Read by buildMiniProgram for the WeChat friend share; after initData it is never null and
     * its website is never empty.
     */
    public ShareChildBean miniAppBean;
    /**
     * Source of the single poster page built in initData.
     */
    public ShareChildBean posterBean;

    /**
     * Both beans travel as Serializable arguments so they survive the fragment being recreated.
     * Either may be null, and initData replaces a null one with an empty bean.
     */
    public static ProductShareDialog newInstance(ShareChildBean miniAppBean, ShareChildBean posterBean) {
        Bundle arguments = new Bundle();
        // Keys key1 and key2 must match the ones read in initData.
        arguments.putSerializable("key1", miniAppBean);
        arguments.putSerializable("key2", posterBean);
        ProductShareDialog fragment = new ProductShareDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onPermissionDeniedForever() {
        // Unlike onPermissionDenied, which only shows a toast, this path opens the helper's
        // settings dialog.
        PermissionDialogHelper.getInstance().showSettingsDialog(context);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is null unless the fragment was made through newInstance, and then this
        // line throws.
        miniAppBean = (ShareChildBean) getArguments().getSerializable("key1");
        posterBean = (ShareChildBean) getArguments().getSerializable("key2");

        if (miniAppBean == null) {
            miniAppBean = new ShareChildBean();
        }

        if (posterBean == null) {
            posterBean = new ShareChildBean();
        }

        // A null or empty website is replaced with the default_website string resource, so a
        // mini-program share always carries a URL.
        if (miniAppBean != null
                && TextUtils.isEmpty(miniAppBean.getWebsite())) {
            miniAppBean.setWebsite(getString(R.string.default_website));
        }

        // Only one template is ever added, so the pager shows exactly one page and the indicator
        // count is 1.
        List<SharePosterTemplate> chacheUrls = new ArrayList<>();

        SharePosterTemplate product = new SharePosterTemplate();
        product.setName(posterBean.getTitle());
        product.setQrCodeStr(posterBean.getUnlimit());
        product.setUrl(posterBean.getCoverImage());

        // 业务对象
        BaseStore store = new SimpleStore();
        store.setName(posterBean.getStoreName());
        store.setLogo(posterBean.getStoreLogo());
        // The store level arrives as text and is turned into an int here for the poster's store
        // object.
        store.setLevel(PriceFormatter.parseInt(posterBean.getStoreLevel()));
        product.setExtraObject(store);

        chacheUrls.add(product);

        // The data is set before setupViewPager attaches the adapter, and the indicator count
        // follows the list size.
        adapter.setNewData(chacheUrls);
        indicatorView.setCount(chacheUrls.size());
        setupViewPager();
    }

    /**
     * 设置ViewPager相关
     */
    public final void setupViewPager() {
        // A new callback is created on each call and kept in the field, because onDestroyView must
        // unregister this same instance.
        pageChangeListener = new PageChangeListener();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter field stays set until onDestroy, so its listeners that point at this
        // fragment are removed together with the view.
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);

        viewPager2.unregisterOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public void showImageUrl(String imageUrl) {

    }

    @Override
    public void showBitmap(Bitmap bitmap) {

    }

    @Override
    public void showToast(String message) {
        TipToast.create(context, 2, message).show();
    }

    @Override
    public void showError(String message) {
        TipToast.create(context, 3, message).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(context, message);
    }

    @Override
    public void showLoading() {
        // loadingDialog is nulled in onDestroy, so a share callback arriving after that shows
        // nothing instead of throwing.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // The injector fills the @Inject fields: adapter, shareHelper, loadingDialog and
        // rxPermissions.
        ProductShareDialogInjector.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain every id that the view binding requires, or binding throws.
        return inflater.inflate(R.layout.dialog_share_cover_store, container, false);
    }

    @Override
    public Context getContext() {
        // Returns the base class's context field rather than the Fragment's own context.
        return context;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onPermissionDenied() {
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @OnClick({R.id.v_dialog_wechat, R.id.v_dialog_wechat_circle, R.id.v_dialog_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_dialog_wechat://微信好友
                // After initData this bean is never null, so this check only guards clicks that
                // arrive before initData.
                if (miniAppBean != null) {
                    // The cast throws ClassCastException if context is not an Activity.
                    new ShareAction((Activity) context)
                            .withMedia(buildMiniProgram())
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(this)
                            .share();
                }
                break;
            case R.id.v_dialog_wechat_circle://微信朋友圈
                // The poster is captured from whatever page is on screen at click time;
                // buildPosterImage shares the app logo instead when no cover view is found.
                new ShareAction((Activity) context)
                        .withMedia(buildPosterImage())
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(this)
                        .share();
                break;
            case R.id.v_dialog_download://下载海报
                // Only permission is requested here; capturing and saving the poster happen in
                // showContent and presenter.saveBitmap.
                presenter.requestStoragePermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Close button inside a poster page; dismissAllowingStateLoss does not throw when the
        // fragment state is already saved.
        if (view.getId() == R.id.btn_close) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSaveComplete() {
        showToast(null);
    }

    @Override
    public void showContent() {
        View cover = findPosterCoverView();
        // When the current page is not laid out, nothing is captured or saved.
        if (cover == null) {
            return;
        }

        // 这个只有显示出来了才能截图，否则只是空白区域
        Bitmap bitmap = captureView(cover);
        presenter.saveBitmap(bitmap);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Loading stays visible from the start of a share until one of the result, error or cancel
        // callbacks hides it.
        showLoading();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Success, error and cancel all hide the loading dialog and close the sheet; only success
        // shows a toast.
        hideLoading();
        TipToast.create(context, 2).show();
        dismissAllowingStateLoss();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        hideLoading();
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        hideLoading();
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置自定义样式
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setDialogHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setDialogGravity(Gravity.BOTTOM);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A loading dialog opened by onStart is also hidden here, in case no share callback has
        // ended it before the fragment stops.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected fields are nulled after the view is gone, which is why showLoading and
        // hideLoading check loadingDialog for null.
        this.adapter = null;
        this.rxPermissions = null;
        this.pageChangeListener = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        this.loadingDialog = null;
    }

    public final Bitmap captureView(View view) {
        // The capture has the view's current size, so a view that is not laid out gives nothing
        // useful, as noted in showContent.
        Bitmap bitmap = ConvertUtils.view2Bitmap(view);

        // 防止透明背景
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);

        // The copy has the same width, height and config as the capture; white is filled first and
        // the capture is drawn over it, so a pixel with alpha 0 comes out white.
        Bitmap target = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

        Canvas canvas = new Canvas(target);
        canvas.drawRect(0F, 0F, (float) bitmap.getWidth(), (float) bitmap.getHeight(), paint);
        canvas.drawBitmap(bitmap, 0F, 0F, paint);

        // 释放内存
        if (!bitmap.isRecycled()) {
            // Only the intermediate capture is recycled; the caller receives the white-backed copy
            // and owns it.
            bitmap.recycle();
        }
        return target;
    }

    public final UMImage buildPosterImage() {
        View posterCoverView = findPosterCoverView();
        // Falls back to the app logo drawable when the current page has no cover view.
        Bitmap bitmap = posterCoverView != null ? captureView(posterCoverView) : ImageUtils.getBitmap(R.drawable.ic_app_logo);
        return new UMImage(context, bitmap);
    }

    public final UMMin buildMiniProgram() {
        // initData guarantees this website is non-empty.
        UMMin umMin = new UMMin(miniAppBean.getWebsite());
        // 图标
        umMin.setThumb(new UMImage(getContext(), miniAppBean.getCoverImage()));
        // 标题
        umMin.setTitle(miniAppBean.getTitle());
        // 描述
        umMin.setDescription(miniAppBean.getSubtitle());
        // 小程序页面路径
        umMin.setPath(miniAppBean.getAppPath());
        // 原始id
        umMin.setUserName(miniAppBean.getAppId());
        return umMin;
    }

    /**
     * 查询当前页的海报视图
     */
    public final View findPosterCoverView() {
        // This relies on ViewPager2 holding its pages in a RecyclerView at child index 0; without
        // a page it returns null.
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        if (recyclerView == null) {
            return null;
        }
        int currentItem = viewPager2.getCurrentItem();
        // findViewByPosition returns null when the current page is not attached yet, for example
        // before the first layout pass.
        View view = recyclerView.getLayoutManager().findViewByPosition(currentItem);
        if (view == null) {
            return null;
        }
        // This can still be null if the page layout has no view_group_cover.
        return view.findViewById(R.id.view_group_cover);
    }

    /**
     * 页面改变监听
     */
    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // 更新指示器状态
            if (indicatorView != null) {
                indicatorView.setSelected(position);
            }
        }
    }
}
