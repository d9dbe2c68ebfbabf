package com.luck.picture.lib.basic;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for PictureSelector's entry point (PictureSelector is not served): starts a picker
 * for a fragment.
 */
public final class PictureSelector {
    private final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    /** Opens the gallery for the given kind of media ({@link com.luck.picture.lib.config.SelectMimeType}). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    Fragment getFragment() {
        return fragment;
    }
}
