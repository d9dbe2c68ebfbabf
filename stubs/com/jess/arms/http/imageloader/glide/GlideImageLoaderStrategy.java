package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import java.security.MessageDigest;

/**
 * Stand-in for the MVP framework's Glide strategy: loads each request with Glide.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {
    private static final DiskCacheStrategy[] CACHE_STRATEGIES = {DiskCacheStrategy.ALL, DiskCacheStrategy.NONE,
            DiskCacheStrategy.RESOURCE, DiskCacheStrategy.DATA, DiskCacheStrategy.AUTOMATIC};

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(ctx).load(config.getUrl());
        if (config.isNoCache()) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            // An out-of-range strategy is clamped here, so 7 gives AUTOMATIC and -1 gives ALL,
            // while the framework falls back to ALL for any value outside 0 to 4.
            request = request.diskCacheStrategy(CACHE_STRATEGIES[Math.max(0, Math.min(4, config.getCacheStrategy()))]);
        }
        if (config.isCircle()) {
            request = request.transform(new CircleCrop());
        } else if (config.getBlurValue() > 0) {
            request = request.transform(new Blur(config.getBlurValue()));
        } else if (config.isCenterCrop() && config.getImageRadius() > 0) {
            request = request.transform(new CenterCrop(), new RoundedCorners(config.getImageRadius()));
        } else if (config.isCenterCrop()) {
            request = request.transform(new CenterCrop());
        } else if (config.getImageRadius() > 0) {
            request = request.transform(new RoundedCorners(config.getImageRadius()));
        }
        if (config.getResizeWidth() > 0 && config.getResizeHeight() > 0) {
            request = request.override(config.getResizeWidth(), config.getResizeHeight());
        }
        if (config.isCrossFade()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        if (config.getFallback() != 0) {
            request = request.fallback(config.getFallback());
        }
        request.into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        if (config.getImageViews() != null) {
            for (ImageView view : config.getImageViews()) {
                Glide.with(ctx).clear(view);
            }
        }
    }

    /** Blurs by scaling the picture down by the radius and back up. */
    private static final class Blur extends BitmapTransformation {
        private final int radius;

        Blur(int radius) {
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // A radius of 4 turns a 400 by 300 picture into 100 by 75 and back, which only softens
            // it, while the framework's blur runs a stack blur with the radius.
            int w = Math.max(1, toTransform.getWidth() / radius);
            int h = Math.max(1, toTransform.getHeight() / radius);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(("blur" + radius).getBytes());
        }
    }
}
