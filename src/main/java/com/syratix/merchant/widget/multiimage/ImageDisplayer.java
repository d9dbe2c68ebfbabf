package com.syratix.merchant.widget.multiimage;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one picture of a {@link MultiImageView} into its tile.
 */
public interface ImageDisplayer {
    void displayImage(Context context, String path, ImageView imageView);
}
