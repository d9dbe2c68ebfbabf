package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

/**
 * Stand-in for QMUI's dialog box view (QMUI 2.0.1 can't be linked here): a white rounded box
 * that stacks the dialog's title, content and actions from top to bottom.
 */
public class QMUIDialogView extends LinearLayout {

    public QMUIDialogView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(12 * density);
        setBackground(background);
        setClipToOutline(true);
    }
}
