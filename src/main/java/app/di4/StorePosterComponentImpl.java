/*
 * Wires StorePosterFragment to a share presenter and its helpers. The builder collects an
 * AppComponent and a ShareImageContract.View. initialize chains the repository, the share model,
 * the view and the error handler into a cached presenter, then builds a cached loading dialog and
 * RxPermissions from the view. At injection time the fragment also gets the image loader, read
 * straight from the stored AppComponent rather than through a provider. Everything behind
 * DoubleCheck is created once per component instance and reused across inject calls.
 */
package app.di4;

import app.di2.AppComponent;
import app.base2.PresenterMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.DialogShareModel;
import com.syratix.merchant.mvp.presenter.DialogSharePresenter;
import com.syratix.merchant.mvp.presenter.DialogSharePresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.StorePosterFragment;
import app.contract.ShareImageContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import di.factory.DialogShareModelFactory;
import app.di.RxPermissionsFactory3;
import app.di.ViewLoadingDialogFactory;
import com.jess.arms.integration.RepositoryManager;
import app.store.StorePosterFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StorePosterComponentImpl implements StorePosterComponent {
    public Provider<RepositoryManager> service;
    public Provider<DialogShareModel> dialogShareModel;
    public Provider<ShareImageContract.View> view;
    public Provider<RxErrorHandler> errorHandler;
    public Provider<DialogSharePresenter> presenter;
    public Provider<TipDialog> posterHelper;
    public Provider<RxPermissions> permissions;
    /**
     * Kept only for the image loader lookup in injectStorePosterFragment. Every other AppComponent
     * dependency reaches this class through a provider built in initialize.
     */
    public final AppComponent appComponent;

    public StorePosterComponentImpl(AppComponent appComponentParam, ShareImageContract.View viewParam) {
        // Stored before initialize runs, although initialize itself uses the parameter rather than
        // this field.
        this.appComponent = appComponentParam;
        this.initialize(appComponentParam, viewParam);
    }

    public static StorePosterComponent.Builder builder() {
        return new StorePosterComponentImpl.StorePosterComponentBuilder();
    }

    /**
     * The share model and view must be assigned before the presenter factory receives them. view
     * must also exist before the loading dialog and permissions factories, which both take it.
     */
    public final void initialize(final AppComponent appComponentParam, final ShareImageContract.View viewParam) {
        this.dialogShareModel = DoubleCheck.provider(DialogShareModelFactory.create(this.service = new StorePosterComponentImpl.ServiceProvider(appComponentParam)));

        this.view = InstanceFactory.create(viewParam);
        this.errorHandler = new ErrorHandlerProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(DialogSharePresenterFactory.create((Provider) this.dialogShareModel, this.view, this.errorHandler));

        // Both helpers are built from the view provider and are cached, so one loading dialog and
        // one RxPermissions instance serve this component.
        this.posterHelper = DoubleCheck.provider(ViewLoadingDialogFactory.create(this.view));
        this.permissions = DoubleCheck.provider(RxPermissionsFactory3.create(this.view));
    }

    public final StorePosterFragment injectStorePosterFragment(final StorePosterFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, this.presenter.get());
        // Not cached: each injection asks AppComponent for the image loader again. A null result
        // throws NullPointerException with the given message before the loading dialog and
        // permissions are set.
        StorePosterFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        StorePosterFragmentInjector.injectLoadingDialog(instance, this.posterHelper.get());
        StorePosterFragmentInjector.injectRxPermissions(instance, this.permissions.get());
        return instance;
    }

    @Override
    public void inject(StorePosterFragment dialog) {
        this.injectStorePosterFragment(dialog);
    }

    public static final class StorePosterComponentBuilder implements StorePosterComponent.Builder {
        public AppComponent appComponent;
        public ShareImageContract.View view;

        public StorePosterComponentBuilder() {
        }

        @Override
        public StorePosterComponentImpl.StorePosterComponentBuilder view(ShareImageContract.View view) {
            // Null is refused here with NullPointerException instead of at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public StorePosterComponentImpl.StorePosterComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StorePosterComponent build() {
            // build() fails with IllegalStateException when view() or appComponent() was skipped,
            // checking view first.
            Preconditions.checkBuilderRequirement(this.view, ShareImageContract.View.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new StorePosterComponentImpl(this.appComponent, this.view);
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Re-reads errorHandler() on every call and rejects null with NullPointerException.
            return Preconditions.checkNotNull(this.appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }

    } public static class ServiceProvider implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // Handed only to the share model factory, and re-reads networkService() on every call.
            return Preconditions.checkNotNull(this.appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
