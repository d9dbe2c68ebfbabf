/*
 * Declares the Dagger component that injects MainActivity from MainModule and AppComponent. @Keep
 * stops code shrinking from removing or renaming the interface, and unlike the fragment components
 * it has no scope annotation.
 */
package app.di4;

import androidx.annotation.Keep;
import app.contract.AppUpdateContract;
import app.di.MainModule;
import app.di2.AppComponent;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;
import dagger.BindsInstance;
import dagger.Component;

@Component(
    modules = {MainModule.class},
    dependencies = {AppComponent.class})
@Keep
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AppUpdateContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
