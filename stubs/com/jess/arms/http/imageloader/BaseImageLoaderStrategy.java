package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * Stand-in for the MVP framework's image loading strategy: the library that does the loading.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
