package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stands in for SmartRefreshLayout's {@code MaterialHeader} (io.github.scwang90
 * refresh-header-material 2.0.5): the served build uses the old Android support library, so it
 * cannot run in this AndroidX app.
 * <p>
 * The stand-in {@link com.scwang.smart.refresh.layout.SmartRefreshLayout} draws its own Material
 * spinner, so this header draws nothing: it keeps its colour scheme and gives it to the spinner
 * of the refresh layout it sits in.
 */
public class MaterialHeader extends View {

    private int[] colors;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the spinner's colours from colour resource ids, cycled through while it spins. */
    public MaterialHeader setColorSchemeResources(int... colorIds) {
        int[] resolved = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            resolved[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        colors = resolved;
        applyColors();
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyColors();
    }

    private void applyColors() {
        if (colors == null || colors.length == 0) {
            return;
        }
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof SwipeRefreshLayout) {
                ((SwipeRefreshLayout) parent).setColorSchemeColors(colors);
                return;
            }
        }
    }
}
