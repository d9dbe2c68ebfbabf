/*
 * Draws the error-state picture and caption for an EmptyStateRecyclerView, by default a bundled
 * error icon with an unknown-error message. The image is decoded once in the constructor.
 * onDrawState places it just above the view's vertical center with the caption centered below,
 * using the same geometry as the empty-state display.
 */
package com.syratix.commonres.widget.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import com.tylersuehr.esr.EmptyStateRecyclerView;
import com.syratix.commonres.R;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * 默认的错误状态实现
 */
public class RecyclerErrorState implements EmptyStateRecyclerView.StateDisplay {
    private final Bitmap bitmap;
    private final Paint bitmapPaint;
    private final float margin;
    private final String title;
    private final TextPaint titlePaint;

    public RecyclerErrorState(@NonNull Context context) {
        // Delegates to the full constructor with the module's default error drawable and message
        // string.
        this(context, R.drawable.ic_recycler_view_error, context.getString(R.string.text_error_unknown));
    }

    public RecyclerErrorState(@NonNull Context context, @DrawableRes int error_resource, @NonNull String title) {
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.title = title;
        // onDrawState reads this bitmap's size directly, so the resource must decode as a bitmap
        // image such as a PNG or JPEG.
        this.bitmap = BitmapFactory.decodeResource(context.getResources(), error_resource);
        // 5dp in pixels, added below the text size to place the caption baseline.
        this.margin = displayMetrics.density * 5.0F;
        this.titlePaint.setColor(Color.parseColor("#CACACA"));
        this.titlePaint.setTextSize(15.0F * displayMetrics.scaledDensity);
        this.titlePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDrawState(EmptyStateRecyclerView rv, Canvas canvas) {
        int width = rv.getMeasuredWidth();
        int height = rv.getMeasuredHeight();
        float centerX = (float) (width >> 1);
        float centerY = (float) (height >> 1);
        // The image's bottom edge lands on centerY; a 64x64 bitmap in a 300x400 view gives the box
        // (118, 136, 182, 200).
        Rect dst = new Rect((int) (centerX - (float) (this.bitmap.getWidth() / 2)),
                (int) (centerY - (float) this.bitmap.getHeight()),
                (int) ((float) (this.bitmap.getWidth() / 2) + centerX), (int) centerY);
        canvas.drawBitmap(this.bitmap, null, dst, this.bitmapPaint);
        if (this.title != null) {
            // With a 400px-tall view, 30px text and a 10px margin, the baseline is 240.
            float baseline = centerY + (this.titlePaint.getTextSize() + this.margin);
            canvas.drawText(this.title, centerX, baseline, this.titlePaint);
        }

    }
}
