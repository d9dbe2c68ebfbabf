/*
 * Image-grid adapter for one dynamic entry. When an image is tapped, it writes each image's
 * current cell width and height into its ImageResource, then hands the tap to an
 * ItemImageClickListener together with the dynamic that owns the grid. The dynamic and the
 * listener are fixed when the adapter is built. It also has a status-bar height lookup done
 * through reflection.
 */
package com.syratix.merchant.mvp.ui.main.adapter;

import android.content.Context;
import android.view.View;

import com.syratix.arms.supportwidget.ninegrid.NineGridView;
import com.syratix.arms.supportwidget.ninegrid.NineGridViewAdapter;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.homepage.HomepageDynamic;

import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter<ImageResource> {
    private HomepageDynamic mDynamic;
    private ItemImageClickListener mItemImageClickListener;
    private int statusHeight;

    public NineGridViewClickAdapter(Context context, List<ImageResource> imageInfo, HomepageDynamic dynamic, ItemImageClickListener itemImageClickListener) {
        super(context, imageInfo);
        this.mDynamic = dynamic;
        this.mItemImageClickListener = itemImageClickListener;
    }

    public int getStatusHeight(Context context) {

        // Stays -1 if any reflective step throws, so callers get -1 when the lookup fails.
        int statusHeight = -1;
        try {
            // Reads the pixel size of the status_bar_height dimension from the platform's internal
            // resource class by reflection.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    @Override
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageResource> imageInfo) {
        // Every image in the list gets a size, including images that have no cell of their own.
        for (int i = 0; i < imageInfo.size(); i++) {
            ImageResource image = imageInfo.get(i);

            View view;
            // Images past getMaxSize() use the last cell. With a maximum of 9 and 12 images,
            // images 9 to 11 take child 8's size.
            if (i < nineGridView.getMaxSize()) {
                view = nineGridView.getChildAt(i);
            } else {
                view = nineGridView.getChildAt(nineGridView.getMaxSize() - 1);
            }

            image.setWidth(view.getWidth());
            image.setHeight(view.getHeight());

            int[] ints = new int[2];
            view.getLocationInWindow(ints);
        }

        // The listener is optional; without it the sizes are still written and the tap goes no
        // further.
        if (mItemImageClickListener != null) {
            mItemImageClickListener.onImageItemClick2(nineGridView, mDynamic, index, imageInfo);
        }
    }

    /**
     * Receives the grid, its dynamic, the tapped index and the image list, with sizes already
     * filled in.
     */
    public interface ItemImageClickListener {
        void onImageItemClick2(NineGridView view, HomepageDynamic dynamic, int index, List<ImageResource> imageInfo);
    }
}
