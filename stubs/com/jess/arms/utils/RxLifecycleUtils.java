package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.Subject;

/**
 * Stand-in for the MVP framework's lifecycle binding: a request started by a screen ends with
 * the screen (or at the given event).
 */
public final class RxLifecycleUtils {

    @SuppressWarnings("unchecked")
    private static <E> Subject<E> subject(Object view) {
        // The framework requires the kind that matches the event, activity or fragment, and throws
        // otherwise, while this stub only requires Lifecycleable.
        if (!(view instanceof Lifecycleable)) {
            throw new IllegalArgumentException("view isn't Lifecycleable");
        }
        return ((Lifecycleable<E>) view).provideLifecycleSubject();
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(Object view, ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(RxLifecycleUtils.<ActivityEvent>subject(view), event);
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(Object view, FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(RxLifecycleUtils.<FragmentEvent>subject(view), event);
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(Object view) {
        if (view instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(RxLifecycleUtils.<FragmentEvent>subject(view));
        }
        return RxLifecycleAndroid.bindActivity(RxLifecycleUtils.<ActivityEvent>subject(view));
    }
}
