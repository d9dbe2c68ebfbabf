package core;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.delegate.AppLifecycles;

import app.common.PreferenceStore;

/**
 * The app's start-up hook: opens the preference store, which the session and the app's settings
 * are kept in, with the app's Gson.
 */
public class ServiceCallbacks implements AppLifecycles {

    @Override
    public void onCreate(@NonNull Application application) {
        PreferenceStore.init(application, BaseApplication.core(application).gson);
    }
}
