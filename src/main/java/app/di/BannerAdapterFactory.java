/*
 * Supplies the BannerAdapter built by MainHomepageModule.provideBannerAdapter as a Dagger Factory;
 * it keeps no state, so create() always returns the shared INSTANCE.
 */
package app.di;

import com.youth.banner.adapter.BannerAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerAdapterFactory implements Factory<BannerAdapter> {
  public static final BannerAdapterFactory INSTANCE = new BannerAdapterFactory();

  public static BannerAdapterFactory create() {
    return INSTANCE;
  }

  public static BannerAdapter provideBannerAdapter() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(MainHomepageModule.provideBannerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BannerAdapter get() {
    return provideBannerAdapter();
  }
}
