/*
 * Supplies the PinnedHeaderItemDecoration from ProductCreateModule.provideItemDecoration as a
 * Dagger Factory; it keeps no fields, so create() always returns the shared INSTANCE.
 */
package app.di;

import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinnedSectionDecorationFactory implements Factory<PinnedHeaderItemDecoration> {
  public static final PinnedSectionDecorationFactory INSTANCE = new PinnedSectionDecorationFactory();

  public static PinnedSectionDecorationFactory create() {
    return INSTANCE;
  }

  public static PinnedHeaderItemDecoration providePinnedSectionDecoration() {
    // Supplies the PinnedHeaderItemDecoration from ProductCreateModule.provideItemDecoration. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(ProductCreateModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PinnedHeaderItemDecoration get() {
    // Delegates to the static method, so each get() asks the module for a decoration again rather
    // than reusing an earlier one.
    return providePinnedSectionDecoration();
  }
}
