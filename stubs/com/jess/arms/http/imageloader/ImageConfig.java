package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/**
 * Stand-in for the MVP framework's image request (the framework is not served): what to load and
 * into which view, with the drawables shown while loading and on error.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
