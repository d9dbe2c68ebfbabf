/*
 * Draws placeholder rows shaped like cards. Each row is a circle followed by two bars to its
 * right, and the second bar is shorter. Sizes are dp values converted with the screen density at
 * construction. getItemHeight gives the vertical step between rows, and the height argument is
 * never used, so the row count alone decides how far down drawing goes.
 */
package app.placeholder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

/**
 * 卡片占位图
 */
public class CardPlaceholder extends PlaceholderDrawer {
    /**
     * padding
     */
    public final int padding;
    /**
     * margin
     */
    public final int margin;
    /**
     * avatarSize
     */
    public int avatarSize;
    /**
     * lineHeight
     */
    public int lineHeight;

    /**
     * CardPlaceholder
     *
     * @param context context
     */
    public CardPlaceholder(Context context) {
        super(context);

        /* Set the paddings, sizes */
        final float density = context.getResources().getDisplayMetrics().density;
        this.padding = (int) (8 * density);
        this.margin = (int) (16 * density);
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

        /* Draw the parts of each item */
        for (int i = 0; i < totalCount; i++) {
            // Here top is the circle's center y. At density 2 (radius 40, margin 32, step 112),
            // row 1 centers at 112 + 40 + 32 = 184.
            top = (itemHeight * i) + avatarRadius + margin;

            /* Draw avatar */
            left = avatarRadius + margin;
            canvas.drawCircle(left, top, avatarRadius, paint);

            /* Draw a single line */
            int padd = ((avatarSize - (lineHeight + padding + lineHeight)) >> 1);
            left += (avatarRadius + margin);
            // padd centers both bars and the gap between them against the circle. At density 2,
            // padd = (80 − (24 + 16 + 24)) / 2 = 8, so the first bar starts 32 above the center.
            top -= (avatarRadius - padd);
            // This simplifies to width − 2·margin, so the bar's right end does not depend on left.
            right = left + ((width - left) - (margin << 1));
            bottom = top + lineHeight;
            canvas.drawRect(left, top, right, bottom, paint);

            /* Draw the second line below the first */
            top +=  (padding + lineHeight);
            // This ends at width − 8·margin, which makes the second bar shorter than the first.
            right = left + ((width - left) - (margin << 3));
            bottom = top + lineHeight;
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public void initPaint(@NonNull Context context, @NonNull Paint paint) {
        paint.setColor(Color.GRAY);
    }

    @Override
    public int getItemHeight() {
        // Each circle's bottom lands exactly on the next row's start. The next circle's top margin
        // then provides the gap.
        return avatarSize + margin;
    }
}
