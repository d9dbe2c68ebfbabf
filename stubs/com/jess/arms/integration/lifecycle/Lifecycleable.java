package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

/**
 * Stand-in for the MVP framework's lifecycle source: the subject that emits a screen's lifecycle
 * events, so that requests can end with the screen.
 */
public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
