package app.view.delegate;

import android.content.Context;
import android.util.AttributeSet;

import app.view.state.ViewState;

/**
 * Reads a view's XML attributes into its state.
 */
public class AttributeReader {

    public final ViewState state;

    public AttributeReader(ViewState state) {
        this.state = state;
    }

    /**
     * The state has no attribute-backed fields yet, so nothing is read.
     */
    public void read(Context context, AttributeSet attrs) {
    }
}
