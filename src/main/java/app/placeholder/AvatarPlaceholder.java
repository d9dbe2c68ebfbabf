package app.placeholder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

/**
 * 头像占位图
 */
public class AvatarPlaceholder extends PlaceholderDrawer {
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
     * AvatarPlaceholder
     *
     * @param context context
     */
    public AvatarPlaceholder(Context context) {
        // The superclass constructor has already called initPaint by the time this runs.
        super(context);
        /* Default count */
        this.setRowCount(2);

        /* Set the paddings, sizes */
        final float density = context.getResources().getDisplayMetrics().density;
        this.padding = (int) (16 * density);
        this.avatarSize = (int) (40 * density);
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
        int avatarRadius = avatarSize >> 1;
        float top;
        float right;
        float bottom;
        float left;
        int heightBetween = padding + lineHeight;
        int itemHeight = getItemHeight();

        /* Draw the parts of each item */
        for (int i = 0; i < totalCount; i++) {
            top = itemHeight * i;

            /* Draw the avatar */
            left = padding + avatarRadius;
            // bottom here is the circle's center y: item top plus padding plus radius.
            bottom = top + padding + avatarRadius;
            canvas.drawCircle(left, bottom, avatarRadius, paint);

            /* Draw the line beside the avatar */
            top = bottom - (avatarRadius - ((avatarSize - lineHeight) >> 1));
            left = left + (padding + avatarRadius);
            bottom = top + lineHeight;
            right = (width >> 2) + (avatarRadius + left);
            canvas.drawRect(left, top, right, bottom, paint);

            /* Draw the four lines below, the last one shorter */
            float lineRight;
            for (int j = 0; j < 4; j++) {
                // The lines start below the avatar plus two paddings, each one lineHeight +
                // padding below the last.
                top = (heightBetween * j) + (avatarSize + itemHeight * i + (padding << 1));
                bottom = top + lineHeight;
                // Gives right = width - padding for the first three lines and width - 7 * padding
                // for the last one.
                lineRight = padding + (width - (padding << ((j == 3) ? 3 : 1)));
                canvas.drawRect(padding, top, lineRight, bottom, paint);
            }
        }
    }

    /**
     * 初始化画笔
     * @param context context
     * @param paint paint
     */
    @Override
    public void initPaint(@NonNull Context context, @NonNull Paint paint) {
        paint.setColor(Color.GRAY);
    }

    @Override
    public int getItemHeight() {
        // Avatar, four lines and six paddings; at density 2 this is 80 + 192 + 96 = 368 px.
        return avatarSize + (padding * 6) + (lineHeight * 4);
    }
}
