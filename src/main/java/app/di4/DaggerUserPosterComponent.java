/*
 * Wires UserPosterFragment from an AppComponent and a SocialBindContract.View. The presenter takes
 * the most inputs in this package: a cached UserSettingModel, the view, the error handler, the
 * Application, a cached UMShareAPI built from the view, and the cache directory File. The fragment
 * also receives an adapter, a LinearLayoutManager, a SnapHelper, the image loader, a tip dialog
 * and RxPermissions. Values from AppComponent are re-read on each get. Locally built ones are
 * created once per component on first use.
 */
package app.di4;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.UserSettingModel;
import com.syratix.merchant.mvp.presenter.UserSettingPresenter;
import com.syratix.merchant.mvp.presenter.UserSettingPresenterFactory;
import com.syratix.merchant.mvp.ui.user.fragment.UserPosterFragment;
import app.base2.PresenterMembersInjector;
import app.contract.SocialBindContract;
import app.di.ItemAnimatorFactory;
import app.di.LinearLayoutManagerFactory2;
import app.di.ProductLoadingDialogFactory;
import app.di.ShareApiFactory;
import app.di.ShareRxPermissionsFactory;
import app.di.UserPosterAdapterFactory;
import app.injection.UserPosterFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import di.factory.UserSettingModelFactory;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserPosterComponent implements UserPosterComponent {
    public Provider<com.jess.arms.integration.RepositoryManager> appService;

    public Provider<UserSettingModel> userSettingModel;

    public Provider<SocialBindContract.View> view;

    public Provider<RxErrorHandler> rxErrorHandler;

    public Provider<Application> application;

    /**
     * Built from the view and cached, so the presenter and any other consumer in this component
     * share one UMShareAPI.
     */
    public Provider<UMShareAPI> shareApi;

    /**
     * Read from AppComponent.cacheFile() on each get; a null result throws NullPointerException.
     */
    public Provider<File> cacheDir;

    public Provider<UserSettingPresenter> presenter;

    public Provider<SupportQuickAdapter> quickAdapter;

    /**
     * Typed as LinearLayoutManager rather than the general LayoutManager, and built from the view.
     */
    public Provider<LinearLayoutManager> layoutManager;

    /**
     * Holds the SnapHelper that injectPagerSnapHelper receives.
     */
    public Provider<androidx.recyclerview.widget.SnapHelper> itemAnimator;

    public Provider<TipDialog> helper;

    public Provider<RxPermissions> permissions;

    /**
     * Kept because injectUserPosterFragment reads imageLoader() directly.
     */
    public final app.di2.AppComponent appComponent;

    /**
     * Stores appComponent before initialize so the field is ready before any injection.
     */
    public DaggerUserPosterComponent(app.di2.AppComponent appComponentParam,
                                     SocialBindContract.View viewParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, viewParam);
    }

    public static UserPosterComponent.Builder builder() {
        return new Builder();
    }

    /**
     * view must be assigned before ShareApiFactory.create(view). application, shareApi and
     * cacheDir must be assigned before the presenter factory, because each factory captures the
     * provider fields as they stand at its call.
     */
    public final void initialize(final app.di2.AppComponent appComponentParam,
                                 final SocialBindContract.View viewParam) {
        this.appService = new AppServiceProvider(appComponentParam);
        this.userSettingModel = DoubleCheck.provider(UserSettingModelFactory.create(appService));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.shareApi = DoubleCheck.provider(ShareApiFactory.create(view));
        this.cacheDir = new CacheDirProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(UserSettingPresenterFactory.create((Provider) userSettingModel, view, rxErrorHandler, application, shareApi, cacheDir));
        this.quickAdapter = DoubleCheck.provider(UserPosterAdapterFactory.create());
        this.layoutManager = DoubleCheck.provider(LinearLayoutManagerFactory2.create(view));
        // This factory comes from getInstance() and takes no providers, so its position in this
        // sequence is free.
        this.itemAnimator = DoubleCheck.provider(ItemAnimatorFactory.getInstance());
        this.helper = DoubleCheck.provider(ProductLoadingDialogFactory.create(view));
        this.permissions = DoubleCheck.provider(ShareRxPermissionsFactory.create(view));
    }

    /**
     * The image loader is checked in the middle of the sequence. A null there throws after the
     * presenter, adapter, layout manager and snap helper are set but before the loading dialog and
     * permissions. Returns the same fragment.
     */
    public final UserPosterFragment injectUserPosterFragment(UserPosterFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, presenter.get());
        UserPosterFragmentInjector.injectAdapter(instance, quickAdapter.get());
        UserPosterFragmentInjector.injectLayoutManager(instance, layoutManager.get());
        UserPosterFragmentInjector.injectPagerSnapHelper(instance, itemAnimator.get());
        UserPosterFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        UserPosterFragmentInjector.injectLoadingDialog(instance, helper.get());
        UserPosterFragmentInjector.injectRxPermissions(instance, permissions.get());
        return instance;
    }

    @Override
    public void inject(UserPosterFragment fragment) {
        injectUserPosterFragment(fragment);
    }

    /**
     * Setters reject null with NullPointerException. build reports an unset view or appComponent
     * with IllegalStateException, checking view first.
     */
    public static final class Builder implements UserPosterComponent.Builder {
        public app.di2.AppComponent appComponent;

        public SocialBindContract.View view;

        @Override
        public Builder appComponent(app.di2.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SocialBindContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public UserPosterComponent build() {
            Preconditions.checkBuilderRequirement(view, SocialBindContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
            return new DaggerUserPosterComponent(appComponent, view);
        }
    }

    /**
     * Fetches networkService() from AppComponent on every get.
     */
    public static class AppServiceProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
        public final app.di2.AppComponent appComponent;

        public AppServiceProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches errorHandler() from AppComponent on every get.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final app.di2.AppComponent appComponent;

        public RxErrorHandlerProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches application() from AppComponent on every get and rejects null.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final app.di2.AppComponent appComponent;

        public ApplicationProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches cacheFile() from AppComponent on every get and rejects null.
     */
    public static class CacheDirProvider implements Provider<File> {
        public final app.di2.AppComponent appComponent;

        public CacheDirProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public File get() {
            return Preconditions.checkNotNull(appComponent.cacheFile(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
