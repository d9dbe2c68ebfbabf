package org.simple.eventbus;

/**
 * Stand-in for AndroidEventBus's thread modes (org.simple:androideventbus is not served): where a
 * subscriber method runs.
 */
public enum ThreadMode {
    /** On the main thread. */
    MAIN,
    /** On the thread that posted the event. */
    POST,
    /** On a background thread. */
    ASYNC
}
