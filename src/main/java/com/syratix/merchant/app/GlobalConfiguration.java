/*
 * Supplies the app-wide networking and lifecycle setup that the arms framework reads through
 * ConfigModule. applyOptions fixes the base URL and turns HTTP logging off. It also installs the
 * error, request and result handlers and hands the static config methods over as callbacks for
 * Gson, Retrofit, OkHttp and the RxCache client. The three inject methods each add one callback
 * object to the framework's Fragment, app and Activity lifecycle lists. No state is kept between
 * calls; each method only changes the builder or list it receives.
 */
package com.syratix.merchant.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.log.RequestInterceptor;

import error.DefaultErrorHandler;

import com.jess.arms.integration.ConfigModule;

import io.rx_cache2.internal.RxCache;

import app.common.AndroidExclusionStrategy;
import app.common.IntegerTypeAdapter;
import core.ActivityCallbacks;
import core.FragmentCallbacks;
import core.RequestHandler;
import core.ResultHandler;
import core.ServiceCallbacks;
import app.net.TimeoutInterceptor;

import com.jess.arms.base.delegate.AppLifecycles;

import ssl.SslConfig;

import com.jess.arms.di.module.GlobalConfigModule;

import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class GlobalConfiguration implements ConfigModule {

    public static void configGson(Context context, GsonBuilder builder) {
        // serializeNulls writes null fields as JSON null instead of dropping them, and complex map
        // key serialization writes maps with non-string keys as arrays of key/value pairs.
        builder
            .serializeNulls()
            .enableComplexMapKeySerialization()
            .setExclusionStrategies(new AndroidExclusionStrategy());

        // IntegerTypeAdapter is registered under both int.class and Integer.class because Gson
        // matches adapters by exact type, so primitive and boxed fields would otherwise not both
        // go through it.
        builder
                .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter());
    }

    public static void configOkHttp(Context context, OkHttpClient.Builder builder) {
        builder.addInterceptor(new TimeoutInterceptor());
        // Connect, read and write each get their own 15-second limit.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        // NO_PROXY makes connections go straight to the host, ignoring any system proxy setting.
        builder.proxy(Proxy.NO_PROXY);

        SslConfig.getInstance().with(builder);

        RetrofitUrlManager.getInstance().with(builder);
    }

    public static void configRetrofit(Context context, Retrofit.Builder builder) {
    }

    public static RxCache configClient(Context context, RxCache.Builder builder) {
        builder.enable(true);
        return null;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Level.NONE means the framework's request interceptor prints no HTTP traffic.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        builder.baseUrl("https://shop.example/api/")
                .errorHandler(new DefaultErrorHandler())
                .requestHandler(new RequestHandler(context))
                .resultHandler(new ResultHandler())
                .gsonConfiguration(GlobalConfiguration::configGson)
                .retrofitConfiguration(GlobalConfiguration::configRetrofit)
                .okhttpConfiguration(GlobalConfiguration::configOkHttp)
                .clientConfiguration(GlobalConfiguration::configClient);
    }

    @Override
    public void injectFragmentLifecycles(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //向 Fragment 的生命周期中注入一些自定义逻辑
        lifecycles.add(new FragmentCallbacks());
    }

    @Override
    public void injectServiceLifecycles(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        //向 App 的生命周期中注入一些自定义逻辑
        lifecycles.add(new ServiceCallbacks());
    }

    @Override
    public void injectActivityLifecycles(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //向 Activity 的生命周期中注入一些自定义逻辑
        lifecycles.add(new ActivityCallbacks());
    }
}
