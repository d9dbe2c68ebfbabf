/*
 * Dagger module whose sole binding makes PreferenceSettingModel the implementation injected for
 * PreferenceContract.Model.
 */
package app.di;

import app.contract.PreferenceContract;
import dagger.Binds;
import dagger.Module;
import com.syratix.merchant.mvp.model.PreferenceSettingModel;

@Module
public abstract class PreferenceSettingModule {

    @Binds
    public abstract PreferenceContract.Model bindBuilder(PreferenceSettingModel model);
}
