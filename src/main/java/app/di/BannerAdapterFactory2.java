/*
 * Supplies a BannerAdapter to Dagger by calling UserMenuModule.provideBannerAdapter. The factory
 * holds no state, so the single INSTANCE is shared by every caller.
 */
package app.di;

import com.youth.banner.adapter.BannerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerAdapterFactory2 implements Factory<BannerAdapter> {
  public static final BannerAdapterFactory2 INSTANCE = new BannerAdapterFactory2();

  @Override
  public BannerAdapter get() {
    return provideBannerAdapter();
  }

  public static BannerAdapterFactory2 create() {
    return INSTANCE;
  }

  public static BannerAdapter provideBannerAdapter() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNull(UserMenuModule.provideBannerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
