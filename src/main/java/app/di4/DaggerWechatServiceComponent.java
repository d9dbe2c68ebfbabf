/*
 * Wires WechatServiceDialog from an AppComponent and a DownloadContract.View. The
 * DialogUserServicePresenter is built from a cached DialogUserServiceModel, the view and the error
 * handler, and is set through BaseDialogFragmentMembersInjector. The image loader comes straight
 * from AppComponent on each injection. The tip dialog and RxPermissions are built from the view
 * and cached per component. The component implements WechatServiceDialogComponent, and its inject
 * method forwards to injectWechatServiceDialog.
 */
package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.DialogUserServiceModel;
import com.syratix.merchant.mvp.presenter.DialogUserServicePresenter;
import com.syratix.merchant.mvp.presenter.DialogUserServicePresenterFactory;
import com.syratix.merchant.mvp.ui.main.dialog.WechatServiceDialog;
import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.DownloadContract;
import app.di.DialogUserServiceRxPermissionsFactory;
import app.di.LoadingDialogFactory8;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import dialog.injection.WechatServiceDialogInjector;
import di.factory.DialogUserServiceModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWechatServiceComponent implements WechatServiceDialogComponent {
    public Provider<com.jess.arms.integration.RepositoryManager> appService;

    public Provider<DialogUserServiceModel> dialogUserServiceModel;

    public Provider<DownloadContract.View> view;

    public Provider<RxErrorHandler> rxErrorHandler;

    public Provider<DialogUserServicePresenter> presenter;

    /**
     * TipDialog built from the view, created once per component, and injected as the loading
     * dialog.
     */
    public Provider<TipDialog> helper;

    /**
     * RxPermissions built from the view and cached, so repeated injections on one component reuse
     * it.
     */
    public Provider<RxPermissions> permissions;

    /**
     * Kept because injection calls imageLoader() directly instead of through a provider.
     */
    public final app.di2.AppComponent appComponent;

    /**
     * Stores appComponent first so injection can read imageLoader() from it.
     */
    public DaggerWechatServiceComponent(app.di2.AppComponent appComponentParam,
                                        DownloadContract.View viewParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, viewParam);
    }

    public static WechatServiceDialogComponent.Builder builder() {
        return new Builder();
    }

    /**
     * appService is needed before the model factory, and dialogUserServiceModel, view and
     * rxErrorHandler before the presenter factory. Each factory takes the provider fields present
     * when it is called.
     */
    public final void initialize(final app.di2.AppComponent appComponentParam,
                                 final DownloadContract.View viewParam) {
        this.appService = new AppServiceProvider(appComponentParam);
        this.dialogUserServiceModel = DoubleCheck.provider(DialogUserServiceModelFactory.create(appService));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(DialogUserServicePresenterFactory.create((Provider) dialogUserServiceModel, view, rxErrorHandler));
        this.helper = DoubleCheck.provider(LoadingDialogFactory8.create(view));
        this.permissions = DoubleCheck.provider(DialogUserServiceRxPermissionsFactory.create(view));
    }

    /**
     * Sets the presenter, then the image loader, loading dialog and permissions in that order.
     * Returns the dialog it was given.
     */
    public final WechatServiceDialog injectWechatServiceDialog(WechatServiceDialog instance) {
        BaseDialogFragmentMembersInjector.injectPresenter(instance, presenter.get());
        // A null from imageLoader() throws NullPointerException here, after the presenter has already been
        // set.
        WechatServiceDialogInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        WechatServiceDialogInjector.injectLoadingDialog(instance, helper.get());
        WechatServiceDialogInjector.injectRxPermissions(instance, permissions.get());
        return instance;
    }

    @Override
    public void inject(WechatServiceDialog dialog) {
        injectWechatServiceDialog(dialog);
    }

    /**
     * Each setter rejects null with NullPointerException. build throws IllegalStateException for
     * an unset view and then for an unset appComponent.
     */
    public static final class Builder implements WechatServiceDialogComponent.Builder {
        public app.di2.AppComponent appComponent;

        public DownloadContract.View view;

        @Override
        public Builder appComponent(app.di2.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(DownloadContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WechatServiceDialogComponent build() {
            Preconditions.checkBuilderRequirement(view, DownloadContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
            return new DaggerWechatServiceComponent(appComponent, view);
        }
    }

    /**
     * Fetches networkService() from AppComponent for each get and rejects null.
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
     * Fetches errorHandler() from AppComponent for each get and rejects null.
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
}
