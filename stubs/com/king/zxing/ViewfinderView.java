/*
 * Dims the view outside a centred square, draws corner marks and sweeps a line down the square
 * every two seconds. In this stub the colours and the 0.625 size ratio are fixed and the
 * attributes passed in are never read, unlike zxing-lite, whose view takes such settings from XML
 * attributes.
 */
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for zxing-lite's finder view (the served 2.1.1 needs CameraX, which can't run here):
 * dims the picture outside a centred square frame, marks the frame's corners and sweeps a scan
 * line down through it.
 */
public class ViewfinderView extends View {
    private static final long SWEEP_MS = 2000;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(0x60000000);
        cornerPaint.setColor(0xFF1FB3E2);
        linePaint.setColor(0xFF1FB3E2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = (int) (Math.min(w, h) * 0.625f);
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        frame.set(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (frame.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        float density = getResources().getDisplayMetrics().density;
        int thick = (int) (4 * density + 0.5f);
        int length = (int) (20 * density + 0.5f);
        Rect f = frame;
        canvas.drawRect(f.left, f.top, f.left + length, f.top + thick, cornerPaint);
        canvas.drawRect(f.left, f.top, f.left + thick, f.top + length, cornerPaint);
        canvas.drawRect(f.right - length, f.top, f.right, f.top + thick, cornerPaint);
        canvas.drawRect(f.right - thick, f.top, f.right, f.top + length, cornerPaint);
        canvas.drawRect(f.left, f.bottom - thick, f.left + length, f.bottom, cornerPaint);
        canvas.drawRect(f.left, f.bottom - length, f.left + thick, f.bottom, cornerPaint);
        canvas.drawRect(f.right - length, f.bottom - thick, f.right, f.bottom, cornerPaint);
        canvas.drawRect(f.right - thick, f.bottom - length, f.right, f.bottom, cornerPaint);

        float progress = (getDrawingTime() % SWEEP_MS) / (float) SWEEP_MS;
        int lineY = f.top + (int) (progress * (f.height() - thick));
        int lineHeight = Math.max(1, (int) (2 * density));
        canvas.drawRect(f.left + thick, lineY, f.right - thick, lineY + lineHeight, linePaint);
        postInvalidateOnAnimation();
    }
}
