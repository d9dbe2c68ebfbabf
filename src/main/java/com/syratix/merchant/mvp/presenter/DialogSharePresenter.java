/*
 * Backs a share dialog. It loads share data and a base64-encoded share image for display, and
 * writes either a bitmap or a downloaded image into the gallery. In each chain the network or file
 * work runs on io and the view updates run on the main thread, bound to mRootView's lifecycle. The
 * save methods and requestStoragePermission are linked only through the permission state: a grant
 * shows the content and does not restart a save.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.common.ImageSaver;
import app.contract.ShareImageContract;
import app.retry.RetryWithDelay;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.utils.MediaUtils;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import androidx.annotation.NonNull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import androidx.core.content.ContextCompat;

/**
 * Fetches share data and a share image for ShareImageContract.View, and saves bitmaps or remote
 * images to the gallery. The save methods return silently when storage permission is missing, so
 * callers must go through requestStoragePermission first.
 */
@FragmentScope
public class DialogSharePresenter
        extends BasePresenter<ShareImageContract.Model, ShareImageContract.View> {

    /**
     * Fetches the share image as a string with no retry; an empty string leaves the view
     * unchanged.
     */
    public void loadShareBitmap(String refer, String category) {
        mModel.saveImage(refer, category).subscribeOn(Schedulers.io())
                                         .doOnSubscribe(disposable -> showShareBitmapLoading(
                                                 disposable))
                                         .subscribeOn(AndroidSchedulers.mainThread())
                                         .observeOn(AndroidSchedulers.mainThread())
                                         .doFinally(() -> hideShareBitmapLoading())
                                         .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                         .subscribe(new ErrorHandleSubscriber<String>
                                                 (mErrorHandler) {
                                             @Override
                                             public void onNext(String url) {
                                                 if (!TextUtils.isEmpty(url)) {
                                                     try {
                                                         // The string is base64-decoded and the bytes are
                                                         // decoded into a Bitmap from offset 0. Any exception
                                                         // is only printed, so the view then gets neither a
                                                         // bitmap nor an error.
                                                         byte[] bytes = EncodeUtils.base64Decode(url);
                                                         Bitmap bitmap = ImageUtils.getBitmap(bytes, 0);
                                                         mRootView.showBitmap(bitmap);
                                                     } catch (Exception e) {
                                                         e.printStackTrace();
                                                     }
                                                 }
                                             }

                                             @Override
                                             public void onError(Throwable t) {
                                                 // Does not call super, so RxErrorHandler never sees
                                                 // this failure; the view gets the generic error
                                                 // string instead.
                                                 mRootView.showError(
                                                         mRootView.getContext().getString(R.string.error)
                                                 );
                                             }
                                         });
    }

    public void loadShareInfo(String type, String referId) {
        // type and referId are passed to createShare in that order, and failures are retried
        // through RetryWithDelay before reaching onError.
        mModel.createShare(type, referId).subscribeOn(Schedulers.io())
                                         .retryWhen(new RetryWithDelay(3, 2))
                                         .doOnSubscribe(disposable -> showShareInfoLoading
                                                 (disposable))
                                         .subscribeOn(AndroidSchedulers.mainThread())
                                         .observeOn(AndroidSchedulers.mainThread())
                                         .doFinally(() -> hideShareInfoLoading())
                                         .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                         .subscribe(new ErrorHandleSubscriber<ShareBean>
                                                 (mErrorHandler) {
                                             @Override
                                             public void onNext(ShareBean data) {
                                                 mRootView.showShare(data);
                                             }

                                             @Override
                                             public void onError(Throwable t) {
                                                 super.onError(t);
                                             }
                                         });
    }

    /**
     * Unlike BrowserPresenter.saveImages, this method does not start a permission request when
     * permission is missing.
     */
    public void saveBitmap(Bitmap bitmap) {
        if (ContextCompat.checkSelfPermission(mRootView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Observable.just(bitmap).subscribeOn(Schedulers.io())
                  .map(new Function<Bitmap, String>() {
                      @Override
                      public String apply(@NonNull Bitmap bitmap)
                              throws Exception {
                          // The bitmap is converted to bytes and wrapped in a stream on the io
                          // thread, then stored under the fixed MIME type image/jpeg.
                          InputStream in =
                                  ConvertUtils.bytes2InputStream(
                                          ConvertUtils.bitmap2Bytes(bitmap));
                          String path = ImageSaver.saveImageToGallery(
                                  mRootView.getContext(),
                                  "image/jpeg", in
                          );
                          return path;
                      }
                  })
                  .doOnSubscribe(disposable -> showSaveBitmapLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> hideSaveBitmapLoading())
                  .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                  .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                      @Override
                      public void onNext(@NonNull String strings) {
                          // The saved path is not passed on; the view only learns that the save
                          // finished.
                          mRootView.onSaveComplete();
                      }

                      @Override
                      public void onError(Throwable t) {
                          super.onError(t);
                      }
                  });
    }

    public void saveImage(String url) {
        if (ContextCompat.checkSelfPermission(mRootView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // An empty url is filtered out before any work is done. The stream then completes without
        // onNext: the loading indicator shows and hides, and onSaveComplete is not called.
        Observable.just(url)
                  .filter(u -> !TextUtils.isEmpty(u))
                  .subscribeOn(Schedulers.io())
                  .map(new Function<String, String>() {
                      @Override
                      public String apply(@NonNull String url)
                              throws Exception {
                          String path = null;
                          if (!TextUtils.isEmpty(url)) {
                              String mimeType = MediaUtils.getMimeTypeFromMediaUrl(url);
                              // Blocks this io thread until the model's stream ends and uses its
                              // last emitted stream. The MIME type is derived from the url.
                              InputStream in = mModel.openStream(url).blockingLast();
                              path = ImageSaver.saveImageToGallery(
                                      mRootView.getContext(),
                                      mimeType, in
                              );
                          }

                          return path;
                      }
                  })
                  .doOnSubscribe(disposable -> showSaveImageLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> hideSaveImageLoading())
                  .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                  .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                      @Override
                      public void onNext(@NonNull String s) {
                          // Only the completion is reported; the gallery path in s is not used.
                          mRootView.onSaveComplete();
                      }

                      @Override
                      public void onError(Throwable t) {
                          super.onError(t);
                      }
                  });
    }

    /**
     * Field-injected after construction; onDestroy clears it after the base teardown.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public DialogSharePresenter(ShareImageContract.Model model,
                                ShareImageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Takes no fromCode, so a grant cannot tell which save to resume; the caller has to call
     * saveBitmap or saveImage again.
     */
    public void requestStoragePermission() {
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDeniedForever(List<String> permissionsGranted) {
                mRootView.onPermissionDeniedForever();
            }

            @Override
            public void onPermissionGranted() {
                // A grant only restores the content view.
                mRootView.showContent();
            }

            @Override
            public void onPermissionDenied(List<String> permissionsDeniedForever) {
                mRootView.onPermissionDenied();
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * All four show/hide pairs call the same view methods, so overlapping actions share one
     * loading indicator and the first to finish hides it.
     */
    private void showShareBitmapLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideShareBitmapLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showShareInfoLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideShareInfoLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSaveBitmapLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveBitmapLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSaveImageLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveImageLoading() throws Exception {
        mRootView.hideLoading();
    }
}
