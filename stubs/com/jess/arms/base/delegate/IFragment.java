package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.integration.cache.Cache;

import app.di2.AppComponent;

/**
 * Stand-in for the MVP framework's fragment contract: what the framework's lifecycle callbacks
 * call on a fragment. The app's component is handed to {@link #setupComponent} when the fragment
 * is created.
 */
public interface IFragment {

    void setupComponent(@NonNull AppComponent appComponent);

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Data handed to the fragment from outside; fragments that take none ignore it. */
    default void setData(@Nullable Object data) {
    }

    @NonNull
    Cache<String, Object> getCache();

    default boolean isEventBusEnabled() {
        return false;
    }
}
