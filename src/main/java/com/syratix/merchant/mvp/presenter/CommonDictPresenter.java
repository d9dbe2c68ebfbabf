/*
 * Requests a named key-value dictionary, stamps every entry with that name and passes the list to
 * the view. A loading indicator is shown around the request, and a readable message is shown on
 * failure.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import app.common.ErrorMessages;
import app.contract.KeyValueContract;
import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads one key-value dictionary by name and shows it in KeyValueContract.View.
 */
@FragmentScope
public class CommonDictPresenter
        extends BasePresenter<KeyValueContract.Model, KeyValueContract.View> {
    /**
     * The map runs on the io emission thread after any retries. The chain is disposed when the
     * fragment reaches STOP, and doFinally then still hides the loading state.
     */
    public void loadDictionary(String dictName) {
        mModel.loadKeyValues(dictName).subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 2))
              .doOnSubscribe(disposable -> showDictLoading(disposable))
              // tag every entry with the dictionary it was loaded for
              .map(new Function<List<KeyValueBean>, List<KeyValueBean>>() {
                  @Override
                  public List<KeyValueBean> apply(List<KeyValueBean> keyValueBeans)
                          throws Exception {
                      // Each entry's key is overwritten with dictName, so loading "city" gives
                      // entries that are all keyed "city"; an empty list passes through unchanged.
                      if (keyValueBeans != null && keyValueBeans.size() > 0) {
                          for (KeyValueBean bean : keyValueBeans) {
                              bean.setKey(dictName);
                          }
                      }
                      return keyValueBeans;
                  }
              })
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> hideDictLoading())
              .compose(RxLifecycleUtils.bindUntilEvent(
                      mRootView,
                      FragmentEvent.STOP
              ))
              .subscribe(new ErrorHandleSubscriber<List<KeyValueBean>>(mErrorHandler) {
                  @Override
                  public void onError(Throwable t) {
                      // Reports the error to RxErrorHandler first, then shows the view a message
                      // derived from the throwable.
                      super.onError(t);
                      mRootView.showError(ErrorMessages.getErrorMessage(t));
                  }

                  @Override
                  public void onNext(@NonNull List<KeyValueBean> keyValueBeans) {
                      mRootView.showKeyValues(keyValueBeans);
                  }
              });

    }

    public int pageIndex = 1;

    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public CommonDictPresenter(KeyValueContract.Model model, KeyValueContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Both helpers drive the view's single loading indicator.
     */
    private void showDictLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDictLoading() throws Exception {
        mRootView.hideLoading();
    }
}
