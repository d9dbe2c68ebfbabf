package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Stand-in for the MVP framework's activity lifecycle source.
 */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
