/*
 * Implements all seven ActivityLifecycleCallbacks methods as empty overrides, so registering an
 * instance changes no activity's behaviour.
 */
package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The app's hooks on every activity's lifecycle; it adds nothing to the framework's.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * savedInstanceState is null when the activity starts fresh.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    /**
     * Nothing is written here, so outState keeps only what the activity itself saved.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
