package com.syratix.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import net.soulwolf.widget.ratiolayout.RatioDatumMode;

/**
 * An image view that can keep a width-to-height ratio. With {@link RatioDatumMode#DATUM_WIDTH} the
 * measured width is kept and the height follows from it; with {@link RatioDatumMode#DATUM_HEIGHT}
 * the measured height is kept and the width follows. Until a ratio is set it measures like a plain
 * image view.
 */
public class SupportImageView extends AppCompatImageView {

    private RatioDatumMode datumMode;
    private float widthRatio;
    private float heightRatio;

    public SupportImageView(@NonNull Context context) {
        super(context);
    }

    public SupportImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SupportImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the view's size at {@code widthRatio : heightRatio}, the side named by {@code datumMode}
     * staying as measured. A null mode or a ratio that is not positive clears the ratio.
     */
    public void setRatio(RatioDatumMode datumMode, float widthRatio, float heightRatio) {
        if (datumMode == null || widthRatio <= 0 || heightRatio <= 0) {
            this.datumMode = null;
        } else {
            this.datumMode = datumMode;
            this.widthRatio = widthRatio;
            this.heightRatio = heightRatio;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (datumMode == RatioDatumMode.DATUM_WIDTH) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, Math.round(width * heightRatio / widthRatio));
        } else if (datumMode == RatioDatumMode.DATUM_HEIGHT) {
            int height = getMeasuredHeight();
            setMeasuredDimension(Math.round(height * widthRatio / heightRatio), height);
        }
    }
}
