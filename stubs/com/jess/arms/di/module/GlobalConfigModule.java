package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.log.RequestInterceptor;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Stand-in for the MVP framework's global settings, filled by the app's ConfigModule: the base
 * URL, the HTTP hooks and log level, the error listener, and the Gson, OkHttp, Retrofit and cache
 * hooks.
 */
public class GlobalConfigModule {
    public final String baseUrl;
    public final RequestInterceptor.Level printHttpLogLevel;
    public final ResponseErrorListener errorHandler;
    public final RequestInterceptor.GlobalHttpHandler requestHandler;
    public final RequestInterceptor.GlobalHttpHandler resultHandler;
    public final GsonConfiguration gsonConfiguration;
    public final RetrofitConfiguration retrofitConfiguration;
    public final OkhttpConfiguration okhttpConfiguration;
    public final ClientConfiguration clientConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.printHttpLogLevel = builder.printHttpLogLevel;
        this.errorHandler = builder.errorHandler;
        this.requestHandler = builder.requestHandler;
        this.resultHandler = builder.resultHandler;
        this.gsonConfiguration = builder.gsonConfiguration;
        this.retrofitConfiguration = builder.retrofitConfiguration;
        this.okhttpConfiguration = builder.okhttpConfiguration;
        this.clientConfiguration = builder.clientConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Takes no image loader strategy, cache directory or cache factory, unlike the framework's
     * builder, so BaseApplication always uses Glide, the app's cache directory and LRU caches.
     */
    public static final class Builder {
        private String baseUrl;
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.NONE;
        private ResponseErrorListener errorHandler;
        private RequestInterceptor.GlobalHttpHandler requestHandler;
        private RequestInterceptor.GlobalHttpHandler resultHandler;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private ClientConfiguration clientConfiguration;

        private Builder() {
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder errorHandler(ResponseErrorListener errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public Builder requestHandler(RequestInterceptor.GlobalHttpHandler handler) {
            this.requestHandler = handler;
            return this;
        }

        public Builder resultHandler(RequestInterceptor.GlobalHttpHandler handler) {
            this.resultHandler = handler;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder clientConfiguration(ClientConfiguration configuration) {
            this.clientConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface ClientConfiguration {
        RxCache configClient(Context context, RxCache.Builder builder);
    }
}
