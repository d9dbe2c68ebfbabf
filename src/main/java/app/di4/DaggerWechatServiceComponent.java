package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.DialogUserServiceModel;
import com.syratix.merchant.mvp.presenter.DialogUserServicePresenter;
import com.syratix.merchant.mvp.presenter.DialogUserServicePresenterFactory;
import com.syratix.merchant.mvp.ui.main.dialog.WechatServiceDialog;
import app.base2.PresenterInjectorJ;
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

/**
 * Wires WechatServiceDialog. The presenter, loading dialog and permissions are created once and
 * shared by every inject call on this component.
 */
public final class DaggerWechatServiceComponent implements WechatServiceDialogComponent {
    public Provider<f8.i_2> appService;

    public Provider<DialogUserServiceModel> dialogUserServiceModel;

    public Provider<DownloadContract.View2> view;

    public Provider<RxErrorHandler> rxErrorHandler;

    public Provider<DialogUserServicePresenter> presenter;

    public Provider<TipDialog> helper;

    public Provider<RxPermissions> permissions;

    /**
     * Needed because the image loader is read from d() directly during injection instead of
     * through a provider.
     */
    public final y7.a_2 appComponent;

    public DaggerWechatServiceComponent(y7.a_2 appComponentParam,
                                        DownloadContract.View2 viewParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, viewParam);
    }

    public static WechatServiceDialogComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before the factories that store them. Moving a factory above its
     * inputs would store a null provider.
     */
    public final void initialize(final y7.a_2 appComponentParam,
                                 final DownloadContract.View2 viewParam) {
        this.appService = new AppServiceProvider(appComponentParam);
        this.dialogUserServiceModel = DoubleCheck.provider(DialogUserServiceModelFactory.create(appService));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(DialogUserServicePresenterFactory.create(dialogUserServiceModel, view, rxErrorHandler));
        this.helper = DoubleCheck.provider(LoadingDialogFactory8.create(view));
        // RxPermissions is built from the view provider set above, so it cannot be created before
        // that line.
        this.permissions = DoubleCheck.provider(DialogUserServiceRxPermissionsFactory.create(view));
    }

    /**
     * The image loader is fetched from the app component on every injection, unlike the other
     * fields. Two dialogs receive different loaders whenever d() returns a new one each time.
     */
    public final WechatServiceDialog injectWechatServiceDialog(WechatServiceDialog instance) {
        PresenterInjectorJ.injectPresenter(instance, presenter.get());
        // A null from d() throws NullPointerException here, after the presenter has already been
        // set.
        WechatServiceDialogInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method"));
        WechatServiceDialogInjector.injectLoadingDialog(instance, helper.get());
        WechatServiceDialogInjector.injectRxPermissions(instance, permissions.get());
        return instance;
    }

    @Override
    public void inject(WechatServiceDialog dialog) {
        injectWechatServiceDialog(dialog);
    }

    public static final class Builder implements WechatServiceDialogComponent.Builder {
        public y7.a_2 appComponent;

        public DownloadContract.View2 view;

        @Override
        public Builder setAppComponent(y7.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setView(DownloadContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WechatServiceDialogComponent build() {
            // build() throws IllegalStateException when either setter was skipped. The view is
            // checked first.
            Preconditions.checkBuilderRequirement(view, DownloadContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, y7.a_2.class);
            return new DaggerWechatServiceComponent(appComponent, view);
        }
    }

    public static class AppServiceProvider implements Provider<f8.i_2> {
        public final y7.a_2 appComponent;

        public AppServiceProvider(y7.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f8.i_2 get() {
            // Runs on every get(). Because the model is wrapped in DoubleCheck, that happens once
            // per component.
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final y7.a_2 appComponent;

        public RxErrorHandlerProvider(y7.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
