/*
 * A FrameLayout that hands measurement to a ratio delegate so its size can follow an aspect ratio,
 * a square setting or a datum-based ratio. Each constructor that takes an AttributeSet builds the
 * delegate from the XML attributes. onMeasure lets the delegate rewrite both measure specs before
 * FrameLayout measures its children, and the three RatioLayout setters forward to the same
 * delegate. When the delegate is null, measuring and the setters behave as a plain FrameLayout.
 */
package com.syratix.commonres.widget.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.soulwolf.widget.ratiolayout.RatioDatumMode;
import net.soulwolf.widget.ratiolayout.RatioLayoutDelegate;

import net.soulwolf.widget.ratiolayout.RatioLayout;

import com.orhanobut.logger.Logger;

public class AutoRatioFrameLayout extends FrameLayout implements RatioLayout {

    /**
     * Holds the ratio settings and the rewritten specs; it stays null when the view is built with
     * only a Context, which is why every use is null-checked.
     */
    private RatioLayoutDelegate mRatioLayoutDelegate;

    public AutoRatioFrameLayout(Context context) {
        super(context);
    }

    public AutoRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, attrs);
    }

    public AutoRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AutoRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(mRatioLayoutDelegate != null){
            // The delegate must compute first, because the two getters below return the specs it
            // derived from these inputs.
            mRatioLayoutDelegate.onMeasure(widthMeasureSpec, heightMeasureSpec);
            widthMeasureSpec = mRatioLayoutDelegate.getWidthMeasureSpec();
            heightMeasureSpec = mRatioLayoutDelegate.getHeightMeasureSpec();
        }
        // FrameLayout measures the children and sets this view's measured size from the possibly
        // rewritten specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth reflects the last layout pass, while getMeasuredWidth on the next line is the
        // value just set by the measure above.
        Logger.e(""+getWidth() );
        Logger.e(""+getMeasuredWidth() );
    }

    @Override
    public void setAspectRatio(float aspectRatio) {
        if(mRatioLayoutDelegate != null){
            // Like the other setters, this has no effect when no delegate exists.
            mRatioLayoutDelegate.setAspectRatio(aspectRatio);
        }
    }

    @Override
    public void setRatio(RatioDatumMode ratioDatumMode, float ratio, float multiplier) {
        if(mRatioLayoutDelegate != null){
            mRatioLayoutDelegate.setRatio(ratioDatumMode, ratio, multiplier);
        }
    }

    @Override
    public void setSquare(boolean square) {
        if(mRatioLayoutDelegate != null){
            mRatioLayoutDelegate.setSquare(square);
        }
    }


}
