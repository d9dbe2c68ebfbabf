/*
 * Builds the dependencies of OrderPaymentDetailFragment from an AppComponent and a
 * StoreOrderContract.View. It injects a presenter, adapter, layout manager, item decoration,
 * RxPermissions, image loader and loading dialog. initialize wires the providers once, in
 * dependency order, and the inject methods read from them. DoubleCheck-wrapped providers create
 * their object on the first get and reuse it afterwards. The AppComponent adapters at the bottom
 * query the AppComponent on each get. The AppComponent is also kept in a field because the image
 * loader is read from it directly at injection time.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.OrderModel;
import com.syratix.merchant.mvp.presenter.OrderCreatePresenter;
import com.syratix.merchant.mvp.presenter.OrderCreatePresenterFactory;
import com.syratix.merchant.mvp.ui.order.adapter.OrderPaymentTypeAdapter;
import com.syratix.merchant.mvp.ui.order.fragment.OrderPaymentDetailFragment;

import app.base2.PresenterMembersInjector;
import app.contract.StoreOrderContract;
import app.di.ListItemDecorationFactory;
import app.di.LoadingDialogFactory2;
import app.di.OrderPaymentAdapterFactory;
import app.di.RxPermissionsFactoryB;
import app.di.SecondLayoutManagerFactory;
import app.di2.AppComponent;
import app.inject.order.OrderPaymentDetailMembersInjector;
import com.jess.arms.integration.RepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.OrderModelFactory;
import dialog.TipDialog;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * DaggerOrderPaymentComponent
 */
public final class DaggerOrderPaymentComponent implements OrderPaymentDetailComponent {
  public Provider<RepositoryManager> appConfigProvider;

  public Provider<OrderModel> orderModel;

  public Provider<StoreOrderContract.View> orderView;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<UploadManager> uploadManagerProvider;

  public Provider<OrderCreatePresenter> orderCreatePresenter;

  public Provider<OrderPaymentTypeAdapter> paymentTypeAdapter;

  public Provider<RecyclerView.LayoutManager> recyclerLayoutManager;

  public Provider<RecyclerView.ItemDecoration> itemDecoration;

  public Provider<RxPermissions> permissions;

  public Provider<TipDialog> userService;

  /**
   * Used only by the direct imageLoader() call during injection. It is assigned before initialize
   * runs.
   */
  public final AppComponent appComponent;

  public DaggerOrderPaymentComponent(
      AppComponent appComponentParam, StoreOrderContract.View viewParam) {

    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each provider is assigned before any factory that takes it. orderModel needs
   * appConfigProvider, and orderCreatePresenter needs orderModel, orderView, errorHandlerProvider
   * and uploadManagerProvider.
   */
  public final void initialize(final AppComponent appComponentParam,
      final StoreOrderContract.View viewParam) {

    this.appConfigProvider =
        new AppConfigProvider(appComponentParam);

    this.orderModel =
        DoubleCheck.provider(OrderModelFactory.create(appConfigProvider));

    this.orderView = InstanceFactory.create(viewParam);

    this.errorHandlerProvider =
        new ErrorHandlerProvider(appComponentParam);

    // Not cached: each get calls appComponent.uploadManager() again and throws
    // NullPointerException on a null result.
    this.uploadManagerProvider =
        new UploadManagerProvider(appComponentParam);

    // The raw cast passes orderModel without generic type checking against the factory's first
    // parameter.
    this.orderCreatePresenter =
        DoubleCheck.provider(
            OrderCreatePresenterFactory.create(
                (Provider) orderModel, orderView, errorHandlerProvider, uploadManagerProvider));

    // The factory takes no dependencies, but DoubleCheck still limits it to one adapter per
    // component.
    this.paymentTypeAdapter = DoubleCheck.provider(OrderPaymentAdapterFactory.getInstance());

    // The layout manager, RxPermissions and loading dialog factories all receive the same view
    // provider. Each is built from the view object given to the builder.
    this.recyclerLayoutManager = DoubleCheck.provider(SecondLayoutManagerFactory.create(orderView));

    this.itemDecoration = DoubleCheck.provider(ListItemDecorationFactory.create());

    this.permissions = DoubleCheck.provider(RxPermissionsFactoryB.create(orderView));

    this.userService = DoubleCheck.provider(LoadingDialogFactory2.create(orderView));
  }


  @Override
  public void inject(OrderPaymentDetailFragment orderPaymentDetailFragment) {
    injectOrderPaymentDetailFragment(orderPaymentDetailFragment);
  }


  public final OrderPaymentDetailFragment injectOrderPaymentDetailFragment(
      OrderPaymentDetailFragment instance) {
    // Apart from the image loader, every get here returns the object cached on the first
    // injection. A second fragment injected by this component would therefore share them.
    PresenterMembersInjector.injectPresenter(instance, orderCreatePresenter.get());
    OrderPaymentDetailMembersInjector.injectAdapter(instance, paymentTypeAdapter.get());
    OrderPaymentDetailMembersInjector.injectLayoutManager(instance, recyclerLayoutManager.get());
    OrderPaymentDetailMembersInjector.injectItemDecoration(instance, itemDecoration.get());
    OrderPaymentDetailMembersInjector.injectRxPermissions(instance, permissions.get());
    // The image loader goes through no provider. It is read from appComponent on every injection,
    // and a null result throws NullPointerException with this message.
    OrderPaymentDetailMembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    OrderPaymentDetailMembersInjector.injectLoadingDialog(instance, userService.get());
    return instance;
  }

  /**
   * 获取一个Builder
   *
   * @return 一个OrderPaymentDetailComponent的Builder
   */
  public static OrderPaymentDetailComponent.OrderPaymentDetailComponentBuilder builder() {
    return new DaggerOrderPaymentComponent.Builder();
  }


  public static final class Builder implements OrderPaymentDetailComponent.OrderPaymentDetailComponentBuilder {
    public AppComponent appComponent;

    public StoreOrderContract.View view;

    @Override
    public OrderPaymentDetailComponent build() {
      // Throws IllegalStateException if view or appComponent is missing, checking view first.
      Preconditions.checkBuilderRequirement(view, StoreOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderPaymentComponent(appComponent, view);
    }

    @Override
    public DaggerOrderPaymentComponent.Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerOrderPaymentComponent.Builder view(StoreOrderContract.View storeOrderView) {
      this.view = Preconditions.checkNotNull(storeOrderView);
      return this;
    }
  }


  /**
   * AppConfigProvider
   *
   */
  public static class AppConfigProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RepositoryManager get() {
      // Reads networkService() on every get without caching and rejects null.
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ErrorHandlerProvider
   *
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
      // Reads errorHandler() on every get and rejects null.
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * UploadManagerProvider
   *
   */
  public static class UploadManagerProvider implements Provider<UploadManager> {
    public final AppComponent appComponent;

    public UploadManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public UploadManager get() {
      // Reads uploadManager() on every get and rejects null.
      return Preconditions.checkNotNull(appComponent.uploadManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
