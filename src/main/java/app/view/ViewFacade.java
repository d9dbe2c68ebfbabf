/*
 * Bundles one ViewState with three helpers so that a custom view can forward its calls here. init
 * reads XML attributes into the state, and measure computes a size pair from the state. Drawing,
 * touch events, the listener and the callback all go to the renderer. The renderer and the
 * attribute reader receive the state object when they are constructed, so attribute values reach
 * drawing through that shared instance.
 */
package app.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.view.callback.Callback2;
import app.view.delegate.AttributeReader;
import app.view.delegate.Measurer;
import app.view.delegate.Renderer;
import app.view.state.ViewState;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

/**
 * view门面
 */
public class ViewFacade {
    /**
     * Renderer
     */
    public Renderer renderer;
    /**
     * Measurer
     */
    public Measurer measurer;
    /**
     * AttributeReader
     */
    public AttributeReader initializer;
    /**
     * ViewState
     */
    public ViewState state;

    /**
     * ViewFacade
     */
    public ViewFacade() {
        // The state is created first because the renderer and the reader take it in their
        // constructors.
        this.state = new ViewState();
        this.renderer = new Renderer(state);
        this.measurer = new Measurer();
        this.initializer = new AttributeReader(state);
    }

    /**
     * getState
     */
    @NonNull
    public ViewState getState() {
        // A null state is replaced with a new ViewState. The renderer and initializer keep the
        // object they were given at construction.
        if (state == null) {
            state = new ViewState();
        }
        return state;
    }

    /**
     * draw
     * @param canvas canvas
     */
    public void draw(@NonNull Canvas canvas) {
        renderer.draw(canvas);
    }

    /**
     * init
     */
    public void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        initializer.read(context, attrs);
    }

    /**
     * measure
     */
    public Pair<Integer, Integer> measure(int widthMeasure, int heightMeasure) {
        // The current state field is passed on every call, so measuring always uses whatever
        // object the field holds.
        return measurer.measure(this.state, widthMeasure, heightMeasure);
    }

    /**
     * setListener
     *
     * @param listener 监听器
     */
    public void setListener(@Nullable Renderer.Listener listener) {
        renderer.setListener(listener);
    }

    /**
     * onTouchEvent
     */
    public void onTouchEvent(@Nullable MotionEvent event) {
        renderer.onTouchEvent(event);
    }

    /**
     * setCallback
     *
     * @param callback callback
     */
    public void setCallback(@Nullable Callback2 callback) {
        renderer.setCallback(callback);
    }

}
