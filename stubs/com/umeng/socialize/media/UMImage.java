package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for Umeng share's image content (Umeng share is not served): an image given by URL or
 * as a bitmap.
 */
public class UMImage extends BaseMediaObject {
    /** How a too large image is made smaller before sharing. */
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    /** The format a bitmap image is encoded in when it is shared. */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final String imageUrl;
    private final Bitmap bitmap;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.imageUrl = null;
        this.bitmap = bitmap;
    }

    public String asUrlImage() {
        return imageUrl;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }
}
