package com.syratix.commonres.widget.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.soulwolf.widget.ratiolayout.RatioDatumMode;
import net.soulwolf.widget.ratiolayout.RatioLayoutDelegate;

import ratio.RatioLayout;

import logging.Logger;

public class AutoRatioFrameLayout extends FrameLayout implements RatioLayout {

    private RatioLayoutDelegate mRatioLayoutDelegate;

    /**
     * This constructor creates no delegate, so measuring is plain FrameLayout and every ratio
     * setter does nothing.
     */
    public AutoRatioFrameLayout(Context context) {
        super(context);
    }

    public AutoRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRatioLayoutDelegate = RatioLayoutDelegate.c(this, attrs);
    }

    public AutoRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRatioLayoutDelegate = RatioLayoutDelegate.d(this, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AutoRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mRatioLayoutDelegate = RatioLayoutDelegate.e(this, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a delegate (one-argument constructor), the incoming specs go to FrameLayout
        // unchanged.
        if(mRatioLayoutDelegate != null){
            mRatioLayoutDelegate.n(widthMeasureSpec, heightMeasureSpec);
            // After the delegate gets the incoming specs, the specs passed to super are the ones
            // it returns, not the original arguments.
            widthMeasureSpec = mRatioLayoutDelegate.b();
            heightMeasureSpec = mRatioLayoutDelegate.a();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth() is from the previous layout pass; getMeasuredWidth() is from the
        // super.onMeasure call just above.
        Logger.e(""+getWidth() );
        Logger.e(""+getMeasuredWidth() );
    }

    @Override
    public void setAspectRatio(float aspectRatio) {
        if(mRatioLayoutDelegate != null){
            mRatioLayoutDelegate.h(aspectRatio);
        }
    }

    @Override
    public void setRatio(RatioDatumMode ratioDatumMode, float ratio, float multiplier) {
        if(mRatioLayoutDelegate != null){
            mRatioLayoutDelegate.i(ratioDatumMode, ratio, multiplier);
        }
    }

    @Override
    public void setSquare(boolean square) {
        if(mRatioLayoutDelegate != null){
            mRatioLayoutDelegate.j(square);
        }
    }


}
