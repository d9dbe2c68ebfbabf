package navigation;

import android.os.Bundle;

/**
 * One entry of the app's fragment stack: a page that {@link host.BackHandleActivity} and
 * {@link host.BackHandleFragment} can start, pop, find and send results to. Every page is a
 * {@link host.BackHandleFragment}; this interface is the type the stack calls take and return.
 */
public interface NavigationTarget {

    /**
     * Back was pressed while this page is on top.
     *
     * @return true when the page handled back itself, false to let the host go back
     */
    boolean onBackPressed();

    /**
     * Receives the result of a page started with {@code startForResult} once that page pops.
     *
     * @param requestCode the code passed to {@code startForResult}
     * @param resultCode  the code the started page passed to {@code setFragmentResult}, or 0
     *                    (cancelled) when it set none
     * @param data        the data it passed, never null
     */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** Called when this page comes to the front (resumed and not covered or hidden). */
    void onVisible();

    /** Called when this page leaves the front (covered, hidden or paused). */
    void onInvisible();
}
