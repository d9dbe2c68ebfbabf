/*
 * Builds a bottom-bar tab item entirely in code: a centred column holding a 24dp icon over an 11sp
 * title, plus a red badge laid over the top. checked, defaultDrawable and selectedDrawable are the
 * shared state. Each setter that changes one of them calls applyChecked, which chooses the icon
 * and the title colour from them. The badge is driven either by setMessageNumber for counts or by
 * setHasMessage for a bare dot, and whichever runs last decides its text and padding.
 */
package com.syratix.merchant.mvp.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syratix.merchant.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * One item of the main screen's bottom bar: an icon over a title. The checked item shows its
 * selected icon and the primary colour; a message count or dot shows at the icon's top right.
 * Built in code, so it needs no layout.
 */
public class MainTabItem extends BaseTabItem {

    /**
     * The title colour used when unchecked. The checked colour comes from the colorPrimary colour
     * resource.
     */
    private static final int TEXT_NORMAL = Color.parseColor("#999999");

    private final ImageView icon;
    private final TextView title;
    private final TextView badge;

    private Drawable defaultDrawable;
    private Drawable selectedDrawable;
    /**
     * False until setChecked(true) is called, so the constructor draws the unchecked state.
     */
    private boolean checked;
    private final int checkedColor;

    public MainTabItem(Context context) {
        super(context);
        // Read once in the constructor, so later theme or resource changes do not reach the
        // checked colour.
        checkedColor = ContextCompat.getColor(context, R.color.colorPrimary);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        // The column fills the whole item, so the icon and title sit centred in the full item
        // area.
        addView(column, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int iconSize = dp(24);
        column.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        column.addView(title, titleParams);

        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        // The 8dp minimum on both sides means that, with no text and no padding, the badge is an
        // 8dp dot.
        badge.setMinWidth(dp(8));
        badge.setMinHeight(dp(8));
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(Color.RED);
        // An 8dp radius on an 8dp-high badge makes the dot a full circle, and the ends stay fully
        // rounded once text widens it.
        badgeBackground.setCornerRadius(dp(8));
        badge.setBackground(badgeBackground);
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.topMargin = dp(4);
        // The badge is anchored at top centre and then shifted 14dp right and 4dp down. The icon
        // spans 12dp on each side of centre, so an 8dp dot starts at centre plus 10dp and overlaps
        // the icon's top-right corner.
        badgeParams.leftMargin = dp(14);
        addView(badge, badgeParams);

        // Draws the unchecked state before any drawable exists. The icon stays empty until
        // initialize or one of the drawable setters runs.
        applyChecked();
    }

    /**
     * Sets the icon drawn when not checked ({@code drawableRes}), the one drawn when checked
     * ({@code checkedDrawableRes}) and the title.
     */
    public void initialize(int drawableRes, int checkedDrawableRes, String titleText) {
        // Both drawables are resolved once and kept, so switching state needs no further resource
        // lookups.
        defaultDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        selectedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawableRes);
        title.setText(titleText);
        // Redraws at once so the new drawables show in whatever state the item is already in.
        applyChecked();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        applyChecked();
    }

    /** Shows {@code number} on the badge; 0 or less hides it, above 99 shows "99+". */
    public void setMessageNumber(int number) {
        if (number > 0) {
            // For example, 7 shows "7" and 120 shows "99+". The 4dp side padding then widens the
            // badge from a dot into a pill.
            badge.setText(number > 99 ? "99+" : String.valueOf(number));
            badge.setPadding(dp(4), 0, dp(4), 0);
            badge.setVisibility(VISIBLE);
        } else {
            // Hides the badge but leaves its text and padding in place; both setters overwrite
            // text and padding when they show it again.
            badge.setVisibility(GONE);
        }
    }

    /** Shows a dot without a number when {@code hasMessage}. */
    public void setHasMessage(boolean hasMessage) {
        // Clears any count left by setMessageNumber and removes its padding, so the badge shrinks
        // back to the 8dp dot.
        badge.setText("");
        badge.setPadding(0, 0, 0, 0);
        badge.setVisibility(hasMessage ? VISIBLE : GONE);
    }

    public void setTitle(String titleText) {
        title.setText(titleText);
    }

    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        applyChecked();
    }

    public void setSelectedDrawable(Drawable drawable) {
        selectedDrawable = drawable;
        applyChecked();
    }

    public String getTitle() {
        // Reads the text straight from the TextView, so it reflects initialize or setTitle and is
        // empty before either has run.
        return title.getText().toString();
    }

    private void applyChecked() {
        // If the item is checked but has no selected drawable, it falls back to the default
        // drawable rather than showing nothing.
        icon.setImageDrawable(checked && selectedDrawable != null ? selectedDrawable : defaultDrawable);
        title.setTextColor(checked ? checkedColor : TEXT_NORMAL);
    }

    private int dp(float value) {
        // Converts dp to whole pixels with rounding. For example, 24dp at density 2.0 gives 48 px,
        // and 2dp at density 1.5 gives 3 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
