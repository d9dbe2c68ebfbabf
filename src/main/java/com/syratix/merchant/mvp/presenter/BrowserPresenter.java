/*
 * Serves a web page view for a merchant. It reads the user and store cached in the UserManager
 * singleton and refreshes them, chooses one of three online-service lookups to build a page URL,
 * fetches share data and writes remote images into the gallery. Each public action builds its own
 * RxJava chain and writes results either back into UserManager or to mRootView. The state these
 * chains share is UserManager and the view's single loading indicator. saveImages relies on
 * requestStoragePermission when permission is missing, and loadServiceUrl decides which service
 * loader runs.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import manager.UserManager;
import app.contract.WebServiceContract;
import app.retry.RetryWithDelay;
import app.common.ImageSaver;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.utils.MediaUtils;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.OnlineService;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import org.jetbrains.annotations.NotNull;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.annotation.NonNull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import androidx.core.content.ContextCompat;

/**
 * Drives a WebServiceContract.View. It refreshes the account data held by UserManager, fetches
 * share info and online-service pages, and saves images to the gallery. Most requests share one
 * shape: network work is subscribed on io, the loading state and results are handled on the main
 * thread, and the stream is composed with RxLifecycleUtils against mRootView.
 */
@FragmentScope
public class BrowserPresenter
        extends BasePresenter<WebServiceContract.Model, WebServiceContract.View> {

    /**
     * Reads straight from the UserManager singleton, so it returns whatever store was last written
     * there, for example by refreshStore; the presenter keeps no copy.
     */
    public BaseStore getStore() {
        return UserManager.getInstance().getStore();
    }

    /**
     * Returns the user last written to UserManager, which refreshUser and updateCachedUser
     * overwrite on success.
     */
    public SimpleUser getUser() {
        return UserManager.getInstance().getUser();
    }

    /**
     * Gates refreshUser and updateCachedUser: when this is false neither of them issues a request.
     */
    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    /**
     * Gates the store request in refreshStore; it checks for a store session, which is tested
     * separately from isLoggedIn.
     */
    public boolean isStoreLoggedIn() {
        return UserManager.getInstance().hasStoreSession();
    }

    /**
     * Starts a background user refresh through updateCachedUser first, then loads the store only
     * if a store session exists. The two requests run independently, so their completion order is
     * not fixed. With isNotify false the store is cached silently; with true the view also
     * receives onWebLoaded.
     */
    public void refreshStore(boolean isNotify) {
        updateCachedUser();
        if (isStoreLoggedIn()) {
            // The first subscribeOn puts the network call on io, while the later
            // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main
            // thread. Errors are resubscribed through RetryWithDelay before they reach onError,
            // and doFinally hides the loading state on success, on error or when the lifecycle
            // disposes the chain.
            mModel.loadCurrentStore().subscribeOn(Schedulers.io())
                                     .retryWhen(new RetryWithDelay(3, 2))
                                     .doOnSubscribe(disposable -> showStoreLoading(disposable))
                                     .subscribeOn(AndroidSchedulers.mainThread())
                                     .observeOn(AndroidSchedulers.mainThread())
                                     .doFinally(() -> hideStoreLoading())
                                     .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                     .subscribe(new ErrorHandleSubscriber<SimpleStore>(mErrorHandler) {
                                         @Override
                                         public void onNext(@NotNull SimpleStore store) {
                                             // The store is replaced before the view is notified,
                                             // so onWebLoaded handlers that call getStore see the
                                             // new value.
                                             UserManager.getInstance().setCurrentStore(store);
                                             if (isNotify) {
                                                 mRootView.onWebLoaded();
                                             }
                                         }

                                         @Override
                                         public void onError(Throwable t) {
                                             // Goes only to RxErrorHandler; no view callback
                                             // fires, so a failed refresh leaves the previously
                                             // cached store in place.
                                             super.onError(t);
                                         }
                                     });
        }
    }

    /**
     * Uses the same chain as refreshStore but for the user, without the extra updateCachedUser
     * call; nothing is requested when the user is not logged in.
     */
    public void refreshUser(boolean isNotify) {
        if (isLoggedIn()) {
            mModel.loadCurrentUser().subscribeOn(Schedulers.io())
                                    .retryWhen(new RetryWithDelay(3, 2))
                                    .doOnSubscribe(disposable -> showUserLoading(disposable))
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doFinally(() -> hideUserLoading())
                                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                    .subscribe(new ErrorHandleSubscriber<SimpleUser>(mErrorHandler) {
                                        @Override
                                        public void onNext(SimpleUser user) {
                                            // The user is written before onWebLoaded so that the
                                            // view's getUser returns the fresh value.
                                            UserManager.getInstance().setUser(user);
                                            if (isNotify) {
                                                mRootView.onWebLoaded();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable t) {
                                            super.onError(t);
                                        }
                                    });
        }
    }

    /**
     * Requests share data for a refer and category and hands the result to showShare; no login
     * check is made first.
     */
    public void loadShareInfo(String refer, String category) {

        mModel.createShare(refer, category).subscribeOn(Schedulers.io())
                                           .retryWhen(new RetryWithDelay(3, 2))
                                           .doOnSubscribe(disposable -> showShareLoading(disposable))
                                           .subscribeOn(AndroidSchedulers.mainThread())
                                           .observeOn(AndroidSchedulers.mainThread())
                                           .doFinally(() -> hideShareLoading())
                                           .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                           .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                                               @Override
                                               public void onNext(ShareBean shareBean) {
                                                   mRootView.showShare(shareBean);
                                               }

                                               @Override
                                               public void onError(Throwable t) {
                                                   super.onError(t);
                                               }
                                           });
    }

    /**
     * Picks exactly one loader by the first non-empty argument, with orderId taking precedence:
     * ("A1", "P9") loads the order service, (null, "P9") loads the product service, and ("", "")
     * falls through to the general online service.
     */
    public void loadServiceUrl(String orderId, String productId) {
        if (!TextUtils.isEmpty(orderId)) {
            loadOrderServiceUrl(orderId);
        } else if (!TextUtils.isEmpty(productId)) {
            loadProductServiceUrl(productId);
        } else {
            loadOnlineService();
        }
    }

    /**
     * Saving needs WRITE_EXTERNAL_STORAGE. Without it, a permission request is started with
     * fromCode 0 and nothing is saved, so the caller has to call again after a grant.
     */
    public void saveImages(List<ImageResource> images) {
        if (ContextCompat.checkSelfPermission(mRootView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission(0);
            return;
        }
        // The whole list is handled inside one map on the io thread, so images are downloaded and
        // written one at a time in list order.
        Observable.just(images)
                  .subscribeOn(Schedulers.io())
                  .map(new Function<List<ImageResource>, List<String>>() {
                      @Override
                      public List<String> apply(@NonNull List<ImageResource> images)
                              throws Exception {
                          // Collects only the paths that were actually written. For three images
                          // where one has an empty pic and one save returns an empty path, the
                          // list holds one path.
                          List<String> list = new ArrayList<>();
                          for (ImageResource image : images) {
                              if (!TextUtils.isEmpty(image.getPic())) {
                                  String url = image.getPic();
                                  String mimeType = MediaUtils.getMimeTypeFromMediaUrl(url);
                                  // blockingLast makes this io thread wait for the model's stream
                                  // and takes its final emission. An exception here or from
                                  // saveImageToGallery fails the whole map, so images later in the
                                  // list are not saved.
                                  InputStream in =
                                          mModel.openStream(url).blockingLast();
                                  String path = ImageSaver.saveImageToGallery(
                                          mRootView.getContext(),
                                          mimeType, in
                                  );
                                  if (!TextUtils.isEmpty(path)) {
                                      list.add(path);
                                  }
                              }
                          }
                          return list;
                      }
                  })
                  .doOnSubscribe(disposable -> showSaveLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> hideSaveLoading())
                  .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                  .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                      @Override
                      public void onNext(@NonNull List<String> strings) {
                          // Fires once per batch, including when the list is empty or no image was
                          // saved.
                          mRootView.showMessage(null);
                      }

                      @Override
                      public void onError(Throwable t) {
                          super.onError(t);
                      }
                  });
    }

    /**
     * Refreshes the cached user with no retry, no loading state and no lifecycle binding. Because
     * no observeOn is applied, setUser runs on the io thread. The empty onError drops failures
     * instead of passing them to RxErrorHandler.
     */
    public void updateCachedUser() {
        if (isLoggedIn()) {
            mModel.loadCurrentUser().subscribeOn(Schedulers.io())
                                    .subscribe(new ErrorHandleSubscriber<SimpleUser>(mErrorHandler) {
                                        @Override
                                        public void onNext(SimpleUser user) {
                                            UserManager.getInstance().setUser(user);
                                        }

                                        @Override
                                        public void onError(Throwable t) {

                                        }
                                    });
        }
    }

    /**
     * Looks up the online-service entry for a product with the session token and loads the
     * resulting URL into the view.
     */
    public final void loadProductServiceUrl(String productId) {
        mModel.loadOnlineService(UserManager.getInstance().getToken(), productId)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 2))
              .doOnSubscribe(disposable -> showProductLoading(disposable))
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> hideProductLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<OnlineService>(mErrorHandler) {
                  @Override
                  public void onNext(OnlineService onlineService) {
                      // The URL is the web value with the JSON form of otherParams appended
                      // directly after it, with no separator added; when otherParams is null, the
                      // web value is used as it is.
                      String url = onlineService.getWeb();
                      OnlineService.OtherParamsBean bean = onlineService.getOtherParams();
                      if (bean != null) {
                          String params = gson.toJson(bean);
                          url = url + params;
                      }
                      mRootView.loadUrl(url);
                  }

                  @Override
                  public void onError(Throwable t) {
                      super.onError(t);
                  }
              });
    }

    /**
     * Follows the same flow as loadProductServiceUrl, but the lookup is by order id through
     * loadServiceGroup.
     */
    public final void loadOrderServiceUrl(String orderId) {
        mModel.loadServiceGroup(UserManager.getInstance().getToken(), orderId)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 2))
              .doOnSubscribe(disposable -> showOrderLoading(disposable))
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> hideOrderLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<OnlineService>(mErrorHandler) {
                  @Override
                  public void onNext(OnlineService onlineService) {
                      // Builds the URL the same way as the product lookup: the web value plus the
                      // serialized otherParams when present.
                      String url = onlineService.getWeb();
                      OnlineService.OtherParamsBean bean = onlineService.getOtherParams();
                      if (bean != null) {
                          String params = gson.toJson(bean);
                          url = url + params;
                      }
                      mRootView.loadUrl(url);
                  }

                  @Override
                  public void onError(Throwable t) {
                      super.onError(t);
                  }
              });
    }

    /**
     * The fallback used by loadServiceUrl when neither id is given; the lookup takes only the
     * token.
     */
    public final void loadOnlineService() {
        String token = UserManager.getInstance().getToken();
        mModel.loadServiceById(token)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 2))
              .doOnSubscribe(disposable -> showServiceLoading(disposable))
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> hideServiceLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<OnlineService>(mErrorHandler) {
                  @Override
                  public void onNext(OnlineService onlineService) {
                      // Builds the URL the same way as the other two service loaders.
                      String url = onlineService.getWeb();
                      OnlineService.OtherParamsBean bean = onlineService.getOtherParams();
                      if (bean != null) {
                          String params = gson.toJson(bean);
                          url = url + params;
                      }

                      mRootView.loadUrl(url);
                  }

                  @Override
                  public void onError(Throwable t) {
                      super.onError(t);
                  }
              });
    }

    /**
     * Field-injected after the constructor runs, so it cannot be used inside the constructor;
     * onDestroy clears it.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Used only to serialize otherParams when the service URLs are built.
     */
    @Inject
    public Gson gson;

    @Inject
    public BrowserPresenter(WebServiceContract.Model model, WebServiceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is dropped only after the base teardown has run.
        this.mErrorHandler = null;
    }

    /**
     * fromCode is echoed back through onErrorCode only on a grant. The two denials have their
     * own callbacks.
     */
    public void requestStoragePermission(int fromCode) {
        // saveImages passes 0 here. The view's getRxPermissions and the error handler are supplied
        // on every call.
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDeniedForever(List<String> permissionsGranted) {
                mRootView.onPermissionDeniedForever();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.onErrorCode(fromCode);
            }

            @Override
            public void onPermissionDenied(List<String> permissionsDeniedForever) {
                mRootView.onPermissionDenied();
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * Every show/hide pair in this class calls the same view methods. Overlapping requests
     * therefore share one loading indicator, and the first one to finish hides it even if another
     * is still running.
     */
    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showServiceLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideServiceLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showOrderLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideOrderLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showProductLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideProductLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showShareLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideShareLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUserLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUserLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showStoreLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStoreLoading() throws Exception {
        mRootView.hideLoading();
    }
}
