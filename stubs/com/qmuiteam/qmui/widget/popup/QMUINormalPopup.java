/*
 * Wraps the given content view in a rounded bubble, with an optional arrow, each time show is
 * called, and shows that in a PopupWindow next to the anchor or centred on screen. Unlike QMUI,
 * this stub stores the border width and the animation style but never uses them, so the bubble has
 * no border and opens without the chosen animation.
 */
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Stand-in for QMUI's bubble popup (QMUI 2.0.1 can't be linked here): shows the given view in a
 * rounded bubble of the given colour next to an anchor view, below or above it, with an arrow
 * pointing at the anchor when asked for; a touch outside closes it.
 */
public class QMUINormalPopup {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;
    public static final int DIRECTION_CENTER_IN_SCREEN = 2;

    protected final Context context;
    protected final int width;
    protected final int height;
    protected int preferredDirection = DIRECTION_BOTTOM;
    protected View contentView;
    protected int bgColor = 0xFFFFFFFF;
    protected int borderWidth;
    protected int radius;
    protected boolean arrow;
    protected int animStyle;
    private PopupWindow window;

    public QMUINormalPopup(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public QMUINormalPopup preferredDirection(int direction) {
        this.preferredDirection = direction;
        return this;
    }

    public QMUINormalPopup view(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public QMUINormalPopup bgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public QMUINormalPopup borderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public QMUINormalPopup radius(int radius) {
        this.radius = radius;
        return this;
    }

    public QMUINormalPopup arrow(boolean arrow) {
        this.arrow = arrow;
        return this;
    }

    public QMUINormalPopup animStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /** Shows the popup next to {@code anchor}. */
    public QMUINormalPopup show(View anchor) {
        if (contentView == null || anchor == null || anchor.getWindowToken() == null) {
            return this;
        }
        dismiss();
        float density = context.getResources().getDisplayMetrics().density;
        int arrowSize = arrow ? (int) (6 * density + 0.5f) : 0;
        boolean below = preferredDirection != DIRECTION_TOP;

        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        FrameLayout bubble = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        background.setCornerRadius(radius);
        bubble.setBackground(background);
        bubble.addView(contentView, new FrameLayout.LayoutParams(width, height));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        ArrowView arrowView = arrow ? new ArrowView(context, bgColor, below) : null;
        if (arrowView != null && below) {
            root.addView(arrowView, new LinearLayout.LayoutParams(arrowSize * 2, arrowSize));
        }
        root.addView(bubble, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (arrowView != null && !below) {
            root.addView(arrowView, new LinearLayout.LayoutParams(arrowSize * 2, arrowSize));
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setFocusable(false);
        int xOff = (anchor.getWidth() - root.getMeasuredWidth()) / 2;
        if (preferredDirection == DIRECTION_CENTER_IN_SCREEN) {
            window.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        } else if (below) {
            window.showAsDropDown(anchor, xOff, 0);
        } else {
            window.showAsDropDown(anchor, xOff, -anchor.getHeight() - root.getMeasuredHeight());
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
    }

    /** The little triangle that points from the bubble to the anchor. */
    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsUp;

        ArrowView(Context context, int color, boolean pointsUp) {
            super(context);
            this.pointsUp = pointsUp;
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            float w = getWidth();
            float h = getHeight();
            if (pointsUp) {
                path.moveTo(0, h);
                path.lineTo(w / 2, 0);
                path.lineTo(w, h);
            } else {
                path.moveTo(0, 0);
                path.lineTo(w / 2, h);
                path.lineTo(w, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
