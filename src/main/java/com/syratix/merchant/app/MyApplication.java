/*
 * Application subclass that builds the app's Dagger component at startup and also acts as the
 * context and engine provider for the picture selector library and the configuration provider for
 * CameraX.
 */
package com.syratix.merchant.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.jess.arms.base.BaseApplication;

import app.di2.AppComponent;
import app.di2.DaggerAppComponent;

import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.engine.PictureSelectorEngine;

import org.jetbrains.annotations.NotNull;

import picture.PictureEngine;

public class MyApplication extends BaseApplication implements IApp, CameraXConfig.Provider {

    public AppComponent appComponent;
    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built only after super.onCreate() has run the base application's setup,
        // and it then injects into this instance.
        appComponent = DaggerAppComponent.newBuilder().application(this).build();
        appComponent.injectApplication(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        this.appComponent = null;
    }

    @NonNull
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    @NotNull
    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }


    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // A new PictureEngine is created on every call; nothing is cached here.
        return new PictureEngine();
    }
}
