package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's selection modes (PictureSelector is not served).
 */
public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private SelectModeConfig() {
    }
}
