package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for the MVP framework's application hooks, run with the Application's own.
 */
public interface AppLifecycles {
    default void attachBaseContext(@NonNull Context base) {
    }

    void onCreate(@NonNull Application application);

    default void onTerminate(@NonNull Application application) {
    }
}
