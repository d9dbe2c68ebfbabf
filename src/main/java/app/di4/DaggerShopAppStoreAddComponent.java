/*
 * Builds the object graph for ShopAppStoreAddFragment. The Builder collects a
 * LoginContract2.LoginView and the AppComponent, initialize wires the providers, and inject
 * supplies a ShopAppStorePresenter and a TipDialog. The view is bound as LoginContract2.LoginView
 * and passed unchanged to both the presenter and dialog factories. Model, presenter and dialog are
 * created once per component instance. The repository manager and error handler are looked up in
 * AppComponent on every request.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import app.contract.LoginContract2;
import app.di.LoadingDialogFactory7;
import app.shop.ShopAppStoreAddFragmentInjector;
import com.syratix.merchant.mvp.model.ShopAppStoreModel;
import com.syratix.merchant.mvp.presenter.ShopAppStorePresenter;
import com.syratix.merchant.mvp.presenter.ShopAppStorePresenterFactory;
import com.syratix.merchant.mvp.ui.shop.fragment.ShopAppStoreAddFragment;
import di.factory.ShopAppStoreModelFactory;
import dialog.TipDialog;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShopAppStoreAddComponent implements ShopAppStoreAddComponent {
  public Provider<com.jess.arms.integration.RepositoryManager> repositoryManagerProvider;

  public Provider<ShopAppStoreModel> shopAppStoreModelProvider;

  public Provider<LoginContract2.LoginView> view;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ShopAppStorePresenter> shopAppStorePresenterProvider;

  /**
   * TipDialog injected as the fragment's loading dialog.
   */
  public Provider<TipDialog> imageLoaderProvider;

  private DaggerShopAppStoreAddComponent(app.di2.AppComponent appComponentParam,
      LoginContract2.LoginView viewParam) {
    // The constructor is reached only through Builder.build, after both builder requirements are
    // checked.
    initialize(appComponentParam, viewParam);
  }

  public static ShopAppStoreAddComponent.ShopAppStoreAddComponentBuilder builder() {
    return new Builder();
  }

  public final void initialize(final app.di2.AppComponent appComponentParam,
      final LoginContract2.LoginView viewParam) {
    // Providers are created before their consumers. ShopAppStorePresenterFactory captures the
    // model, view and error handler providers, so those three must already be assigned.
    repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    shopAppStoreModelProvider =
        dagger.internal.DoubleCheck.provider(ShopAppStoreModelFactory.create(repositoryManagerProvider));
    view = dagger.internal.InstanceFactory.create(viewParam);
    errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    shopAppStorePresenterProvider = dagger.internal.DoubleCheck.provider(
            ShopAppStorePresenterFactory.create((Provider) shopAppStoreModelProvider, view,
                    errorHandlerProvider));
    // DoubleCheck keeps the first TipDialog, so each injection from this component gets the same
    // one.
    imageLoaderProvider = dagger.internal.DoubleCheck.provider(LoadingDialogFactory7.create(view));
  }

  public final ShopAppStoreAddFragment injectShopAppStoreAddFragment(ShopAppStoreAddFragment instance) {
    // The presenter is injected before the loading dialog, and both come from cached providers.
    PresenterMembersInjector.injectPresenter(instance, shopAppStorePresenterProvider.get());
    ShopAppStoreAddFragmentInjector.injectLoadingDialog(instance,
        imageLoaderProvider.get());
    return instance;
  }

  @Override
  public void inject(ShopAppStoreAddFragment fragment) {
    injectShopAppStoreAddFragment(fragment);
  }

  public static final class Builder implements ShopAppStoreAddComponent.ShopAppStoreAddComponentBuilder {
    public LoginContract2.LoginView view;

    public app.di2.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder appComponent(app.di2.AppComponent appComponent) {
      // Null is rejected with NullPointerException here, before build runs.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginContract2.LoginView view) {
      // Same immediate null check for the view.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ShopAppStoreAddComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was
      // never called.
      dagger.internal.Preconditions.checkBuilderRequirement(view, LoginContract2.LoginView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
      return new DaggerShopAppStoreAddComponent(appComponent, view);
    }
  }

  /**
   * Uncached: every get asks AppComponent.errorHandler and throws NullPointerException on null.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final app.di2.AppComponent appComponent;

    public ErrorHandlerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.errorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached, null-checked access to the repository manager via AppComponent.networkService.
   */
  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
    public final app.di2.AppComponent appComponent;

    public RepositoryManagerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.RepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.networkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
