package com.qmuiteam.qmui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for QMUI's loading view (QMUI 2.0.1 can't be linked here): twelve spokes of fading
 * colour that turn while the view is attached.
 */
public class QMUILoadingView extends View {
    private static final int LINE_COUNT = 12;
    private static final int DEGREE_PER_LINE = 360 / LINE_COUNT;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size;
    private int color = 0xFFFFFFFF;
    private int step;
    private ValueAnimator animator;

    public QMUILoadingView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes to the superclass, but size and colour are not read from it: size
     * starts at 32dp and colour at white, unlike QMUI, which takes both from the view's layout
     * attributes.
     */
    public QMUILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        size = (int) (32 * context.getResources().getDisplayMetrics().density + 0.5f);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofInt(0, LINE_COUNT - 1);
        animator.addUpdateListener(a -> {
            step = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(step * DEGREE_PER_LINE, size / 2f, size / 2f);
        float width = size / 12f;
        float height = size / 6f;
        paint.setStrokeWidth(width);
        for (int i = 0; i < LINE_COUNT; i++) {
            canvas.rotate(DEGREE_PER_LINE, size / 2f, size / 2f);
            int alpha = (int) (255f * (i + 1) / LINE_COUNT);
            paint.setColor((color & 0x00FFFFFF) | (alpha << 24));
            canvas.drawLine(size / 2f, width / 2f + 1, size / 2f, width / 2f + 1 + height, paint);
        }
        canvas.restoreToCount(save);
    }
}
