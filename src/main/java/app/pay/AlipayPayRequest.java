package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * One Alipay payment: the signed order string is handed to Alipay's PayTask on a background thread
 * (it blocks while the cashier is open), and the outcome comes back to the PayCallback on the main
 * thread: "9000" success, "8000" pending, "6001" cancelled, anything else an error.
 */
public class AlipayPayRequest {

    private final Activity activity;
    private final String orderInfo;
    private PayCallback payCallback;
    private volatile boolean cancelled;
    private Thread worker;

    private AlipayPayRequest(Builder builder) {
        this.activity = builder.activity;
        this.orderInfo = builder.orderInfo;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * Starts the payment. A request runs once; later calls do nothing.
     */
    public synchronized void start() {
        if (worker != null || cancelled) {
            return;
        }
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                deliver(result);
            }
        }, "alipay-pay");
        worker.start();
    }

    /**
     * Drops the outcome: after this the callback is not called.
     */
    public void cancel() {
        cancelled = true;
    }

    private void deliver(Map<String, String> result) {
        final String status = result == null ? null : result.get("resultStatus");
        final String memo = result == null ? null : result.get("memo");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PayCallback callback = payCallback;
                if (cancelled || callback == null) {
                    return;
                }
                if (PayManager.RESULT_SUCCESS.equals(status)) {
                    callback.onSuccess(status);
                } else if (PayManager.RESULT_PROCESSING.equals(status)) {
                    callback.onPending(memo);
                } else if (PayManager.RESULT_CANCELLED.equals(status)) {
                    callback.onCancel();
                } else {
                    callback.onError(status, memo);
                }
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private String orderInfo;

        /**
         * The activity the Alipay cashier opens over, and the signed order string from the server.
         */
        public Builder setOrderInfo(Activity activity, String orderInfo) {
            this.activity = activity;
            this.orderInfo = orderInfo;
            return this;
        }

        public AlipayPayRequest build() {
            return new AlipayPayRequest(this);
        }
    }
}
