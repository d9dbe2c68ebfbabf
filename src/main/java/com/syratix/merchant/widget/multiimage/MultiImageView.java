/*
 * Tiles come from the internal images list. setImages copies only picture entries into it, and
 * TileAdapter derives the item count and view types from that list and from whether an add
 * listener is set. Each picture is bound through the ImageDisplayer. A tap reaches the add
 * listener, or the image listener with a copy of the list and the tapped position. The adapter
 * reads the loader and listeners only at bind or tap time.
 */
package com.syratix.merchant.widget.multiimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of square picture tiles, four to a row. While an add listener is set, a last tile adds
 * pictures. Configure it with the setters, then call {@link #build()}; {@link #setImages} replaces
 * the pictures shown and {@link #getImageInfoList()} gives them back.
 */
public class MultiImageView extends RecyclerView {

    /**
     * Each tile takes one span, so a tile is a quarter of the grid width: in a 400 px grid it is
     * 100 px, with the picture inset by the tile padding.
     */
    public static final int SPAN_COUNT = 4;

    /**
     * Positions below images.size() are pictures. The one position after them is the add tile.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    /**
     * Never holds null or add-tile entries, so the adapter can index it directly.
     */
    private final List<ImagePathSource> images = new ArrayList<>();
    /**
     * Created once, so build and setImages refresh the same adapter.
     */
    private final TileAdapter tileAdapter = new TileAdapter();
    private ImageDisplayer imageLoader;
    private OnAddClickListener onAddClickListener;
    private OnImageClickListener onImageClickListener;

    public MultiImageView(@NonNull Context context) {
        this(context, null);
    }

    public MultiImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setNestedScrollingEnabled(false);
    }

    /**
     * The setters don't refresh the adapter. A new loader or listener shows up at the next bind.
     */
    public MultiImageView setImageLoader(ImageDisplayer imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * A non-null listener adds one item to the count. Setting it after build doesn't notify the
     * adapter.
     */
    public MultiImageView setOnAddClickListener(OnAddClickListener listener) {
        this.onAddClickListener = listener;
        return this;
    }

    public MultiImageView setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
        return this;
    }

    /** Attaches the tiles; call once the loader and listeners are set. */
    public MultiImageView build() {
        // No tiles appear before this, even if setImages has already run.
        setAdapter(tileAdapter);
        tileAdapter.notifyDataSetChanged();
        return this;
    }

    /** Replaces the pictures shown. Entries that mark the add tile ({@link ImagePathSource#isLast()}) are skipped. */
    public void setImages(List<? extends ImagePathSource> list) {
        // A null list leaves only the add tile, if any. For example, [a, addMarker, null, b] keeps
        // a and b, which gives 3 items with an add listener.
        images.clear();
        if (list != null) {
            for (ImagePathSource source : list) {
                if (source != null && !source.isLast()) {
                    images.add(source);
                }
            }
        }
        tileAdapter.notifyDataSetChanged();
    }

    /**
     * The pictures shown, in order, without the add tile, as the type they were given in (a
     * screen that sets only one kind of picture reads the same kind back).
     */
    @SuppressWarnings("unchecked")
    public <T extends ImagePathSource> List<T> getImageInfoList() {
        // Returns a copy, so callers can't change the shown list. The element type is not checked,
        // so reading entries as the wrong subtype throws ClassCastException where they are used.
        return new ArrayList<>((List<T>) (List<?>) images);
    }

    /** A tile as high as it is wide. */
    private static final class SquareTile extends FrameLayout {
        final ImageView imageView;

        SquareTile(Context context) {
            super(context);
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Converts 2 dp to pixels. At density 3.0 this gives 6 px on each side.
            int padding = Math.round(2 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height makes the tile exactly as tall as it is wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private static final class TileHolder extends ViewHolder {
        final SquareTile tile;

        TileHolder(SquareTile tile) {
            super(tile);
            this.tile = tile;
        }
    }

    private final class TileAdapter extends Adapter<TileHolder> {

        @Override
        public int getItemCount() {
            // For example, 3 pictures with an add listener give 4 items: positions 0 to 2 are
            // pictures and 3 is the add tile.
            return images.size() + (onAddClickListener != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < images.size() ? TYPE_IMAGE : TYPE_ADD;
        }

        @NonNull
        @Override
        public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both view types use the same SquareTile, and binding decides what it shows.
            SquareTile tile = new SquareTile(parent.getContext());
            tile.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TileHolder(tile);
        }

        @Override
        public void onBindViewHolder(@NonNull TileHolder holder, int position) {
            ImageView imageView = holder.tile.imageView;
            if (getItemViewType(position) == TYPE_ADD) {
                // Holders are recycled between types, so the scale type is set on every bind.
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageResource(android.R.drawable.ic_input_add);
                holder.tile.setOnClickListener(v -> {
                    // The listener is checked again at tap time, since it may have been cleared
                    // after binding.
                    if (onAddClickListener != null) {
                        onAddClickListener.onAddClick();
                    }
                });
                return;
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Clears the previous picture of a recycled tile. Without a loader, the tile then
            // stays empty.
            imageView.setImageDrawable(null);
            String path = images.get(position).getImagePath();
            if (imageLoader != null) {
                imageLoader.displayImage(imageView.getContext(), path, imageView);
            }
            holder.tile.setOnClickListener(v -> {
                // Reads the position at tap time, because the list may have changed since binding.
                // A stale or out-of-range position is ignored.
                int pos = holder.getAdapterPosition();
                if (onImageClickListener != null && pos != NO_POSITION && pos < images.size()) {
                    onImageClickListener.onImageClick(getImageInfoList(), pos);
                }
            });
        }
    }
}
