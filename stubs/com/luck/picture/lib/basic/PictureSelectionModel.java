package com.luck.picture.lib.basic;

import android.os.Environment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for PictureSelector's picker settings (PictureSelector is not served). The user's
 * choice is the newest files of the kind asked for (pictures, or videos) in the device's pictures
 * folder, as many as the selection mode allows; with none there the pick is cancelled. A run or a
 * test puts the files there first.
 */
public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final int chooseMode;
    private PictureSelectorStyle style;
    private ImageEngine imageEngine;
    private CompressFileEngine compressEngine;
    private CropFileEngine cropEngine;
    private int maxSelectNum = 9;
    private int selectionMode = 2;
    private boolean displayCamera = true;
    private boolean gif;
    private boolean previewVideo;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        this.style = style;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        this.cropEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean previewVideo) {
        this.previewVideo = previewVideo;
        return this;
    }

    /** Picks the newest media of the kind from the pictures folder and reports them, or a cancelled pick. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles(
                f -> f.isFile() && (chooseMode == SelectMimeType.TYPE_VIDEO) == f.getName().toLowerCase().endsWith(".mp4"));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            int most = selectionMode == SelectModeConfig.SINGLE ? 1 : maxSelectNum;
            for (int i = 0; i < files.length && i < most; i++) {
                picked.add(LocalMedia.picked(files[i]));
            }
        }
        if (listener == null) {
            return;
        }
        if (picked.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(picked);
        }
    }
}
