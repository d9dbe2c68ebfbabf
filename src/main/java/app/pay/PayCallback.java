/*
 * Reports a payment's outcome: success, error, cancellation or a pending state.
 */
package app.pay;

public interface PayCallback {
    void onSuccess(String resultCode);
    void onError(String code, String error);
    void onCancel();
    void onPending(String message);
}
