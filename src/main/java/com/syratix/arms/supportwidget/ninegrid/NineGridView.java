/*
 * Lays out the pictures an adapter supplies as square image cells. setAdapter and setMaxSize run
 * bind, which sets cellCount and columnCount, makes the child count equal cellCount and asks for a
 * new layout. onMeasure then derives cellSize from the width, and onLayout places the cells with
 * cellSize and columnCount, so the measure and layout passes depend on bind having run first.
 * Example: 5 pictures give 3 columns in 2 rows.
 */
package com.syratix.arms.supportwidget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows up to {@link #getMaxSize()} pictures in a grid: one picture alone at two cells' width,
 * four in two columns, any other count in three columns. Cells are square and as wide as a third
 * of the view, less the spacing. Pictures past the last cell are not shown but are still passed
 * to the adapter on a click. The child at index i is the cell of picture i.
 */
public class NineGridView extends ViewGroup {
    public static final int DEFAULT_MAX_SIZE = 9;
    private static final int COLUMNS = 3;

    /**
     * Kept so that setMaxSize can bind the same adapter again.
     */
    private NineGridViewAdapter<?> adapter;
    private int maxSize = DEFAULT_MAX_SIZE;
    private int gridSpacing;
    private int cellCount;
    private int columnCount;
    private int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics()));
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        // Clamped to at least 1, so a zero or negative value still shows one picture.
        this.maxSize = Math.max(1, maxSize);
        if (adapter != null) {
            setAdapter(adapter);
        }
    }

    public void setGridSpacing(int spacingPx) {
        this.gridSpacing = spacingPx;
        requestLayout();
    }

    public NineGridViewAdapter<?> getAdapter() {
        return adapter;
    }

    /** Shows the adapter's pictures, reusing the cells that are already there. */
    public void setAdapter(NineGridViewAdapter<?> adapter) {
        this.adapter = adapter;
        bind(adapter);
    }

    private <T extends ImageInfo> void bind(final NineGridViewAdapter<T> adapter) {
        final List<T> images = adapter == null ? null : adapter.getImageInfo();
        // With no adapter, cellCount is 0 and so is columnCount; onMeasure and onLayout then skip
        // their cell loops, so the zero column count is never divided by.
        cellCount = images == null ? 0 : Math.min(images.size(), maxSize);
        columnCount = cellCount == 4 ? 2 : Math.min(cellCount, COLUMNS);
        // Surplus cells are removed from the end, so the child at index i stays the cell of
        // picture i.
        while (getChildCount() > cellCount) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < cellCount; i++) {
            ImageView cell;
            if (i < getChildCount()) {
                // Existing children are assumed to be ImageViews made by an adapter.
                cell = (ImageView) getChildAt(i);
            } else {
                cell = adapter.generateImageView(getContext());
                addView(cell);
            }
            final int index = i;
            // Set again on every bind, so a reused cell reports its new index and the current list
            // rather than those of an earlier adapter.
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(getContext(), NineGridView.this, index, images);
                }
            });
            adapter.onDisplayImage(getContext(), cell, images.get(i));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        // Always divides the width into three columns, even when only two are used. Example: width
        // 330, no padding, spacing 9 give (330 - 18) / 3 = 104.
        cellSize = Math.max(0, (contentWidth - gridSpacing * (COLUMNS - 1)) / COLUMNS);
        int height = getPaddingTop() + getPaddingBottom();
        if (cellCount == 1) {
            // Two cells plus one gap, so a single picture is as wide as two columns: 104 * 2 + 9 =
            // 217.
            int single = cellSize * 2 + gridSpacing;
            measureCell(getChildAt(0), single);
            height += single;
        } else if (cellCount > 1) {
            // Ceiling division. Example: 5 cells in 3 columns give (5 + 2) / 3 = 2 rows, so the
            // height is 2 * 104 + 9 = 217.
            int rows = (cellCount + columnCount - 1) / columnCount;
            for (int i = 0; i < cellCount; i++) {
                measureCell(getChildAt(i), cellSize);
            }
            height += rows * cellSize + (rows - 1) * gridSpacing;
        }
        // The width is the spec's size whatever its mode, so the view fills what its parent
        // offers.
        setMeasuredDimension(width, height);
    }

    private void measureCell(View cell, int size) {
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        cell.measure(spec, spec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < cellCount; i++) {
            View cell = getChildAt(i);
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + column * (cellSize + gridSpacing);
            int top = getPaddingTop() + row * (cellSize + gridSpacing);
            // The cell's measured size is used rather than cellSize, so the single picture spans
            // its double width.
            cell.layout(left, top, left + cell.getMeasuredWidth(), top + cell.getMeasuredHeight());
        }
    }
}
