/*
 * Builds the injection graph for a DialogWechatShare dialog from the app component and a
 * ShareImageContract view, then fills the dialog's fields on inject(). The model, presenter,
 * loading dialog and RxPermissions are wrapped in DoubleCheck, so each one is built on first use
 * and shared by later inject calls on the same component. The repository manager and error handler
 * come through small wrappers that re-read the app component.
 */
package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.ShareImageContract;
import app.di.RxPermissionsFactory3;
import app.di.ViewLoadingDialogFactory;
import com.syratix.merchant.mvp.model.DialogShareModel;
import com.syratix.merchant.mvp.presenter.DialogSharePresenter;
import com.syratix.merchant.mvp.presenter.DialogSharePresenterFactory;
import com.syratix.merchant.mvp.ui.main.dialog.DialogWechatShare;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import dialog.injection.DialogWechatShareInjector;
import di.factory.DialogShareModelFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DialogWechatShareComponentImpl implements WechatShareDialogComponent {
    private Provider<DialogSharePresenter> dialogSharePresenter;

    private Provider<ShareImageContract.View> view;

    private Provider<TipDialog> imageLoader;

    private Provider<RxPermissions> rxPermissions;

    private Provider<com.jess.arms.integration.RepositoryManager> repositoryManager;

    private Provider<DialogShareModel> dialogShareModel;

    private Provider<RxErrorHandler> rxErrorHandler;

    /**
     * Kept so injection can read imageLoader() from the app component at inject time, outside the
     * provider graph.
     */
    private final app.di2.AppComponent appComponent;

    private DialogWechatShareComponentImpl(app.di2.AppComponent appComponentParam, ShareImageContract.View viewParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, viewParam);
    }

    public static WechatShareDialogComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final app.di2.AppComponent appComponentParam, final ShareImageContract.View viewParam) {
        // Providers are assigned in dependency order because each factory call captures the
        // field's current value. Moving a line above the field it reads would pass null instead of
        // a provider.
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.dialogShareModel = DoubleCheck.provider(DialogShareModelFactory.create(repositoryManager));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        // The raw Provider cast hands the model provider to the presenter factory without a type
        // check, which the unchecked suppression covers. DoubleCheck builds the presenter on the
        // first get() and returns that same object afterwards.
        this.dialogSharePresenter =
                DoubleCheck.provider(DialogSharePresenterFactory.create((Provider) dialogShareModel, view, rxErrorHandler));
        // The field named imageLoader holds the TipDialog made from the view. It is a different
        // object from the app component's imageLoader() used in injection.
        this.imageLoader = DoubleCheck.provider(ViewLoadingDialogFactory.create(view));
        this.rxPermissions = DoubleCheck.provider(RxPermissionsFactory3.create(view));
    }

    @Override
    public void inject(DialogWechatShare dialog) {
        injectDialogWechatShare(dialog);
    }

    private DialogWechatShare injectDialogWechatShare(DialogWechatShare instance) {
        BaseDialogFragmentMembersInjector.injectPresenter(instance, dialogSharePresenter.get());
        // Read afresh on every inject call. A null from the app component throws
        // NullPointerException with this message.
        DialogWechatShareInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method"));
        DialogWechatShareInjector.injectLoadingDialog(instance, imageLoader.get());
        DialogWechatShareInjector.injectRxPermissions(instance, rxPermissions.get());
        return instance;
    }

    private static final class Builder implements WechatShareDialogComponent.Builder {
        private ShareImageContract.View view;

        private app.di2.AppComponent appComponent;

        @Override
        public Builder view(ShareImageContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(app.di2.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WechatShareDialogComponent build() {
            // An unset value fails here with IllegalStateException before any provider is built.
            // Nulls were already refused by the setters.
            Preconditions.checkBuilderRequirement(view, ShareImageContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
            return new DialogWechatShareComponentImpl(appComponent, view);
        }
    }

    /**
     * Stores no handler itself. Each get() asks the app component again and throws
     * NullPointerException if it returns null.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final app.di2.AppComponent appComponent;

        RxErrorHandlerProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
        private final app.di2.AppComponent appComponent;

        RepositoryManagerProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
