package app.view.delegate;

import android.graphics.Canvas;
import android.view.MotionEvent;

import app.view.callback.Callback2;
import app.view.state.ViewState;

/**
 * Draws a view from its state and takes its touch events; ViewFacade forwards to it.
 */
public class Renderer {

    /**
     * Listener set through ViewFacade.setListener. No members are called yet.
     */
    public interface Listener {
    }

    public final ViewState state;
    public Listener listener;
    public Callback2 callback;

    public Renderer(ViewState state) {
        this.state = state;
    }

    /**
     * Nothing in the state is drawable yet, so this draws nothing.
     */
    public void draw(Canvas canvas) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Touch events are not used yet.
     */
    public void onTouchEvent(MotionEvent event) {
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }
}
