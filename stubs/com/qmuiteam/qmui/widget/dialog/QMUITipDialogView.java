package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Stand-in for QMUI's tip dialog content view (QMUI 2.0.1 can't be linked here): a dark rounded
 * box that stacks an icon or loading view above a text, centred.
 */
public class QMUITipDialogView extends LinearLayout {

    public QMUITipDialogView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xC0000000);
        background.setCornerRadius(15 * density);
        setBackground(background);
        int horizontal = (int) (16 * density + 0.5f);
        int vertical = (int) (20 * density + 0.5f);
        setPadding(horizontal, vertical, horizontal, vertical);
        setMinimumWidth((int) (120 * density + 0.5f));
        setMinimumHeight((int) (56 * density + 0.5f));
    }
}
