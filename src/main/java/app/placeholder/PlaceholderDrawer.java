package app.placeholder;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.tylersuehr.esr.EmptyStateRecyclerView;

import androidx.annotation.NonNull;

/**
 * 占位图抽象类
 */
public abstract class PlaceholderDrawer
        implements EmptyStateRecyclerView.StateDisplay {
    /**
     * ANIMATION_DURATION
     */
    public static final int ANIMATION_DURATION = 900;
    /**
     * Shared by every draw call; once the animator starts, it rewrites this paint's color.
     */
    public final Paint paint;

    /**
     * animating
     */
    public boolean animating = true;
    /**
     * rowCount
     */
    public int rowCount = 3;
    /**
     * animator
     */
    public ValueAnimator animator;

    /**
     * PlaceholderDrawer
     *
     * @param context context
     */
    public PlaceholderDrawer(Context context) {
        // initPaint runs from this constructor, before any subclass field is assigned, so subclass
        // initPaint sees padding and sizes still at 0.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.initPaint(context, paint);
    }

    /**
     * configureAnimator
     *
     * @param animator animator
     */
    public void configureAnimator(@NonNull ValueAnimator animator) {
        // Each sweep through the greys takes 900 ms, then reverses, repeating until the animator
        // is cancelled.
        animator.setDuration(ANIMATION_DURATION);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * onDrawState
     * @param recyclerView recyclerView
     * @param canvas canvas
     */
    @Override
    public final void onDrawState(EmptyStateRecyclerView recyclerView, Canvas canvas) {
        final EmptyStateRecyclerView emptyStateRecyclerView = recyclerView;
        int width = emptyStateRecyclerView.getMeasuredWidth(), height=
        emptyStateRecyclerView.getMeasuredHeight();
        // Drawing runs on every frame; the animator below is created at most once, on the first
        // draw where animating is true.
        this.drawPlaceholder(rowCount, width, height, canvas, paint);
        if (animating && animator == null) {
            // The "color" property drives Paint.setColor, and ArgbEvaluator blends through the
            // three greys, overriding the color set in initPaint.
            this.animator = ObjectAnimator.ofObject(
                    paint, "color", new ArgbEvaluator(),
                    Color.parseColor("#E0E0E0"),
                    Color.parseColor("#BDBDBD"),
                    Color.parseColor("#9E9E9E")
            );
            this.configureAnimator(this.animator);

            /* Makes sure we animate the view */
            this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // A detached view stops the animator; the next draw after reattaching
                    // starts a new one.
                    if (emptyStateRecyclerView.getWindowToken() == null) {
                        animation.cancel();
                        if (PlaceholderDrawer.this.animator == animation) {
                            PlaceholderDrawer.this.animator = null;
                        }
                        return;
                    }
                    // Each color step forces a redraw, so onDrawState paints again with the new
                    // color.
                    emptyStateRecyclerView.invalidate();
                }
            });
            this.animator.start();
        }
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
    public abstract void drawPlaceholder(int totalCount, int width, int height, Canvas canvas, Paint paint);

    /**
     * initPaint
     *
     * @param context context
     * @param paint paint
     */
    public abstract void initPaint(@NonNull Context context,
                                      @NonNull Paint paint);

    /**
     * getItemHeight
     *
     * @return int
     */
    public abstract int getItemHeight();

    /**
     * 设置是否显示animating
     *
     * @param animating animating
     */
    public void setAnimating(boolean animating) {
        this.animating = animating;
        if (!animating && animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 设置占位行数
     *
     * @param rowCount 行数
     */
    public void setRowCount(int rowCount) {
        // Passed to drawPlaceholder as totalCount on the next draw; the default is 3.
        this.rowCount = rowCount;
    }
}
