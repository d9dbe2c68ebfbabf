package com.syratix.arms.supportwidget.ninegrid;

/**
 * A picture that NineGridView shows: its thumbnail, its full-size URL and the view's size.
 */
public interface ImageInfo {
    String getThumbnailUrl();

    String getBigImageUrl();

    int getImageViewHeight();

    int getImageViewWidth();
}
