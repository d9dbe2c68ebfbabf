/*
 * Supplies a BaseListAdapter taken from ProductModule.provideItemAnimator. The factory is
 * stateless and is shared through the single INSTANCE that create() returns.
 */
package app.di;

import adapter.BaseListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DividerFactory implements Factory<BaseListAdapter> {
  public static final DividerFactory INSTANCE = new DividerFactory();

  @Override
  public BaseListAdapter get() {
    return provideDivider();
  }

  public static DividerFactory create() {
    return INSTANCE;
  }

  public static BaseListAdapter provideDivider() {
    // A null from the module method fails here with a NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNull(ProductModule.provideItemAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
