package com.luck.picture.lib.entity;

import java.io.File;

import android.text.TextUtils;

/**
 * Stand-in for PictureSelector's picked media item (PictureSelector is not served): the file's
 * paths as picked, compressed, cropped and copied, and its size.
 */
public class LocalMedia {
    private String path;
    private String realPath;
    private String fileName;
    private String compressPath;
    private boolean compressed;
    private String cutPath;
    private boolean cut;
    private String originalPath;
    private boolean original;
    private String sandboxPath;
    private int width;
    private int height;
    private int cropImageWidth;
    private int cropImageHeight;
    private long size;

    /** A file picked as it is (not compressed or cropped), as the picker hands it over. */
    public static LocalMedia picked(File file) {
        LocalMedia m = new LocalMedia();
        m.path = file.getAbsolutePath();
        m.realPath = file.getAbsolutePath();
        m.fileName = file.getName();
        m.size = file.length();
        return m;
    }

    /**
     * The path to use: the compressed file, else the cropped one, else the original, else the
     * sandbox copy, else the picked path.
     */
    public String getAvailablePath() {
        if (compressed && !TextUtils.isEmpty(compressPath)) {
            return compressPath;
        }
        if (cut && !TextUtils.isEmpty(cutPath)) {
            return cutPath;
        }
        if (original && !TextUtils.isEmpty(originalPath)) {
            return originalPath;
        }
        if (!TextUtils.isEmpty(sandboxPath)) {
            return sandboxPath;
        }
        return path;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return cut;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public boolean isOriginal() {
        return original;
    }

    public String getSandboxPath() {
        return sandboxPath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getCropImageWidth() {
        return cropImageWidth;
    }

    public int getCropImageHeight() {
        return cropImageHeight;
    }

    public long getSize() {
        return size;
    }
}
