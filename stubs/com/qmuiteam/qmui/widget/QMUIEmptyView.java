package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for QMUI's empty/loading view (QMUI 2.0.1 can't be linked here): a centred column of
 * a loading spinner, a title, a detail text and a button, each shown only when set.
 */
public class QMUIEmptyView extends LinearLayout {
    private final ProgressBar loadingView;
    private final TextView titleView;
    private final TextView detailView;
    private final Button button;

    public QMUIEmptyView(Context context) {
        this(context, null);
    }

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int gap = (int) (12 * context.getResources().getDisplayMetrics().density + 0.5f);
        loadingView = new ProgressBar(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, gap, 0, 0);
        detailView = new TextView(context);
        detailView.setGravity(Gravity.CENTER);
        detailView.setPadding(0, gap / 2, 0, 0);
        button = new Button(context);
        LayoutParams wrap = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(loadingView, new LayoutParams(wrap));
        addView(titleView, new LayoutParams(wrap));
        addView(detailView, new LayoutParams(wrap));
        LayoutParams buttonParams = new LayoutParams(wrap);
        buttonParams.topMargin = gap;
        addView(button, buttonParams);
        show(false, null, null, null, null);
        setVisibility(GONE);
    }

    /** Shows the view with the given parts; a null text hides its part. */
    public void show(boolean loading, String titleText, String detailText, String buttonText,
                     View.OnClickListener onButtonClickListener) {
        loadingView.setVisibility(loading ? VISIBLE : GONE);
        setText(titleView, titleText);
        setText(detailView, detailText);
        setText(button, buttonText);
        button.setOnClickListener(onButtonClickListener);
        setVisibility(VISIBLE);
    }

    /** Shows only the loading spinner, or nothing but the view when {@code loading} is false. */
    public void show(boolean loading) {
        show(loading, null, null, null, null);
    }

    public void hide() {
        setVisibility(GONE);
        loadingView.setVisibility(GONE);
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
