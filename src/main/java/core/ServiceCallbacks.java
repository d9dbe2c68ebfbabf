package core;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.delegate.AppLifecycles;

import app.common.PreferenceStore;
import com.syratix.merchant.app.util.ViewMetrics;

/**
 * The app's start-up hook: opens the preference store, which the session and the app's settings
 * are kept in, with the app's Gson, and reads the screen's metrics, which some dialogs and views
 * size themselves by.
 */
public class ServiceCallbacks implements AppLifecycles {

    @Override
    public void onCreate(@NonNull Application application) {
        PreferenceStore.init(application, BaseApplication.core(application).gson);
        ViewMetrics.updateMetrics(application);
    }
}
