package com.syratix.merchant.widget.multiimage;

/**
 * Called when the add tile at the end of a {@link MultiImageView} is tapped.
 */
public interface OnAddClickListener {
    void onAddClick();
}
