/*
 * Gives Dagger the horizontal LinearLayoutManager for the poster screen. get() resolves the
 * SocialBindContract.View, and UserPosterModule.horizontalLayoutManager builds a manager from its
 * getContext() and switches it to HORIZONTAL. The view is looked up on every get(), so no manager
 * is kept between calls.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import app.contract.SocialBindContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinearLayoutManagerFactory2 implements Factory<LinearLayoutManager> {
  public final Provider<SocialBindContract.View> viewProvider;

  public LinearLayoutManagerFactory2(Provider<SocialBindContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(viewProvider.get());
  }

  public static LinearLayoutManagerFactory2 create(
      Provider<SocialBindContract.View> viewProvider) {
    return new LinearLayoutManagerFactory2(viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(SocialBindContract.View view) {
    return Preconditions.checkNotNull(
        UserPosterModule.horizontalLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
