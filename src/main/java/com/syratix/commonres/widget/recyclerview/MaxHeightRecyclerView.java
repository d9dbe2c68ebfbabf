/*
 * A RecyclerView whose height can be capped, either by the maxHeight styleable attribute or at
 * runtime. onMeasure rewrites the height spec only when a positive cap applies and then lets
 * RecyclerView measure normally, so the default cap of zero leaves measuring unchanged.
 */
package com.syratix.commonres.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.commonres.R;

import androidx.annotation.Nullable;

/**
 * 支持最大高度的RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Cap in pixels; zero or a negative value means no cap, and that includes the negative
     * match_parent or wrap_content constants that getLayoutDimension can return.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        // No attributes are read here, so the cap starts at zero until setMaxHeight is called.
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }


    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The current field value, still zero at this point, is the default when the attribute is
        // absent.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // A positive max height replaces the parent's height spec with AT_MOST when the parent is
        // unbounded or offers more. For example, 300 caps at 300px if the parent offers 1000, but keeps 100.
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        if (mMaxHeight > 0 && (heightMode == MeasureSpec.UNSPECIFIED || heightSize > mMaxHeight)) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }


    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        // requestLayout makes the new cap take effect on the next measure pass; passing zero
        // removes the cap.
        requestLayout();
    }


}
