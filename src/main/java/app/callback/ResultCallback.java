/*
 * Callback that takes values through onNext and a finishing signal through complete, with or
 * without a last value.
 */
package app.callback;

public interface ResultCallback<T> {
    void onNext(T value);
    void complete();
    void complete(T value);
}
