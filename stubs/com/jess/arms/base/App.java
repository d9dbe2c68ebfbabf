package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Stand-in for the MVP framework's application contract: the Application gives out the app
 * component.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
