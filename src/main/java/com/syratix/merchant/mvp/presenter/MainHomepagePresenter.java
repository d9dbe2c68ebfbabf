/*
 * Drives the home feed fragment: it loads feed items, saves pictures to the device gallery, and
 * fetches share data, passing every result to the view on the main thread. Logged-in users get a
 * paged search, where the `page` field holds the last page that returned items. Logged-out users
 * get one item from fetchDynamic. Only page-1 requests show the pull-to-refresh indicator, and
 * only page-1 failures show an error message; failures on later pages show the no-more state
 * instead. Each request is tied to the view's lifecycle, and its errors first go to the injected
 * RxErrorHandler.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.common.ErrorMessages;
import app.common.ImageSaver;
import app.contract.HomepageContract;
import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.utils.MediaUtils;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.homepage.HomepageDynamic;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import androidx.core.content.ContextCompat;

import manager.UserManager;

@FragmentScope
public class MainHomepagePresenter extends BasePresenter<HomepageContract.Model, HomepageContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    /**
     * Last page that returned items. refreshDynamics resets it to 1, and loadDynamicPage's onNext
     * raises it only for a non-empty later page. For example, with page 3, loadNextPage asks for
     * 4; if page 4 is empty, page stays 3, so the next call asks for 4 again.
     */
    public int page = 1;

    @Inject
    public MainHomepagePresenter(HomepageContract.Model model, HomepageContract.View view) {
        super(model, view);
    }

    /**
     * Limiting the indicator to page 1 keeps it from appearing when more items are appended.
     */
    private void startFirstPageLoading(SearchParm parm, Disposable disposable) throws Exception {
        if (parm.getPage() == 1)
            mRootView.onRefreshStarted();
    }

    private void stopFirstPageLoading(SearchParm parm) throws Exception {
        if (parm.getPage() == 1)
            mRootView.finishRefresh();
    }

    public BaseStore getStore() {
        return UserManager.getInstance().getStore();
    }

    public boolean isStoreVerified() {
        return UserManager.getInstance().hasStoreSession();
    }

    public SimpleUser getUser() {
        return UserManager.getInstance().getUser();
    }

    /**
     * Without write permission this only starts the permission request and returns, so the caller
     * must call it again once permission is granted. Entries with an empty pic are skipped, and
     * empty saved URIs are dropped. onNext shows success however many images were saved, zero
     * included.
     */
    public void saveImages(List<ImageResource> resources) {
        if (ContextCompat.checkSelfPermission(mRootView.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
            return;
        }
        Observable.just(resources)
                .subscribeOn(Schedulers.io())
                .map(imageResources -> {
                    List<String> savedUris = new ArrayList<>();
                    for (ImageResource res : imageResources) {
                        if (!TextUtils.isEmpty(res.getPic())) {
                            String url = res.getPic();
                            String mimeType = MediaUtils.getMimeTypeFromMediaUrl(url);
                            // blockingLast waits on the io thread for each download in turn, so
                            // images are saved one after another. An error here ends the whole
                            // batch through onError.
                            InputStream inputStream = mModel.downloadImage(url).blockingLast();
                            String savedUri = ImageSaver.saveImageToGallery(mRootView.getContext(), mimeType, inputStream);
                            if (!TextUtils.isEmpty(savedUri)) {
                                savedUris.add(savedUri);
                            }
                        }
                    }
                    return savedUris;
                })
                .doOnSubscribe(this::showLoadingForSave)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingAfterSave)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<String> t) {
                        mRootView.showSuccess(null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Asks for the page after the last one that returned items, without changing the field. The
     * field advances only when that page comes back non-empty.
     */
    public void loadNextPage(SearchParm parm) {
        parm.setPage(page + 1);
        loadDynamicPage(parm);
    }


    /**
     * Logged-in users restart the paged search from page 1; everyone else gets the single-item
     * fetch.
     */
    public void refreshDynamics(SearchParm parm) {
        if (isLoggedIn()) {
            page = 1;
            parm.setPage(page);
            loadDynamicPage(parm);
        } else {
            loadDynamics();
        }
    }

    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    public final void requestStoragePermission() {
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDeniedForever(List<String> permissionsGranted) {
                mRootView.onPermissionNeverAskAgain();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.onPermissionGranted();
            }

            @Override
            public void onPermissionDenied(List<String> permissionsRefused) {
                mRootView.checkPermissions();
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * Wraps the single fetched item in a list, so a null result becomes an empty list. The fetch
     * is retried through RetryWithDelay(3, 2), and the refresh indicator covers the whole request.
     */
    public final void loadDynamics() {
        mModel.fetchDynamic()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::startRefreshOnSubscribe)
                .map(new Function<HomepageDynamic, List<HomepageDynamic>>() {
                    @Override
                    public List<HomepageDynamic> apply(@NonNull HomepageDynamic dynamic) throws Exception {
                        List<HomepageDynamic> dynamics = new ArrayList<>();
                        if (dynamic != null)
                            dynamics.add(dynamic);
                        return dynamics;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::finishRefreshOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomepageDynamic>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<HomepageDynamic> dynamics) {
                        mRootView.showDynamics(dynamics);
                        mRootView.showEmpty();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Serves both first-page refreshes and later appends; every branch below checks parm.getPage()
     * to tell them apart. It relies on the same parm object not being changed while the request
     * runs.
     */
    public final void loadDynamicPage(SearchParm parm) {
        mModel.searchDynamics(parm)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<HomepageDynamic>, List<HomepageDynamic>>() {
                    @Override
                    public List<HomepageDynamic> apply(List<HomepageDynamic> dynamics) throws Exception {
                        // Turning null into an empty list lets the thumbnail loop and the empty
                        // checks in onNext run without a null check.
                        if (dynamics == null)
                            dynamics = new ArrayList<>();
                        // A single picture is shown at full size, so it serves as its own thumbnail
                        for (HomepageDynamic dynamic : dynamics) {
                            if (dynamic.getCirclePicList() != null && dynamic.getCirclePicList().size() == 1)
                                dynamic.getCirclePicList().get(0).setThumbnail(dynamic.getCirclePicList().get(0).getPic());
                        }
                        return dynamics;
                    }
                })
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(d -> startFirstPageLoading(parm, d))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> stopFirstPageLoading(parm))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomepageDynamic>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<HomepageDynamic> dynamics) {
                        // Page 1 replaces the list, or shows a no-data failure when empty. Later
                        // pages always append and reset the list, but advance `page` only when
                        // items came back.
                        if (parm.getPage() == 1) {
                            if (dynamics != null && dynamics.size() > 0)
                                mRootView.showDynamics(dynamics);
                            else
                                mRootView.showFailure(mRootView.getContext().getString(R.string.text_no_data));
                        } else {
                            if (dynamics != null && dynamics.size() > 0)
                                ++page;
                            mRootView.appendDynamics(dynamics);
                            mRootView.resetList();
                        }

                        // The empty state is shown for an empty result on any page.
                        if (dynamics == null || dynamics.size() == 0)
                            mRootView.showEmpty();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The RxErrorHandler runs first. A failed first page then shows the mapped
                        // error text, and a failed later page shows the no-more state.
                        if (parm.getPage() == 1)
                            mRootView.showInfo(ErrorMessages.getErrorMessage(t));
                        else {
                            mRootView.showNoMore();
                        }
                    }
                });
    }

    private void showLoadingForSave(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterSave() throws Exception {
        mRootView.hideLoading();
    }

    private void startRefreshOnSubscribe(Disposable disposable) throws Exception {
        mRootView.onRefreshStarted();
    }

    private void finishRefreshOnFinally() throws Exception {
        mRootView.finishRefresh();
    }

    private void showLoadingForShare(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterShare() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * `page` here is a parameter that hides the paging field; the callers pass a topic id in it.
     * Loading is shown from subscription until the request ends.
     */
    public final void loadShareInfo(String scene, String page) {
        mModel.fetchShareInfo(scene, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingForShare)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingAfterShare)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {
                    @Override
                    public void onNext(ShareBean res) {
                        mRootView.showShare(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Uses scene "1"; shareToTimeline differs only by using scene "2".
     */
    public void shareToFriends(String topicId) {
        loadShareInfo("1", topicId);
    }

    public void shareToTimeline(String topicId) {
        loadShareInfo("2", topicId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the handler after super.onDestroy leaves nothing that could deliver errors to
        // the destroyed view.
        this.errorHandler = null;
    }
}
