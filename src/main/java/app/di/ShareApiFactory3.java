/*
 * Supplies the UMShareAPI instance for the login screen: get() reads a LoginContract.View from
 * viewProvider, and the static provideShareApi passes it to LoginModule.provideUMShareApi.
 */
package app.di;

import com.umeng.socialize.UMShareAPI;
import app.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareApiFactory3 implements Factory<UMShareAPI> {
  public final Provider<LoginContract.View> viewProvider;

  public ShareApiFactory3(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UMShareAPI get() {
    return provideShareApi(viewProvider.get());
  }

  public static ShareApiFactory3 create(Provider<LoginContract.View> viewProvider) {
    return new ShareApiFactory3(viewProvider);
  }

  public static UMShareAPI provideShareApi(LoginContract.View view) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(LoginModule.provideUMShareApi(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
