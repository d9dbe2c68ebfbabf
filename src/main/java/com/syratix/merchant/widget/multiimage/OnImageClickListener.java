package com.syratix.merchant.widget.multiimage;

import java.util.List;

/**
 * Called when a picture of a {@link MultiImageView} is tapped, with all shown pictures and the
 * position of the tapped one.
 */
public interface OnImageClickListener {
    void onImageClick(List<ImagePathSource> data, int pos);
}
