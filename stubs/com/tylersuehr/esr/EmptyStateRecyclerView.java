package com.tylersuehr.esr;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the empty-state RecyclerView (esr is not served): a RecyclerView that, while it is
 * in a state with a display set for it, draws that display over itself.
 */
public class EmptyStateRecyclerView extends RecyclerView {
    public static final byte STATE_EMPTY = 0;
    public static final byte STATE_LOADING = 1;
    public static final byte STATE_ERROR = 2;
    public static final byte STATE_OK = 3;

    /** Draws one state of the list. */
    public interface StateDisplay {
        void onDrawState(EmptyStateRecyclerView rv, Canvas canvas);
    }

    private final Map<Byte, StateDisplay> displays = new HashMap<>();
    private byte state = STATE_OK;

    public EmptyStateRecyclerView(Context context) {
        super(context);
    }

    public EmptyStateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStateRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStateDisplay(byte state, StateDisplay display) {
        displays.put(state, display);
        invalidate();
    }

    public void clearStateDisplays() {
        displays.clear();
        invalidate();
    }

    /** Puts the list in the given state and redraws it. */
    public void invokeState(byte state) {
        this.state = state;
        invalidate();
    }

    public byte getState() {
        return state;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        StateDisplay display = displays.get(state);
        if (display != null) {
            display.onDrawState(this, canvas);
        }
    }
}
