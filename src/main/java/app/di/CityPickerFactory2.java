/*
 * Supplies a JDCityPicker built by StoreModule2.providePicker from the store view. get() takes
 * that view from the injected provider each time it is called, and a null picker is rejected.
 */
package app.di;

import com.lljjcoder.style.cityjd.JDCityPicker;

import javax.inject.Provider;

import app.contract.StoreContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityPickerFactory2 implements Factory<JDCityPicker> {
  /**
   * Source of the StoreView argument. It is read in get(), not in the constructor, so the view is
   * resolved only when a picker is requested.
   */
  public final Provider<StoreContract.StoreView> viewProvider;

  public CityPickerFactory2(Provider<StoreContract.StoreView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public JDCityPicker get() {
    return provideCityPicker(viewProvider.get());
  }

  public static CityPickerFactory2 create(Provider<StoreContract.StoreView> viewProvider) {
    return new CityPickerFactory2(viewProvider);
  }

  /**
   * Static entry point for callers that already hold a view. A null from the module becomes a
   * NullPointerException carrying this message.
   */
  public static JDCityPicker provideCityPicker(StoreContract.StoreView view) {
    return Preconditions.checkNotNull(StoreModule2.providePicker(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
