/*
 * Dagger factory that produces a UMShareAPI by resolving a SocialBindContract.View from its
 * provider and passing it to UserPosterModule.shareApi.
 */
package app.di;

import com.umeng.socialize.UMShareAPI;

import javax.inject.Provider;

import app.contract.SocialBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareApiFactory implements Factory<UMShareAPI> {
  public final Provider<SocialBindContract.View> viewProvider;

  public ShareApiFactory(Provider<SocialBindContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UMShareAPI get() {
    // Resolves the view and calls the module on each get(); the factory holds no instance.
    return proxyShareApi(viewProvider.get());
  }

  public static ShareApiFactory create(Provider<SocialBindContract.View> viewProvider) {
    return new ShareApiFactory(viewProvider);
  }

  /**
   * Proxies {@link UserPosterModule#shareApi(SocialBindContract.View)}.
   */
  public static UMShareAPI proxyShareApi(SocialBindContract.View view) {
    // checkNotNull raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(UserPosterModule.shareApi(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
