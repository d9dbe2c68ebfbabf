package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

/**
 * Stand-in for PictureSelector's picker settings (PictureSelector is not served). There is no
 * media library to pick from here, so {@link #forResult} ends as a cancelled pick, with no
 * selection.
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

    /** Picks media and reports them; here nothing can be picked, so the pick is cancelled. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
