package com.syratix.arms.supportwidget.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies a {@link NineGridView} with its pictures: makes a cell's image view, loads a picture's
 * thumbnail into it and hears clicks. Subclasses override {@link #onImageItemClick} to act on a
 * click.
 */
public class NineGridViewAdapter<T extends ImageInfo> {
    protected final Context context;
    private List<T> imageInfo;

    public NineGridViewAdapter(Context context, List<T> imageInfo) {
        this.context = context;
        setImageInfoList(imageInfo);
    }

    /** The pictures, never null. */
    public List<T> getImageInfo() {
        return imageInfo;
    }

    public void setImageInfoList(List<T> imageInfo) {
        this.imageInfo = imageInfo == null ? new ArrayList<T>() : imageInfo;
    }

    /** Makes the image view of one cell. */
    public ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /** Loads a picture's thumbnail into its cell. */
    public void onDisplayImage(Context context, ImageView imageView, T item) {
        Glide.with(imageView).load(item.getThumbnailUrl()).into(imageView);
    }

    /**
     * Called when the cell at {@code index} is clicked, with all pictures, also those past the
     * grid's last cell. Does nothing here.
     */
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<T> imageInfo) {
    }
}
