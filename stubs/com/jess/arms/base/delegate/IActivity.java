package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.integration.cache.Cache;

import app.di2.AppComponent;

/**
 * Stand-in for the MVP framework's activity contract: what the framework's lifecycle callbacks
 * call on an activity. The app's component is handed to {@link #setupComponent} before the
 * activity lays out its screen.
 */
public interface IActivity {

    void setupComponent(@NonNull AppComponent appComponent);

    int getLayoutId(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    @NonNull
    Cache<String, Object> getCache();

    default boolean isEventBusEnabled() {
        return false;
    }

    default boolean isBackEnabled() {
        return true;
    }
}
