package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Stand-in for the MVP framework's fragment lifecycle source.
 */
public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
