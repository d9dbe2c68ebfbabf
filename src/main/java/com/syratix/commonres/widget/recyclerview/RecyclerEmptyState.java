/*
 * Draws the empty-state picture and caption for an EmptyStateRecyclerView. The constructor loads
 * the image resource once and renders it from a drawable when it cannot be decoded as a bitmap. It
 * also prepares paints sized from the display density. onDrawState draws the image so that its
 * bottom edge sits on the view's vertical center, with the caption centered below it. All fields
 * are final, so changing the image or text needs a new instance.
 */
package com.syratix.commonres.widget.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import com.tylersuehr.esr.EmptyStateRecyclerView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * 默认的Empty状态实现,自定义资源
 */
public class RecyclerEmptyState implements EmptyStateRecyclerView.StateDisplay {
    private final Bitmap bitmap;
    private final Paint bitmapPaint;

    /**
     * Gap in pixels between the center line and the caption, 5dp converted by density; at density
     * 2 it is 10px.
     */
    private final float margin;
    private final String title;
    private final TextPaint titlePaint;

    public RecyclerEmptyState(@NonNull Context context, @DrawableRes int empty_resource, @NonNull String title) {
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.title = title;
        // BitmapFactory returns null for a resource it cannot decode as a bitmap, such as a vector
        // drawable, so such a resource is rendered into a bitmap instead.
        Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), empty_resource);
        this.bitmap = decoded != null ? decoded : renderDrawable(context, empty_resource);
        this.margin = displayMetrics.density * 5.0F;
        this.titlePaint.setColor(Color.parseColor("#CACACA"));
        // 15sp in pixels through scaledDensity, so the caption follows the user's font size
        // setting; at scaledDensity 2 it is 30px.
        this.titlePaint.setTextSize(15.0F * displayMetrics.scaledDensity);
        this.titlePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDrawState(EmptyStateRecyclerView rv, Canvas canvas) {
        int width = rv.getMeasuredWidth();
        int height = rv.getMeasuredHeight();
        // Halving by shift: a width of 721 gives a centerX of 360.
        float centerX = (float) (width >> 1);
        float centerY = (float) (height >> 1);
        // The bitmap is null when neither decoding nor rendering produced one; then only the
        // caption is drawn.
        if (this.bitmap != null) {
            // The box is centered on centerX and spans one bitmap height upward from centerY; a
            // 100x80 bitmap in a 400x600 view gives (150, 220, 250, 300). drawBitmap scales the
            // image into it.
            Rect dst = new Rect((int) (centerX - (float) (this.bitmap.getWidth() / 2)),
                    (int) (centerY - (float) this.bitmap.getHeight()),
                    (int) ((float) (this.bitmap.getWidth() / 2) + centerX), (int) centerY);
            canvas.drawBitmap(this.bitmap, null, dst, this.bitmapPaint);
        }
        if (this.title != null) {
            // With center alignment, x is the middle of the text; the baseline sits one text size
            // plus the margin below center, so 30px text and a 10px margin in a 600px-tall view
            // give 340.
            float baseline = centerY + (this.titlePaint.getTextSize() + this.margin);
            canvas.drawText(this.title, centerX, baseline, this.titlePaint);
        }

    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap, and returns null when
     * the drawable reports no positive intrinsic size, as a plain color drawable does.
     */
    private static Bitmap renderDrawable(Context context, @DrawableRes int resource) {
        Drawable drawable = context.getResources().getDrawable(resource);
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Bounds must be set because a drawable draws into its bounds, which start empty.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(out));
        return out;
    }
}
