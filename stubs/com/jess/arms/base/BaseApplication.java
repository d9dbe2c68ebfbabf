package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.LruCache;

import java.util.ArrayList;
import java.util.List;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the MVP framework's Application (the framework is not served). On create it reads
 * the app's ConfigModule (a manifest meta-data entry whose value is "ConfigModule"), builds Gson,
 * OkHttp, Retrofit, the repository manager, the error handler, the image loader and the caches
 * from it, runs the app's lifecycle hooks, and registers the callbacks that hand each activity
 * and fragment the app component so that it injects itself.
 * The system property {@value #BASE_URL_PROPERTY}, when set, replaces the configured base URL.
 */
public abstract class BaseApplication extends Application implements App {
    public static final String BASE_URL_PROPERTY = "merchant.baseUrl";

    private Core core;
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();

    /** The objects built from the ConfigModule. */
    public static final class Core {
        public Gson gson;
        public RepositoryManager repositoryManager;
        public RxErrorHandler errorHandler;
        public ImageLoader imageLoader;
        public RxCache rxCache;
        public Cache.Factory cacheFactory;
        public Cache<String, Object> extras;
    }

    public static Core core(Context context) {
        return ((BaseApplication) context.getApplicationContext()).core;
    }

    /**
     * Abstract here, so each subclass must build and return its own component, unlike the
     * framework's BaseApplication, which returns the component its delegate builds.
     */
    @NonNull
    @Override
    public abstract com.jess.arms.di.component.AppComponent getAppComponent();

    @Override
    public void onCreate() {
        super.onCreate();
        List<ConfigModule> modules = parseConfigModules();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : modules) {
            module.applyOptions(this, builder);
            module.injectServiceLifecycles(this, appLifecycles);
            module.injectActivityLifecycles(this, activityLifecycles);
            module.injectFragmentLifecycles(this, fragmentLifecycles);
        }
        core = build(builder.build());
        registerActivityLifecycleCallbacks(new ScreenLifecycle(fragmentLifecycles));
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    private Core build(GlobalConfigModule config) {
        Core core = new Core();
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) {
            config.gsonConfiguration.configGson(this, gsonBuilder);
        }
        core.gson = gsonBuilder.create();

        OkHttpClient.Builder okhttp = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(config.printHttpLogLevel, config.requestHandler, config.resultHandler));
        if (config.okhttpConfiguration != null) {
            config.okhttpConfiguration.configOkhttp(this, okhttp);
        }
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, config.baseUrl);
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okhttp.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(core.gson));
        if (config.retrofitConfiguration != null) {
            config.retrofitConfiguration.configRetrofit(this, retrofit);
        }
        core.repositoryManager = new RepositoryManager(retrofit.build());

        RxCache.Builder cache = new RxCache.Builder().directory(getCacheDir());
        RxCache rxCache = config.clientConfiguration == null ? null : config.clientConfiguration.configClient(this, cache);
        core.rxCache = rxCache != null ? rxCache : cache.build();

        core.errorHandler = new RxErrorHandler(this, config.errorHandler);
        // Always Glide, because the settings offer no image loader strategy, unlike the
        // framework's GlobalConfigModule, whose builder takes one.
        core.imageLoader = new ImageLoader(new GlideImageLoaderStrategy());
        core.cacheFactory = type -> new LruCache<>(type.getSize());
        core.extras = new LruCache<>(CacheType.EXTRAS.getSize());
        return core;
    }

    private List<ConfigModule> parseConfigModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModule from the manifest", e);
        }
        return modules;
    }

    /** Keeps the activity stack and hands each activity and fragment the app component. */
    private final class ScreenLifecycle implements Application.ActivityLifecycleCallbacks {
        private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles;

        ScreenLifecycle(List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
            this.fragmentLifecycles = fragmentLifecycles;
        }

        /**
         * Only records the activity and hands over the component; it never registers the activity
         * on an event bus, even when isEventBusEnabled returns true, unlike the framework's
         * activity delegate.
         */
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            AppManager.getInstance().addActivity(activity);
            if (activity instanceof IActivity) {
                ((IActivity) activity).setupComponent((app.di2.AppComponent) getAppComponent());
            }
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                        if (f instanceof IFragment) {
                            ((IFragment) f).setupComponent((app.di2.AppComponent) getAppComponent());
                        }
                    }
                }, true);
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                    fm.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        /**
         * The resumed activity is not stored as the current one, unlike the framework's lifecycle
         * callbacks, which set it on the AppManager.
         */
        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            AppManager.getInstance().removeActivity(activity);
        }
    }
}
