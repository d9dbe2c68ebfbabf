/*
 * Builds and holds the dependencies for the DialogWechatAppShare dialog and injects them into it.
 * The builder collects a ShareImageContract.View and an AppComponent, and the constructor wires a
 * chain of providers once. inject then hands the dialog a presenter, an image loader, a loading
 * dialog and an RxPermissions object. The presenter combines a model backed by the app component's
 * network service, the bound view and the app-wide error handler. Providers wrapped in DoubleCheck
 * yield one instance per component, so injecting twice through the same component shares those
 * objects.
 */
package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.DialogShareModel;
import com.syratix.merchant.mvp.presenter.DialogSharePresenter;
import com.syratix.merchant.mvp.presenter.DialogSharePresenterFactory;
import com.syratix.merchant.mvp.ui.main.dialog.DialogWechatAppShare;
import app.di2.AppComponent;
import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.ShareImageContract;
import dialog.TipDialog;
import dialog.injection.DialogWechatAppShareInjector;
import di.factory.DialogShareModelFactory;
import app.di.RxPermissionsFactory3;
import app.di.ViewLoadingDialogFactory;
import com.jess.arms.integration.RepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogShareComponent implements DialogWechatAppShareComponent {
  // Kept so the injection step can ask the app component for the image loader directly, without a
  // provider.
  public final AppComponent appComponent;

  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<DialogShareModel> dialogShareModelProvider;

  public Provider<ShareImageContract.View> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<DialogSharePresenter> presenterProvider;

  public Provider<TipDialog> tipDialogProvider;

  public Provider<RxPermissions> rxPermissionsProvider;

  public DialogShareComponent(AppComponent appComponent, ShareImageContract.View view) {
    this.appComponent = appComponent;

    initialize(appComponent, view);
  }

  public static DialogWechatAppShareComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponent, final ShareImageContract.View view) {
    // The lookup is deferred: networkService() is only called when the model provider is first
    // resolved.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // DoubleCheck memoizes, so the first get() builds the model and every later get() on this
    // component returns that same model.
    this.dialogShareModelProvider =
        DoubleCheck.provider(DialogShareModelFactory.create(repositoryManagerProvider));
    // Wraps the bound view as a constant provider so the factories below can take it like any
    // other binding.
    this.viewProvider = InstanceFactory.create(view);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    // Arguments must stay in the factory's order of model, view, error handler; the raw cast only
    // adapts the model provider's type.
    this.presenterProvider =
        DoubleCheck.provider(DialogSharePresenterFactory.create((Provider) dialogShareModelProvider, viewProvider, errorHandlerProvider));
    // The loading dialog is derived from the bound view and memoized, so one TipDialog serves
    // every injection through this component.
    this.tipDialogProvider = DoubleCheck.provider(ViewLoadingDialogFactory.create(viewProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory3.create(viewProvider));
  }

  @Override
  public void inject(DialogWechatAppShare dialog) {
    injectDialogWechatAppShare(dialog);
  }

  public final DialogWechatAppShare injectDialogWechatAppShare(DialogWechatAppShare instance) {
    // The first get() here creates the presenter and, through it, the model, which is when
    // networkService() is actually called.
    BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Unlike the memoized bindings, the image loader is fetched from the app component on every
    // injection, and a null result throws.
    DialogWechatAppShareInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    DialogWechatAppShareInjector.injectLoadingDialog(instance, tipDialogProvider.get());
    DialogWechatAppShareInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder implements DialogWechatAppShareComponent.Builder {
    public ShareImageContract.View view;

    public AppComponent appComponent;

    @Override
    public DialogWechatAppShareComponent build() {
      // Both values are required; if either setter was never called, build fails with an exception
      // naming the missing type.
      Preconditions.checkBuilderRequirement(view, ShareImageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DialogShareComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent component) {
      // A null component is rejected here when it is set, not later in build.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(ShareImageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Adapts the app component's networkService() to a Provider, calling it again on each get() and
  // rejecting a null result.
  public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adaptation for errorHandler(): no caching, and a null result throws.
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
