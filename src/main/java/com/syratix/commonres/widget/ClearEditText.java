/*
 * Adds a clear button to an edit text, using the end compound-drawable slot. init picks the
 * drawable and installs a text watcher; every text change and focus change then calls
 * updateClearIcon, which puts the drawable in that slot or takes it out. onTouchEvent treats an
 * ACTION_UP over the shown button as a clear, and it tells whether the button is shown by
 * comparing the slot with the stored drawable.
 */
package com.syratix.commonres.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

import com.syratix.commonres.R;

/**
 * An edit text with a clear button at its end. The button shows while the field has focus and
 * holds text; tapping it empties the field. A drawable set at the end in the layout is used as the
 * button, otherwise the AppCompat clear icon.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Index 2 is the end slot; the relative end is checked before the absolute right.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = getCompoundDrawables()[2];
        }
        if (clearDrawable == null) {
            clearDrawable = AppCompatResources.getDrawable(context, R.drawable.abc_ic_clear_material);
        }
        if (clearDrawable != null) {
            // setCompoundDrawablesRelative draws a drawable at its own bounds, so without this the
            // button would have no size.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // The constructors of the super classes may set text before clearDrawable exists.
        if (clearDrawable == null) {
            return;
        }
        // The button is hidden on losing focus as well as when the text is empty.
        boolean visible = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are passed back unchanged, so only the end slot
        // changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconShown()) {
            float x = event.getX();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // In RTL the end is on the left. The touch area is the drawable's width inside the
            // padding. Example: width 500, right padding 20 and a 48 px icon give x >= 432.
            boolean onIcon = rtl
                    ? x <= getPaddingLeft() + clearDrawable.getBounds().width()
                    : x >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (onIcon) {
                // The text change hides the button through the watcher. Returning true consumes
                // the release, so the super class does not receive it.
                setText(null);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isClearIconShown() {
        // An identity check, so a different drawable placed at the end does not count as the
        // button.
        return clearDrawable != null && getCompoundDrawablesRelative()[2] == clearDrawable;
    }
}
