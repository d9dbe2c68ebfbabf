package com.syratix.merchant.widget.multiimage;

/**
 * A picture that MultiImageView shows: its path or URL, and whether it is the trailing add tile.
 */
public interface ImagePathSource {
    String getImagePath();

    boolean isLast();
}
