package com.syratix.commonres.widget.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast in the style of a tip dialog: a dark rounded box in the middle of the screen with an
 * icon for its type above an optional message.
 * <p>
 * The types are those of the tip dialog: {@link #TYPE_NOTHING} shows only the text,
 * {@link #TYPE_LOADING} a spinner, {@link #TYPE_SUCCESS} a tick, {@link #TYPE_ERROR} a cross and
 * {@link #TYPE_INFO} an exclamation mark. A null or empty message shows the icon alone.
 */
public class TipToast {
    public static final int TYPE_NOTHING = 0;
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_SUCCESS = 2;
    public static final int TYPE_ERROR = 3;
    public static final int TYPE_INFO = 4;

    private final Toast toast;

    private TipToast(Toast toast) {
        this.toast = toast;
    }

    public static TipToast create(Context context, int type) {
        return create(context, type, null);
    }

    public static TipToast create(Context context, int type, CharSequence message) {
        // The application context keeps the toast alive when the calling screen closes.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        Toast toast = new Toast(appContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(buildView(appContext, type, message));
        return new TipToast(toast);
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }

    private static LinearLayout buildView(Context context, int type, CharSequence message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setMinimumWidth(dp(context, 120));
        int padding = dp(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 12));
        layout.setBackground(background);

        if (type == TYPE_LOADING) {
            layout.addView(new ProgressBar(context), new LinearLayout.LayoutParams(
                    dp(context, 32), dp(context, 32)));
        } else if (type == TYPE_SUCCESS || type == TYPE_ERROR || type == TYPE_INFO) {
            TextView icon = new TextView(context);
            icon.setTextColor(Color.WHITE);
            icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            icon.setGravity(Gravity.CENTER);
            icon.setText(type == TYPE_SUCCESS ? "\u2713" : type == TYPE_ERROR ? "\u2715" : "!");
            layout.addView(icon, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setGravity(Gravity.CENTER);
            text.setMaxLines(3);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setText(message);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (layout.getChildCount() > 0) {
                params.topMargin = dp(context, 12);
            }
            layout.addView(text, params);
        }
        return layout;
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
