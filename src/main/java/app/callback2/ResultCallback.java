/*
 * Single-method callback that hands one untyped result object back.
 */
package app.callback2;

public interface ResultCallback {
    void onResult2(Object result);
}
