package com.luck.picture.lib.config;

import android.text.TextUtils;

/**
 * Stand-in for PictureSelector's mime type helpers (PictureSelector is not served): tells content
 * URIs, web URLs and GIF types apart by their text.
 */
public final class PictureMimeType {

    public static boolean isContent(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("content://");
    }

    public static boolean isHasHttp(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("http") || path.startsWith("https"));
    }

    public static boolean isHasGif(String mimeType) {
        return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }
}
