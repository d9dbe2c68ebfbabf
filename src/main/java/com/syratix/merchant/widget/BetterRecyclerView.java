/*
 * A RecyclerView that asks its parent not to intercept touches while a drag moves at least as far
 * sideways as vertically. Mainly vertical moves hand interception back to the parent. Each event
 * then continues to the normal RecyclerView dispatch.
 */
package com.syratix.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView {
  public BetterRecyclerView(Context context) {
    super(context);
  }

  public BetterRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Starts at -1 and is updated on ACTION_DOWN and on moves.
   */
  public int lastRawX = -1;
  public int lastRawY = -1;

  // Keeps the parent from intercepting mostly horizontal drags.
  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    int curX = (int) ev.getRawX();
    int curY = (int) ev.getRawY();

    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastRawX = curX;
        lastRawY = curY;
        // Claims the gesture from its start, before any direction is known.
        getParent().requestDisallowInterceptTouchEvent(true);
        break;
      case MotionEvent.ACTION_MOVE:
        int deltaX = Math.abs(curX - lastRawX);
        int deltaY = Math.abs(curY - lastRawY);
        // Ties count as horizontal, for example a move of 10 px in x and 10 px in y keeps the
        // parent blocked, while 4 px in x and 12 px in y releases it.
        if ((0 + deltaX) >= (0 + deltaY)) {
          getParent().requestDisallowInterceptTouchEvent(true);
        } else {
          getParent().requestDisallowInterceptTouchEvent(false);
        }
        // The direction is judged from the previous event, not from the touch-down point.
        lastRawX = curX;
        lastRawY = curY;
        break;
    }

    return super.dispatchTouchEvent(ev);
  }
}
