package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for QMUI's dialog (QMUI 2.0.1 can't be linked here): a floating dialog whose box is
 * built by a {@link QMUIDialogBuilder}. It is cancelable and closes on a touch outside; its width
 * is the screen width less a margin on each side, at most 360dp.
 */
public class QMUIDialog extends QMUIBaseDialog {

    public QMUIDialog(Context context) {
        this(context, 0);
    }

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int margin = (int) (32 * metrics.density + 0.5f);
        int maxWidth = (int) (360 * metrics.density + 0.5f);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = Math.min(metrics.widthPixels - 2 * margin, maxWidth);
        window.setAttributes(lp);
    }

    /**
     * Builds a dialog whose content is one single-line text input below the title; the input is
     * read back with {@link #getEditText()} once the dialog is created.
     */
    public static class EditTextDialogBuilder extends QMUIDialogBuilder<EditTextDialogBuilder> {
        private EditText editText;

        public EditTextDialogBuilder(Context context) {
            super(context);
        }

        /** The input of the last dialog created, or null before {@link #create()}. */
        public EditText getEditText() {
            return editText;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, QMUIDialogView root, Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            int horizontal = (int) (24 * density + 0.5f);
            int vertical = (int) (16 * density + 0.5f);
            LinearLayout box = new LinearLayout(context);
            box.setPadding(horizontal, hasTitle() ? 0 : vertical, horizontal, vertical);
            editText = new EditText(context);
            editText.setSingleLine(true);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            box.addView(editText, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            editText.requestFocus();
            return box;
        }
    }
}
