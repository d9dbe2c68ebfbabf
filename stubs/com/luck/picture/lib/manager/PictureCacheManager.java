package com.luck.picture.lib.manager;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Stand-in for PictureSelector's cache cleaner (PictureSelector is not served): deletes the files
 * the picker keeps in the app's external pictures and movies folders.
 */
public final class PictureCacheManager {
    private PictureCacheManager() {
    }

    public static void deleteAllCacheDirFile(Context context) {
        deleteChildren(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        deleteChildren(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES));
    }

    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            file.delete();
        }
    }
}
