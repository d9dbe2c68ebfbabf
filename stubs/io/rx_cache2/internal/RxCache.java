package io.rx_cache2.internal;

import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;

/**
 * Stand-in for RxCache (not served): the settings of the app's cache of server data, as the app
 * configures it.
 */
public final class RxCache {
    private final Builder builder;

    private RxCache(Builder builder) {
        this.builder = builder;
    }

    public File getDirectory() {
        return builder.directory;
    }

    public static final class Builder {
        private boolean useExpiredData;
        private int version;
        private File directory;
        private GsonSpeaker converter;
        private int memoryCacheSize;
        private long diskCacheSize;
        private boolean memoryCache = true;

        /** Whether expired data may be served when the server can't be reached. */
        public Builder enable(boolean useExpiredData) {
            this.useExpiredData = useExpiredData;
            return this;
        }

        public Builder version(int version) {
            this.version = version;
            return this;
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder converter(GsonSpeaker converter) {
            this.converter = converter;
            return this;
        }

        public Builder memoryCacheSize(int size) {
            this.memoryCacheSize = size;
            return this;
        }

        public Builder diskCacheSize(long size) {
            this.diskCacheSize = size;
            return this;
        }

        public Builder memoryCache(boolean enabled) {
            this.memoryCache = enabled;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
