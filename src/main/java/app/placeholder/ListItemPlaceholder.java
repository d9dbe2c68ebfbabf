/*
 * Draws placeholder list rows, each a circle at the left with one bar beside it, centered
 * vertically against the circle. The bar reaches to two paddings from the right edge. Dimensions
 * are dp values times the screen density, rows are spaced by getItemHeight, and the height
 * argument is unused.
 */
package app.placeholder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

/**
 * 列表项占位图
 */
public class ListItemPlaceholder extends PlaceholderDrawer {
    /**
     * padding
     */
    public final int padding;
    /**
     * avatarSize
     */
    public int avatarSize;
    /**
     * lineHeight
     */
    public int lineHeight;

    /**
     * ListItemPlaceholder
     *
     * @param context context
     */
    public ListItemPlaceholder(Context context) {
        super(context);

        /* Set the paddings, sizes */
        final float density = context.getResources().getDisplayMetrics().density;
        this.padding = (int) (16 * density);
        this.avatarSize = (int) (40 * density);
        this.lineHeight = (int) (12 * density);
    }

    @Override
    public void drawPlaceholder(int totalCount, int width, int height, Canvas canvas, Paint paint) {
        int avatarRadius = avatarSize >> 1;
        float top;
        float left;
        float right;
        float bottom;
        int itemHeight = getItemHeight();

        for (int i = 0; i < totalCount; i++) {
            // Here top is the circle's center y. At density 2 (padding 32, radius 40, step 112),
            // row 0 centers at 72 and row 1 at 184.
            top = (itemHeight * i) + padding + avatarRadius;
            left = padding + avatarRadius;
            canvas.drawCircle(left, top, avatarRadius, paint);

            // padd centers the bar against the circle. At density 2 it is (80 − 24) / 2 = 28, so
            // the bar spans center − 12 to center + 12.
            int padd = ((avatarSize - lineHeight) >> 1);
            bottom = top - (avatarRadius - padd);
            left += (avatarRadius + padding);
            // This simplifies to width − 2·padding.
            right = left + (width - left - (padding << 1));
            bottom += lineHeight;
            canvas.drawRect(left, top - (avatarRadius - padd), right, bottom, paint);
        }
    }

    @Override
    public void initPaint(@NonNull Context context, @NonNull Paint paint) {
        paint.setColor(Color.GRAY);
    }

    @Override
    public int getItemHeight() {
        // The row step is the circle height plus one padding, and that padding is the gap left
        // above each following circle.
        return avatarSize + padding;
    }
}
