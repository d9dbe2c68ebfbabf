package com.qmuiteam.qmui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import java.util.Arrays;

/**
 * Stand-in for QMUI's resource helper (QMUI 2.0.1 can't be linked here): reads values of theme
 * attributes. An attribute the theme lacks gives 0 or null.
 */
public final class QMUIResHelper {
    private QMUIResHelper() {
    }

    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    public static int getAttrDimen(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }

    public static Drawable getAttrDrawable(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            int resId = array.getResourceId(0, 0);
            return resId == 0 ? array.getDrawable(0) : ContextCompat.getDrawable(context, resId);
        } finally {
            array.recycle();
        }
    }

    /**
     * Styles {@code textView} with the style the theme attribute {@code attr} refers to: its text
     * appearance, and its gravity and paddings where the style sets them. Nothing changes when the
     * theme lacks the attribute.
     */
    public static void assignTextViewWithAttr(TextView textView, int attr) {
        Context context = textView.getContext();
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return;
        }
        int style = value.resourceId != 0 ? value.resourceId : value.data;
        if (style == 0) {
            return;
        }
        // Only the style's text-appearance items, such as text colour and size, are applied here,
        // plus the gravity and padding read below; items such as singleLine or maxLines are not,
        // unlike QMUI's helper, which also applies those.
        TextViewCompat.setTextAppearance(textView, style);
        int[] attrs = {android.R.attr.gravity, android.R.attr.padding, android.R.attr.paddingLeft,
                android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom};
        Arrays.sort(attrs);
        TypedArray array = context.obtainStyledAttributes(style, attrs);
        try {
            int gravity = Arrays.binarySearch(attrs, android.R.attr.gravity);
            if (array.hasValue(gravity)) {
                textView.setGravity(array.getInt(gravity, textView.getGravity()));
            }
            int all = array.getDimensionPixelSize(Arrays.binarySearch(attrs, android.R.attr.padding), -1);
            int left = all >= 0 ? all : textView.getPaddingLeft();
            int top = all >= 0 ? all : textView.getPaddingTop();
            int right = all >= 0 ? all : textView.getPaddingRight();
            int bottom = all >= 0 ? all : textView.getPaddingBottom();
            left = array.getDimensionPixelSize(Arrays.binarySearch(attrs, android.R.attr.paddingLeft), left);
            top = array.getDimensionPixelSize(Arrays.binarySearch(attrs, android.R.attr.paddingTop), top);
            right = array.getDimensionPixelSize(Arrays.binarySearch(attrs, android.R.attr.paddingRight), right);
            bottom = array.getDimensionPixelSize(Arrays.binarySearch(attrs, android.R.attr.paddingBottom), bottom);
            textView.setPadding(left, top, right, bottom);
        } finally {
            array.recycle();
        }
    }
}
