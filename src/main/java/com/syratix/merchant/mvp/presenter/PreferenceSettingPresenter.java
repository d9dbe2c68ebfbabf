/*
 * Loads and saves a PreferenceSetting for a location through the injected model, and shows a
 * loaded setting on the view. Loading runs the model query on the io scheduler and delivers the
 * result on the Android main thread, bound to the view's lifecycle. Saving picks one of two model
 * calls by the setting's id, runs on io, and has no main-thread hop or lifecycle binding. Save
 * failures go through reportError, which reads errorHandler, the field that onDestroy clears.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import android.text.TextUtils;

import app.contract.PreferenceContract;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.syratix.merchant.mvp.model.entity.database.PreferenceSetting;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PreferenceSettingPresenter extends BasePresenter<PreferenceContract.Model, PreferenceContract.View> {
    /**
     * Handler for save failures; it is set to null in onDestroy, after which reportError drops
     * errors.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Gson gson;

    @Inject
    public PreferenceSettingPresenter(PreferenceContract.Model model, PreferenceContract.View rootView) {
        super(model, rootView);
    }

    public void loadPreference(String location) {
        // An empty or null location stops here, so no query is made and the view is not updated.
        if (TextUtils.isEmpty(location)) return;

        // The first subscribeOn puts the model query on io. The later subscribeOn(main) makes the
        // doOnSubscribe hook run on the main thread, and observeOn sends onSuccess to the main
        // thread, where the view can be touched.
        mModel.loadPreference(location)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SingleObserver<PreferenceSetting>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PreferenceSetting preferenceSetting) {
                        mRootView.showPreference(preferenceSetting);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }


    public void savePreference(final PreferenceSetting setting) {
        // Same guard as loading: a setting with an empty location is not saved.
        if (TextUtils.isEmpty(setting.getLocation())) return;

        // An id of 0 goes to savePreferenceRow, whose Maybe yields a Long; any other id goes to
        // savePreferenceCount, whose Maybe yields an Integer.
        if (setting.getId() == 0L) {
            // There is no observeOn here, so these callbacks run on an io thread; results are
            // ignored and only errors are acted on.
            mModel.savePreferenceRow(setting)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MaybeObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Long aLong) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            reportError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            mModel.savePreferenceCount(setting)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MaybeObserver<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Integer integer) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            reportError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }

    /**
     * Declared to throw Exception so they fit the RxJava Consumer and Action that doOnSubscribe
     * and doFinally take.
     */
    private void showLoading(Disposable disposable) throws Exception {
    }

    private void hideLoading() throws Exception {
    }

    private void reportError(Throwable e) {
        // The field is read once into a local because an io-thread callback may run after
        // onDestroy has set it to null; the null check then skips reporting.
        RxErrorHandler handler = errorHandler;
        if (handler != null) {
            handler.handleError(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
