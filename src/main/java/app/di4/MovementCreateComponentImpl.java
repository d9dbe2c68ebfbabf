/*
 * Wires and injects MovementCreateFragment. The constructor runs initialize, which chains
 * providers: the repository manager feeds a cached MovementModel, and that model, the fixed view
 * and the AppComponent error handler feed a cached MovementPresenter. The view alone feeds a
 * cached TipDialog. inject puts the presenter in first, then the dialog through
 * injectLoadingDialog. The nested Builder refuses to build without both inputs.
 */
package app.di4;

import com.syratix.merchant.mvp.model.MovementModel;
import com.syratix.merchant.mvp.presenter.MovementPresenter;
import com.syratix.merchant.mvp.presenter.MovementPresenter_Factory;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementCreateFragment;

import app.base2.PresenterMembersInjector;
import app.contract.ProductMovementContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.integration.RepositoryManager;
import dialog.TipDialog;
import di.factory.MovementModelFactory;
import app.di.SettingsDialogFactory;
import app.injection.movement.MovementCreateFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementCreateComponentImpl implements MovementCreateComponent {
  public Provider<RepositoryManager> repositoryManager;

  public Provider<MovementModel> movementModel;

  public Provider<ProductMovementContract.View> view;

  public Provider<RxErrorHandler> errorHandler;

  public Provider<MovementPresenter> movementPresenter;

  public Provider<TipDialog> tipDialog;

  public MovementCreateComponentImpl(AppComponent appComponent, ProductMovementContract.View viewParam) {

    initialize(appComponent, viewParam);
  }

  public static MovementCreateComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order; moving the view line below the presenter or dialog lines
   * would hand those factories a null provider field.
   */
  public final void initialize(final AppComponent appComponent,
      final ProductMovementContract.View viewParam) {
    this.repositoryManager = new MovementCreateRepositoryManagerProvider(appComponent);
    this.movementModel = DoubleCheck.provider(MovementModelFactory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new MovementCreateErrorHandlerProvider(appComponent);
    this.movementPresenter = DoubleCheck.provider(MovementPresenter_Factory.create((Provider) movementModel, view, errorHandler));
    // The dialog is cached per component, so every fragment injected here shares one TipDialog.
    this.tipDialog = DoubleCheck.provider(SettingsDialogFactory.create(view));
  }

  @Override
  public void inject(MovementCreateFragment fragment) {
    injectMovementCreateFragment(fragment);
  }

  /**
   * Returns the same instance it was given, after setting its members; calling it twice on one
   * fragment sets the same cached objects again.
   */
  public final MovementCreateFragment injectMovementCreateFragment(MovementCreateFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, movementPresenter.get());
    MovementCreateFragmentInjector.injectLoadingDialog(instance, tipDialog.get());
    return instance;
  }

  public static final class Builder implements MovementCreateComponent.Builder {
    public ProductMovementContract.View view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public MovementCreateComponentImpl.Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects a null AppComponent right away with NullPointerException instead of
      // waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MovementCreateComponentImpl.Builder view(ProductMovementContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MovementCreateComponent build() {
      // A Builder reused after build can build again; each result has its own cached presenter,
      // model and dialog.
      Preconditions.checkBuilderRequirement(view, ProductMovementContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MovementCreateComponentImpl(appComponent, view);
    }
  }

  public static class MovementCreateRepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public MovementCreateRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // This provider itself keeps nothing and queries AppComponent on every get; the DoubleCheck
      // around the model keeps the result.
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MovementCreateErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public MovementCreateErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null error handler from AppComponent fails here with NullPointerException and the
      // message shown.
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
