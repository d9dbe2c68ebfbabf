package net.soulwolf.widget.ratiolayout;

import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ratio layout library's measuring helper (not served): turns a view's measure
 * specs into ones that keep the set ratio. With {@link RatioDatumMode#DATUM_WIDTH} the width is
 * kept and the height follows; with {@link RatioDatumMode#DATUM_HEIGHT} the other way round.
 * The app's layouts set no ratio attributes, so a ratio comes only from the setters.
 */
public final class RatioLayoutDelegate {
    private final View view;
    private RatioDatumMode mode;
    private float datumWidth;
    private float datumHeight;
    private int widthMeasureSpec;
    private int heightMeasureSpec;

    private RatioLayoutDelegate(View view) {
        this.view = view;
    }

    public static RatioLayoutDelegate obtain(View view, AttributeSet attrs) {
        return new RatioLayoutDelegate(view);
    }

    public static RatioLayoutDelegate obtain(View view, AttributeSet attrs, int defStyleAttr) {
        return new RatioLayoutDelegate(view);
    }

    public static RatioLayoutDelegate obtain(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return new RatioLayoutDelegate(view);
    }

    public void setRatio(RatioDatumMode mode, float datumWidth, float datumHeight) {
        if (mode == null || datumWidth <= 0 || datumHeight <= 0) {
            this.mode = null;
        } else {
            this.mode = mode;
            this.datumWidth = datumWidth;
            this.datumHeight = datumHeight;
        }
        view.requestLayout();
    }

    /** Width divided by height. */
    public void setAspectRatio(float aspectRatio) {
        setRatio(RatioDatumMode.DATUM_WIDTH, aspectRatio, 1f);
    }

    public void setSquare(boolean square) {
        if (square) {
            setRatio(RatioDatumMode.DATUM_WIDTH, 1f, 1f);
        } else {
            setRatio(null, 0, 0);
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
        if (mode == RatioDatumMode.DATUM_WIDTH) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width * datumHeight / datumWidth);
            this.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            this.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else if (mode == RatioDatumMode.DATUM_HEIGHT) {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            int width = Math.round(height * datumWidth / datumHeight);
            this.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            this.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
    }

    public int getWidthMeasureSpec() {
        return widthMeasureSpec;
    }

    public int getHeightMeasureSpec() {
        return heightMeasureSpec;
    }
}
