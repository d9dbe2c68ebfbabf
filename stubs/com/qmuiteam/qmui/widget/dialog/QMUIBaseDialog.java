package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.qmuiteam.qmui.skin.QMUISkinManager;

/**
 * Stand-in for QMUI's dialog base (QMUI 2.0.1 can't be linked here): an AppCompat dialog that
 * keeps its skin manager.
 */
public class QMUIBaseDialog extends AppCompatDialog {
    private QMUISkinManager skinManager;

    public QMUIBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setSkinManager(QMUISkinManager skinManager) {
        this.skinManager = skinManager;
    }

    public QMUISkinManager getSkinManager() {
        return skinManager;
    }
}
