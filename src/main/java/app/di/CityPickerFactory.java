/*
 * Builds the store screen's JDCityPicker for Dagger. get() resolves the StoreView from its
 * provider, then StoreCityPickerModule.cityPicker initializes a picker with the view context and
 * the PRO_CITY_DIS show type. Nothing is cached here, so each get() runs the module method again.
 */
package app.di;

import com.lljjcoder.style.cityjd.JDCityPicker;

import javax.inject.Provider;

import app.contract.StoreContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityPickerFactory implements Factory<JDCityPicker> {
  public final Provider<StoreContract.StoreView> viewProvider;

  public CityPickerFactory(Provider<StoreContract.StoreView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public JDCityPicker get() {
    return provideCityPicker(viewProvider.get());
  }

  public static CityPickerFactory create(Provider<StoreContract.StoreView> viewProvider) {
    return new CityPickerFactory(viewProvider);
  }

  /**
   * Static, so it can be called without a factory instance when a StoreView is already at hand.
   */
  public static JDCityPicker provideCityPicker(StoreContract.StoreView view) {
    return Preconditions.checkNotNull(
        StoreCityPickerModule.cityPicker(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
