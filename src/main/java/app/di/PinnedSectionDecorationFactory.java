package app.di;

import com.oushangfeng.pinnedsectionitemdecoration.a_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one shared INSTANCE serves every caller.
 */
public final class PinnedSectionDecorationFactory implements Factory<a_2> {
  public static final PinnedSectionDecorationFactory INSTANCE = new PinnedSectionDecorationFactory();

  public static PinnedSectionDecorationFactory create() {
    return INSTANCE;
  }

  public static a_2 providePinnedSectionDecoration() {
    // Supplies the a_2 from ProductCreateModule.provideItemDecoration. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(ProductCreateModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public a_2 get() {
    return providePinnedSectionDecoration();
  }
}
