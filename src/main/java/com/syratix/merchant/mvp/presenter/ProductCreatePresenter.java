/*
 * Drives a product create/edit fragment. It loads the product form, attribute suggestions,
 * key-value options, permissions and brand lists from the model and pushes them to the view. It
 * uploads local images, and a frame grabbed from a video, using upload settings fetched from the
 * model, and it validates then submits the product. Each model request starts on an io thread,
 * does any mapping there, delivers results on the main thread and is bound to the fragment
 * lifecycle. The injected handler, cache directory and upload manager are shared by these calls
 * and cleared in onDestroy, so no request should start after destroy.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import app.common.FileUtils;
import app.contract.ProductEditContract;
import app.retry.RetryWithDelay;

import com.blankj.utilcode.util.ImageUtils;
import com.jess.arms.mvp.BasePresenter;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.brand.BrandGroup;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.product.BaseProductAttr;
import com.syratix.merchant.mvp.model.entity.product.ProductCreateParm;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import androidx.annotation.NonNull;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import upload.UploadHelper;

import manager.UserManager;

import com.orhanobut.logger.Logger;

@FragmentScope
public class ProductCreatePresenter extends BasePresenter<ProductEditContract.Model, ProductEditContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below; subscribers whose onError skips super never
     * reach it.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Root under which uploadVideoCover writes its VideoCover PNG files.
     */
    @Inject
    public File cacheDir;

    /**
     * Used for blocking syncPut uploads inside the map steps, which run on the io thread.
     */
    @Inject
    public UploadManager uploadManager;

    @Inject
    public UploadHelper dataHelper;

    @Inject
    public ProductCreatePresenter(ProductEditContract.Model model, ProductEditContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Fetches the product to edit and shows it, with the view reset on subscribe and the request
     * cancelled when the fragment reaches STOP.
     */
    public void loadProductDetail(String productId, int productType) {
        String productBrandId =productId;
        // An empty or null id is sent as "0", so a new product with no id still gets a form from
        // fetchProductForEdit.
        if (TextUtils.isEmpty(productId))productBrandId = new String("0");

        // RetryWithDelay resubscribes on failure before the error reaches onError.
        mModel.fetchProductForEdit(productBrandId, productType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> mRootView.onPageReset())
                .map(new Function<ProductCreateParm, ProductCreateParm>() {
                    @Override
                    public ProductCreateParm apply(@NonNull ProductCreateParm parm) throws Exception {
                        // Copies each image's pic value into its url so that showImages, which
                        // also displays freshly uploaded images built with a url, gets the same
                        // field; an empty or null list passes through unchanged.
                        List<ImageResource> imageResources = parm.getPicList();
                        if (imageResources == null || imageResources.size() == 0) return  parm;
                        for (ImageResource resource : imageResources) {
                            resource.setUrl(resource.getPic());
                        }
                        return parm;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<ProductCreateParm>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ProductCreateParm productCreateParm) {
                        // The order matters to the view: the loaded state is signalled first, then
                        // the whole form, then its images, key-value accessories and permissions
                        // taken from the same object.
                        mRootView.onDataLoaded();
                        mRootView.showProductCreated(productCreateParm);
                        mRootView.showImages(productCreateParm.getPicList());
                        mRootView.showKeyValues(productCreateParm.getProductAccessoryVos());
                        mRootView.showUserPermissions(productCreateParm.getPermission());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Shows the message directly instead of calling super, so errorHandler is
                        // not notified for this request.
                        mRootView.showInfo(t.getMessage());
                    }
                });
    }

    /**
     * Grabs a frame from the video, saves it as a PNG and hands the view the video url, the PNG
     * path and the fetched upload token; the upload itself is left to the view.
     */
    public void uploadVideoCover(String videoUrl) {
        // Captured as a local so the io-thread lambda reads a stable reference rather than the
        // field, which onDestroy clears.
        final File coverDir = cacheDir;
        mModel.fetchUploadToken()
                .subscribeOn(Schedulers.io())
                .map(new Function<FileUploadParm, FileUploadParm>() {
                    @Override
                    public FileUploadParm apply(@NonNull FileUploadParm fileUploadParm) throws Exception {
                        // Runs on the io thread because extractVideoFrame may read a network
                        // stream; the token fetch and the frame grab happen in one step.
                        Bitmap bitmap = extractVideoFrame(videoUrl);
                        if (bitmap != null) {
                            // For example, a cacheDir of /data/cache at time 1700 gives
                            // /data/cache/VideoCover/1700.png.
                            String coverPath = coverDir.getPath() + "/VideoCover/" + (System.currentTimeMillis()) + ".png";
                            // The local path is set only when the frame exists and the save
                            // succeeds; otherwise the view gets whatever local path the fetched
                            // parm already held.
                            if (ImageUtils.save(bitmap, coverPath, Bitmap.CompressFormat.PNG, true)) {
                                fileUploadParm.setLocalPath(coverPath);
                            }
                        }

                        return fileUploadParm;
                    }
                })
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FileUploadParm>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super forwards the error to errorHandler, and hideLoading runs here as
                        // well as in doFinally.
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull FileUploadParm fileUploadParm) {
                        mRootView.showUploadResult(videoUrl, fileUploadParm.getLocalPath(), fileUploadParm.getUpToken());
                    }
                });
    }

    /**
     * A grant reports requestCode back to the view (showErrorCode), a plain denial calls
     * checkPermissions, and "never ask again" calls onLoadStart.
     */
    public void requestMediaPermission(int requestCode) {
        // The callbacks route each outcome back to the view; the view's RxPermissions instance
        // performs the request and errorHandler receives any failure.
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDeniedForever(List<String> permissionsGranted) {
                mRootView.onLoadStart();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.showErrorCode(requestCode);
            }

            @Override
            public void onPermissionDenied(List<String> permissionNotAsk) {
                mRootView.checkPermissions();
            }

        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * Looks up attribute suggestions for a keyword; an empty or null keyword returns at once
     * without a request.
     */
    public void searchProductAttr(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        mModel.fetchProductAttr(keyword)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseProductAttr>(errorHandler) {
                    @Override
                    public void onNext(BaseProductAttr baseAttr) {
                        // Skips the callback if the view has already been detached.
                        if (mRootView == null)return;
                        mRootView.showProductAttr(baseAttr);
                    }

                    // Empty and without super, so a failed lookup shows nothing and never reaches
                    // errorHandler.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Fetches which edit options the current store may use; failures are dropped silently because
     * onError neither calls super nor updates the view.
     */
    public void loadOptionPermission() {
        mModel.fetchPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(errorHandler) {
                    @Override
                    public void onNext(@NonNull OptionPermission permission) {
                        mRootView.showPermissionState(permission);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });

    }


    /**
     * Never returns null: with no logged-in user it returns a blank SimpleUser, so the upload key
     * builders can call getId without a null check.
     */
    public SimpleUser getCurrentUser() {
        SimpleUser user = UserManager.getInstance().getUser();
        if (user == null) return new SimpleUser();
        return user;
    }

    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    /**
     * Loads key-value options; the view's loading indicator covers the request, including any
     * retries.
     */
    public void loadKeyValueList() {
        mModel.fetchKeyValues()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<KeyValueBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<KeyValueBean> keyValueBeans) {
                        // The list is appended first even when it is empty, and the no-data
                        // message follows it.
                        mRootView.appendKeyValues(keyValueBeans);
                        if (keyValueBeans == null || keyValueBeans.size() == 0) {
                            mRootView.showFailure(mRootView.getContext().getString(R.string.text_no_data));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Besides errorHandler, the raw exception message is shown on the view.
                        mRootView.showInfo(t.getMessage());
                    }
                });
    }

    /**
     * Flattens brand groups into one list for a sectioned adapter: each non-empty group
     * contributes a header item of template type 1 carrying the group letter, followed by its
     * brands with template type 0.
     */
    public void loadBrands() {
        mModel.fetchAllBrandGroups()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .map(new Function<List<BrandGroup>, List<BaseBrand>>() {
                    @Override
                    public List<BaseBrand> apply(List<BrandGroup> brandGroups) throws Exception {
                        List<BaseBrand> baseBrands = new ArrayList<>();
                        for (int i = 0; i < brandGroups.size(); i++) {
                            BrandGroup group = brandGroups.get(i);
                            // Groups with no brands add neither a header nor items. For example,
                            // groups A[a1,a2], B[], C[c1] become [A-header, a1, a2, C-header, c1].
                            if (group.getList() == null || group.getList().size() == 0) continue;
                            BaseBrand groupBrand = new BaseBrand();
                            groupBrand.setLetter(group.getLetter());
                            groupBrand.setTemplateType(1);
                            baseBrands.add(groupBrand);
                            for (BaseBrand brand : group.getList()) {
                                // The brand objects from the response are retagged in place rather
                                // than copied.
                                brand.setTemplateType(0);
                            }
                            baseBrands.addAll(group.getList());
                        }

                        return baseBrands;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<BaseBrand>>(errorHandler) {
                    @Override
                    public void onNext(List<BaseBrand> baseBrands) {
                        mRootView.showBrands(baseBrands);

                        // showBrands is called before the empty check, so an empty result clears
                        // the view and then shows the no-data message.
                        if (baseBrands == null || baseBrands.size() == 0) {
                            mRootView.showFailure(mRootView.getContext().getString(R.string.text_no_data));
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showInfo(t.getMessage());
                    }
                });
    }


    /**
     * Loads named brand groups, here read through getChildren, and passes non-empty results to
     * showBrandGroups; an empty or null response shows the no-data message instead.
     */
    public void loadBrandGroups() {
        mModel.fetchBrandGroups()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<BrandGroup>>(errorHandler) {
                    @Override
                    public void onNext(List<BrandGroup> brandGroups) {
                        if (brandGroups != null && brandGroups.size() > 0) {
                            showBrandGroups(brandGroups);
                        }else {
                            mRootView.showFailure(mRootView.getContext().getString(R.string.text_no_data));
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showInfo(t.getMessage());
                    }
                });
    }

    /**
     * Builds the tag column and the item column together, so every tag matches exactly one header
     * item in baseBrands.
     */
    public final void showBrandGroups(List<BrandGroup> groups) {
        List<String> tags = new ArrayList<>();
        List<BaseBrand> baseBrands=new ArrayList<>();
        for (BrandGroup entity : groups) {
            // Groups with null or empty children are skipped entirely, so they produce no tag and
            // no header.
            if (entity.getChildren() == null || entity.getChildren().size() <= 0) continue;
            tags.add(entity.getName());
            BaseBrand brand = new BaseBrand();
            brand.setName(entity.getName());
            brand.setTemplateType(1);
            baseBrands.add(brand);
            for (BaseBrand childBrand : entity.getChildren()) {
                // Each child is stamped with its group name as its letter so the view can map an
                // item back to its tag. For example, group "Shoes" with [s1,s2] gives tags [Shoes]
                // and items [Shoes-header, s1, s2], both children lettered "Shoes".
                childBrand.setTemplateType(0);
                childBrand.setLetter(entity.getName());
            }
            baseBrands.addAll(entity.getChildren());
        }

        mRootView.showBrandColumns(tags, baseBrands);
    }

    /**
     * Uploads one cover image and gives the view its public url.
     */
    public void uploadCoverImage(String coverPath) {
        // Captured as a local so the io-thread upload uses a stable reference.
        final UploadManager manager = uploadManager;
        mModel.fetchUploadConfig()
                .subscribeOn(Schedulers.io())
                .map(new Function<FileUploadParm,ImageResource>(){

                    @Override
                    public ImageResource apply(@NonNull FileUploadParm uploadParm) throws Exception {
                        String baseUrl = uploadParm.getHost();
                        String upToken = uploadParm.getUpToken();
                        // The storage key is the configured folder path plus a file name generated
                        // from the local path and the current user id.
                        String imageKey = uploadParm.getFilePath() + FileUtils.generateFileName(coverPath, getCurrentUser().getId());
                        // syncPut blocks until the upload finishes, which is why it sits in the
                        // io-thread map.
                        ResponseInfo responseInfo = manager.syncPut(coverPath, imageKey, upToken, null);
                        ImageResource imageResource = new ImageResource();
                        // On a failed upload the ImageResource is still returned, but without a
                        // url, and showCoverUrl receives that unset value.
                        if (responseInfo.isOK()) {
                            String url = baseUrl + "/" + imageKey;
                            imageResource.setUrl(url);
                        }
                        return imageResource;
                    }
                })
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ImageResource>(errorHandler) {

                    @Override
                    public void onNext(@NonNull ImageResource imageResource) {
                        mRootView.showCoverUrl(imageResource.getUrl());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Uploads each local path in order, one blocking syncPut at a time, and shows the uploaded
     * images.
     */
    public void uploadImageList(List<String> localPaths) {
        final UploadManager manager = uploadManager;
        mModel.fetchUploadConfig()
                .subscribeOn(Schedulers.io())
                .map(new Function<FileUploadParm,List<ImageResource>>(){

                    @Override
                    public List<ImageResource> apply(@NonNull FileUploadParm imageParm) throws Exception {
                        String baseUrl = imageParm.getHost();
                        String upToken = imageParm.getUpToken();
                        String imagePath = imageParm.getFilePath();
                        List<ImageResource> imageResources = new ArrayList<>();
                        for (int i = 0; i < localPaths.size(); i++) {
                            String cssKey = "";
                            String localPath = localPaths.get(i);
                            String imageKey = imagePath + FileUtils.generateFileName(localPath, getCurrentUser().getId());
                            ResponseInfo responseInfo = manager.syncPut(localPath, imageKey, upToken, null);
                            // Failed uploads are left out, so the result can be shorter than
                            // localPaths and its indexes may not match; with three paths and the
                            // second failing, two resources come back.
                            if (responseInfo.isOK()) {
                                cssKey = baseUrl + "/" + imageKey;
                                ImageResource imageResource = new ImageResource(cssKey);
                                imageResources.add(imageResource);
                            }
                            // Every attempt is logged with its key and response, whether it
                            // succeeded or not.
                            Logger.i(imageKey + ",\r\n " + responseInfo);

                        }
                        return imageResources;
                    }
                })
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ImageResource>>(errorHandler) {

                    @Override
                    public void onNext(List<ImageResource> imageResources) {
                        // Receives only the successful uploads, in input order.
                        mRootView.showImages(imageResources);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Checks required fields in a fixed order, namely brand id, group id, picture list, sale price
     * and peer price. It shows the message for the first one that is missing and returns false, so
     * only one message appears at a time.
     */
    public final boolean validateProductParm(ProductCreateParm parm) {
        if (TextUtils.isEmpty(parm.getBrandId())) {
            mRootView.showMessage("请选择品牌");
            return false;
        }

        if (TextUtils.isEmpty(parm.getGroupId())) {
            mRootView.showMessage("请选择品类");
            return false;
        }

        // A null picture list counts as empty.
        if (parm.getPicStrList() == null || parm.getPicStrList().size() == 0) {
            mRootView.showMessage("请添加图片");
            return false;
        }

        if (TextUtils.isEmpty(parm.getSalePrice())) {
            mRootView.showMessage("请输入销售价格");
            return false;
        }

        if (TextUtils.isEmpty(parm.getPeerPrice())) {
            mRootView.showMessage("请输入同行价格");
            return false;
        }

        return true;
    }

    /**
     * Validates first, and invalid input sends no request; a successful save hands the returned
     * product back to showProductForm.
     */
    public void saveProduct(ProductCreateParm parm) {
        if (!validateProductParm(parm))return;
        mModel.createProduct(parm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<ProductCreateParm>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ProductCreateParm productCreateParm) {
                        mRootView.showProductForm(productCreateParm);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors appear as a warning and, without super, are not passed to
                        // errorHandler.
                        mRootView.showWarning(t.getMessage());
                    }
                });

    }
    // Extract frame from video

    /**
     * Call this on a background thread.
     */
    public final Bitmap extractVideoFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Paths beginning with http use the url-with-headers overload with an empty header
            // map; anything else is treated as a local file path.
            if (videoPath.startsWith("http")) {
                Map<String, String> headers = new HashMap<>();
                retriever.setDataSource(videoPath, headers);
            } else {
                retriever.setDataSource(videoPath);
            }

            // getFrameAtTime with no argument lets the retriever choose a representative frame; it
            // may return null, which callers check.
            Bitmap bitmap = retriever.getFrameAtTime();
            return bitmap;
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // release runs on every path, and its own exceptions are caught so they cannot
                // replace the bitmap being returned.
                retriever.release();
            } catch (IllegalArgumentException | java.io.IOException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown, so any later call that
        // reaches them would fail on null.
        this.errorHandler = null;
        this.cacheDir = null;
        this.uploadManager = null;
        this.dataHelper = null;
    }
}
