package app.view.delegate;

import android.util.Pair;
import android.view.View;

import app.view.state.ViewState;

/**
 * Works out a view's measured width and height from its measure specs.
 */
public class Measurer {

    /**
     * Returns the sizes carried by the two measure specs, as (width, height).
     */
    public Pair<Integer, Integer> measure(ViewState state, int widthMeasureSpec, int heightMeasureSpec) {
        return new Pair<>(View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec));
    }
}
