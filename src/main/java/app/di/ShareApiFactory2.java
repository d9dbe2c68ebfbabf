/*
 * Supplies a UMShareAPI for the social bind view. get() takes the view from its provider and
 * passes it to UserSettingModule.provideShareApi, then rejects a null result.
 */
package app.di;

import com.umeng.socialize.UMShareAPI;

import javax.inject.Provider;

import app.contract.SocialBindContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareApiFactory2 implements Factory<UMShareAPI> {
  /**
   * Read on every get() call, so the view is resolved only when the share API is requested.
   */
  public final Provider<SocialBindContract.View> viewProvider;

  public ShareApiFactory2(Provider<SocialBindContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UMShareAPI get() {
    return provideUMShareApi(viewProvider.get());
  }

  public static ShareApiFactory2 create(Provider<SocialBindContract.View> viewProvider) {
    return new ShareApiFactory2(viewProvider);
  }

  /**
   * A null share API from the module becomes a NullPointerException carrying this message.
   */
  public static UMShareAPI provideUMShareApi(SocialBindContract.View view) {
    return Preconditions.checkNotNull(UserSettingModule.provideShareApi(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
