/*
 * Assembles what UserSettingFragment needs from an AppComponent and two views. initialize wires
 * two chains that share repositoryManager and rxErrorHandler. The first chain feeds
 * UserSettingModel, the share API, cacheFile and uploadManager into the avatar presenter. The
 * second feeds PreferenceSettingModel, backed by the room database, and Gson into the preference
 * presenter. The permissions helper and userInfoSource are also derived from the
 * SocialBindContract view. Instances come from builder(), which requires all inputs before the
 * constructor runs initialize.
 */
package app.di4;

import android.app.Application;

import app.contract.PreferenceContract;
import app.contract.SocialBindContract;
import app.di.LoadingDialogFactoryB;
import app.di.RxPermissionsFactory4;
import app.di.ShareApiFactory2;
import app.di2.AppComponent;
import app.injection.UserSettingFragmentInjector;
import app.base2.PresenterMembersInjector;
import com.jess.arms.integration.RepositoryManager;

import com.google.gson.Gson;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.syratix.merchant.app.MyRoomDatabase;
import com.syratix.merchant.mvp.model.PreferenceSettingModel;
import com.syratix.merchant.mvp.model.UserSettingModel;
import com.syratix.merchant.mvp.presenter.PreferenceSettingPresenter;
import com.syratix.merchant.mvp.presenter.PreferenceSettingPresenterFactory;
import com.syratix.merchant.mvp.presenter.UserSettingAvatarPresenter;
import com.syratix.merchant.mvp.presenter.UserSettingAvatarPresenter_Factory;
import com.syratix.merchant.mvp.ui.user.fragment.UserSettingFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import dialog.TipDialog;

import di.factory.PreferenceSettingModelFactory;
import di.factory.UserSettingModelFactory;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Serves a UserSettingFragment that holds two presenters, each bound to its own view.
 * userSettingAvatarPresenter uses SocialBindContract.View and preferenceSettingPresenter uses
 * PreferenceContract.View.
 */
public final class UserSettingComponent implements UserSettingFragmentComponent {
  /**
   * The share API, permissions and userInfoSource factories all read this provider, never
   * preferenceSettingView.
   */
  public Provider<SocialBindContract.View> userSettingView;

  public Provider<PreferenceContract.View> preferenceSettingView;

  public Provider<RepositoryManager> repositoryManager;

  public Provider<UserSettingModel> userSettingModel;

  public Provider<RxErrorHandler> rxErrorHandler;

  public Provider<PreferenceSettingModel> preferenceSettingModel;

  public Provider<Application> application;

  public Provider<UMShareAPI> umShareApi;

  /**
   * Calls appComponent.cacheFile() on every get(). It is not wrapped in DoubleCheck, so any
   * caching rests with AppComponent.
   */
  public Provider<File> cacheFile;

  public Provider<UploadManager> uploadManager;

  public Provider<UserSettingAvatarPresenter> userSettingAvatarPresenter;

  public Provider<RxPermissions> rxPermissions;

  /**
   * Holds a TipDialog built from userSettingView; injectMembers hands it over through
   * injectLoadingDialog.
   */
  public Provider<TipDialog> userInfoSource;

  public Provider<MyRoomDatabase> myRoomDatabase;

  public Provider<Gson> gson;

  public Provider<PreferenceSettingPresenter> preferenceSettingPresenter;

  /**
   * Retained because injectMembers asks it for imageLoader() directly; no provider field exists
   * for that value.
   */
  public final AppComponent appComponent;

  /**
   * Argument checks live in the builder. A null viewParam or sharedViewParam passed here throws
   * from InstanceFactory.create during initialize.
   */
  public UserSettingComponent(AppComponent appComponent, SocialBindContract.View viewParam,
      PreferenceContract.View sharedViewParam) {
    this.appComponent = appComponent;
    initialize(appComponent, viewParam, sharedViewParam);
  }

  public static UserSettingFragmentComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponent, final SocialBindContract.View viewParam,
      final PreferenceContract.View sharedViewParam) {
    // Created first because both model chains capture it: UserSettingModelFactory just below and
    // PreferenceSettingModelFactory further down.
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.userSettingModel = DoubleCheck.provider(UserSettingModelFactory.create(repositoryManager));
    this.userSettingView = InstanceFactory.create(viewParam);
    // Assigned once and passed to both presenters. Being a plain AppComponent-backed provider, it
    // returns whatever errorHandler() yields each time it is asked.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.umShareApi = DoubleCheck.provider(ShareApiFactory2.create(userSettingView));
    this.cacheFile = new FileProvider(appComponent);
    this.uploadManager = new UploadManagerProvider(appComponent);
    // Every provider handed to this factory must already be set. That is why cacheFile and
    // uploadManager are assigned on the lines just above.
    this.userSettingAvatarPresenter = DoubleCheck.provider(UserSettingAvatarPresenter_Factory.create((Provider) userSettingModel, userSettingView, rxErrorHandler, application, umShareApi, cacheFile, uploadManager));
    this.rxPermissions = DoubleCheck.provider(RxPermissionsFactory4.create(userSettingView));
    this.userInfoSource = DoubleCheck.provider(LoadingDialogFactoryB.create(userSettingView));
    // The second chain starts here. myRoomDatabase must exist before
    // PreferenceSettingModelFactory.create, and gson before the preference presenter factory.
    this.myRoomDatabase = new RoomDatabaseProvider(appComponent);
    this.preferenceSettingModel = DoubleCheck.provider(PreferenceSettingModelFactory.create(repositoryManager, myRoomDatabase));
    this.preferenceSettingView = InstanceFactory.create(sharedViewParam);
    this.gson = new GsonProvider(appComponent);
    // The two presenters are memoized separately. The fragment therefore receives two distinct
    // presenter objects, each built around a different view.
    this.preferenceSettingPresenter = DoubleCheck.provider(PreferenceSettingPresenterFactory.create((Provider) preferenceSettingModel, preferenceSettingView, rxErrorHandler, gson));
  }

  @Override
  public void inject(UserSettingFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * Injects the avatar presenter through PresenterMembersInjector, then the permissions helper,
   * image loader, loading dialog and preference presenter. The first get() of each DoubleCheck
   * provider creates the object, and later calls on this component return the same one.
   */
  public final UserSettingFragment injectMembers(UserSettingFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, userSettingAvatarPresenter.get());
    UserSettingFragmentInjector.injectRxPermissions(instance, rxPermissions.get());
    // A null imageLoader() throws NullPointerException with the shown message rather than leaving
    // the field unset.
    UserSettingFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    UserSettingFragmentInjector.injectLoadingDialog(instance, userInfoSource.get());
    UserSettingFragmentInjector.injectPreferenceSettingPresenter(instance, preferenceSettingPresenter.get());
    return instance;
  }

  public static final class Builder implements UserSettingFragmentComponent.Builder {
    public AppComponent appComponent;

    public SocialBindContract.View view;

    public PreferenceContract.View preferenceSettingView;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder userSettingView(SocialBindContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder preferenceSettingView(PreferenceContract.View sharedView) {
      this.preferenceSettingView = Preconditions.checkNotNull(sharedView);
      return this;
    }

    /**
     * All three inputs are required. preferenceSettingView(...) fills preferenceSettingView, and a missing
     * value throws here instead of inside initialize.
     */
    @Override
    public UserSettingFragmentComponent build() {
      // Checks run in the order view, preferenceSettingView, appComponent. A builder that received
      // only appComponent therefore fails naming SocialBindContract.View.
      Preconditions.checkBuilderRequirement(view, SocialBindContract.View.class);
      Preconditions.checkBuilderRequirement(preferenceSettingView, PreferenceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserSettingComponent(appComponent, view, preferenceSettingView);
    }
  }

  /**
   * Like every nested provider below, it holds only the AppComponent and calls it on each get()
   * without caching. A null result throws NullPointerException.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RoomDatabaseProvider implements Provider<MyRoomDatabase> {
    public final AppComponent appComponent;

    public RoomDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * roomDatabase() is returned unchanged apart from the null check; the preference model depends
     * on it.
     */
    @Override
    public MyRoomDatabase get() {
      return Preconditions.checkNotNull(appComponent.roomDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class FileProvider implements Provider<File> {
    public final AppComponent appComponent;

    public FileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * cacheFile() is fetched afresh on every call, and only the avatar presenter receives this
     * provider.
     */
    @Override
    public File get() {
      return Preconditions.checkNotNull(appComponent.cacheFile(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * networkService() supplies the RepositoryManager shared by both model factories.
     */
    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UploadManagerProvider implements Provider<UploadManager> {
    public final AppComponent appComponent;

    public UploadManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UploadManager get() {
      return Preconditions.checkNotNull(appComponent.uploadManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
