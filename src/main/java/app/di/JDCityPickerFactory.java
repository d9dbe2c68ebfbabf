/*
 * Supplies the JDCityPicker made by UserCenterModule.provideCityPicker as a Dagger Factory, fed by
 * the AppConfigContract.View provider passed at construction.
 */
package app.di;

import app.contract.AppConfigContract;
import com.lljjcoder.style.cityjd.JDCityPicker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JDCityPickerFactory implements Factory<JDCityPicker> {
  /**
   * Queried on every get(), so the view is resolved when a picker is requested, not when the
   * factory is created.
   */
  public final Provider<AppConfigContract.View> viewProvider;

  public JDCityPickerFactory(Provider<AppConfigContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static JDCityPickerFactory create(Provider<AppConfigContract.View> viewProvider) {
    return new JDCityPickerFactory(viewProvider);
  }

  public static JDCityPicker provideJDCityPicker(AppConfigContract.View view) {
    // A null picker from the module makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(UserCenterModule.provideCityPicker(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JDCityPicker get() {
    return provideJDCityPicker(viewProvider.get());
  }
}
