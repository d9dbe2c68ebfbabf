package com.luck.picture.lib.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * Stand-in for PictureSelector's media helpers (PictureSelector is not served).
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** The mime type a media URL's file extension stands for; "image/jpeg" when unknown. */
    public static String getMimeTypeFromMediaUrl(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (TextUtils.isEmpty(extension) && url != null) {
            String path = url;
            int cut = path.indexOf('?');
            if (cut >= 0) {
                path = path.substring(0, cut);
            }
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && dot > path.lastIndexOf('/')) {
                extension = path.substring(dot + 1);
            }
        }
        String mimeType = TextUtils.isEmpty(extension) ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return TextUtils.isEmpty(mimeType) ? "image/jpeg" : mimeType;
    }
}
