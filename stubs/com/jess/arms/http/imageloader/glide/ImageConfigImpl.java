package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * Stand-in for the MVP framework's Glide image request, built with {@link #builder()}.
 */
public class ImageConfigImpl extends ImageConfig {
    private int fallback;
    private int blurValue;
    private boolean isCircle;
    private boolean noCache;
    private boolean crossFade;
    private ImageView[] imageViews;
    private int imageRadius;
    private boolean isCenterCrop;
    private int cacheStrategy;
    private int resizeWidth;
    private int resizeHeight;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.blurValue = builder.blurValue;
        this.isCircle = builder.isCircle;
        this.noCache = builder.noCache;
        this.crossFade = builder.crossFade;
        this.imageViews = builder.imageViews;
        this.imageRadius = builder.imageRadius;
        this.isCenterCrop = builder.isCenterCrop;
        this.cacheStrategy = builder.cacheStrategy;
        this.resizeWidth = builder.resizeWidth;
        this.resizeHeight = builder.resizeHeight;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getFallback() {
        return fallback;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isNoCache() {
        return noCache;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    /** 0 all, 1 none, 2 the decoded result, 3 the original data, 4 automatic. */
    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getResizeWidth() {
        return resizeWidth;
    }

    public int getResizeHeight() {
        return resizeHeight;
    }

    /**
     * Unlike the framework's builder, this one has no isClearMemory or isClearDiskCache, so a
     * built config can never ask clear to empty Glide's memory or disk cache.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private int blurValue;
        private boolean isCircle;
        private boolean noCache;
        private boolean crossFade;
        private ImageView[] imageViews;
        private int imageRadius;
        private boolean isCenterCrop;
        private int cacheStrategy;
        private int resizeWidth;
        private int resizeHeight;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        public Builder blurValue(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder noCache(boolean noCache) {
            this.noCache = noCache;
            return this;
        }

        public Builder isCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder resize(int width, int height) {
            this.resizeWidth = width;
            this.resizeHeight = height;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
