package app.placeholder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

/**
 * 线占位图
 */
public class LinesPlaceholder extends PlaceholderDrawer {
    /**
     * padding
     */
    public final int padding;
    /**
     * lineHeight
     */
    public int lineHeight;

    /**
     * LinesPlaceholder
     *
     * @param context context
     */
    public LinesPlaceholder(Context context) {
        super(context);

        /* Set the line pixel size */
        final float density = context.getResources().getDisplayMetrics().density;
        this.padding = (int) (16 * density);
        this.lineHeight = (int) (12 * density);
    }

    /**
     * drawPlaceholder
     *
     * @param totalCount totalCount
     * @param width width
     * @param height height
     * @param canvas canvas
     * @param paint paint
     */
    @Override
    public void drawPlaceholder(int totalCount, int width, int height, Canvas canvas, Paint paint) {
        int right = (width - padding);
        float top = 0;
        float bottom;
        int count = ((height / (lineHeight + padding)) / 2);

        /* Draw all of the lines needed */
        for (int i = 0; i < count; i++) {
            top += padding;
            bottom = top + lineHeight;
            canvas.drawRect(padding, top, right, bottom, paint);
            top = bottom;
        }

        /* Draw the last line (a bit shorter to look realistic) */
        right -= (right / 4);
        // top is the bottom of the previous line, or 0 when count is 0.
        top += padding;
        bottom = top + lineHeight;
        canvas.drawRect(padding, top, right, bottom, paint);
    }

    /**
     * initPaint
     *
     * @param context context
     * @param paint paint
     */
    @Override
    public void initPaint(@NonNull Context context, @NonNull Paint paint) {
        paint.setColor(Color.GRAY);
    }

    @Override
    public int getItemHeight() {
        return lineHeight;
    }
}
