/*
 * Tri-state sort toggle made of a title and an icon, inflated from a layout and styled from XML
 * attributes. The state lives in sortStatus, and each setter changes it together with the text
 * color and icon, so the visuals follow the state as long as the setters are used. Callers flip it
 * with toggleSortStatus or force a state, and read the request-parameter code through
 * getSortStatusParm.
 */
package com.syratix.merchant.widget.sort;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syratix.merchant.R;

import java.util.HashMap;
import java.util.Map;

public class SortButton extends FrameLayout {
    public final static int SORT_DESC = -1;
    public final static int SORT_NONE = 0;
    public final static int SORT_ASC = 1;

    // maps the sort status to the value sent as request parameter
    public static Map<Integer, Integer> sortStatusParams = new HashMap<Integer, Integer>() {
        {
            // Parameter codes differ from the status constants: descending sends 1, none sends 0
            // and ascending sends 2, so a descending button reports 1 rather than -1.
            put(SORT_DESC, 1);
            put(SORT_NONE, 0);
            put(SORT_ASC, 2);
        }
    };

    public TextView titleView;
    public ImageView iconView;
    public String titleText;

    public int normalColor;
    public int activeColor;
    public Drawable normalIcon;
    public Drawable ascIcon;
    public Drawable descIcon;

    public int sortStatus = SORT_NONE;

    public SortButton(Context context) {
        this(context, null);
    }

    public SortButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_sort_button, this, true);
        titleView = (TextView) findViewById(R.id.tv_sort_title);
        iconView = (ImageView) findViewById(R.id.iv_sort_icon);

        // Attributes are read by styleable index; an unset color falls back to the accent color or
        // black, and an unset drawable falls back to the bundled sort icons, so each icon has a
        // value even when the XML omits it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SortButton);
        if (typedArray != null) {
            titleText = typedArray.getString(4);
            activeColor = typedArray.getColor(5, getResources().getColor(R.color.colorAccent));
            normalColor = typedArray.getColor(2, getResources().getColor(android.R.color.black));
            normalIcon = typedArray.getDrawable(1);
            if (normalIcon == null) {
                normalIcon = getResources().getDrawable(R.drawable.ic_filter_sort_normal);
            }
            ascIcon = typedArray.getDrawable(0);
            if (ascIcon == null) {
                ascIcon = getResources().getDrawable(R.drawable.ic_filter_sort_up);
            }
            descIcon = typedArray.getDrawable(3);
            if (descIcon == null) {
                descIcon = getResources().getDrawable(R.drawable.ic_filter_sort_down);
            }
            typedArray.recycle();
        }
        // Applied directly rather than through setSortNormal, because that setter does nothing
        // while sortStatus is already SORT_NONE.
        titleView.setText(titleText);
        titleView.setTextColor(normalColor);
        iconView.setImageDrawable(normalIcon);
    }

    public int getSortStatusParm() {
        // A sortStatus outside the three constants finds no entry, and unboxing the null result
        // throws NullPointerException.
        return sortStatusParams.get(sortStatus);
    }

    public void toggleSortStatus() {
        // Anything but ascending becomes ascending, so from SORT_NONE the first toggle gives
        // ascending and later toggles alternate descending and ascending; toggling never returns
        // to SORT_NONE.
        if (sortStatus == SORT_ASC) {
            setSortDescending();
        } else {
            setSortAscending();
        }
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    public int getSortStatus() {
        return sortStatus;
    }

    public void setSortNormal() {
        // Each setter does nothing when the state is unchanged, so repeated calls leave color and
        // icon as they are.
        if (sortStatus != SORT_NONE) {
            sortStatus = SORT_NONE;
            titleView.setTextColor(normalColor);
            iconView.setImageDrawable(normalIcon);
        }
    }

    public void setSortAscending() {
        if (sortStatus != SORT_ASC) {
            sortStatus = SORT_ASC;
            titleView.setTextColor(activeColor);
            iconView.setImageDrawable(ascIcon);
        }
    }

    public void setSortDescending() {
        if (sortStatus != SORT_DESC) {
            sortStatus = SORT_DESC;
            titleView.setTextColor(activeColor);
            iconView.setImageDrawable(descIcon);
        }
    }
}
