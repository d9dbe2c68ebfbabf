package app.pay;

import wechatpay.WechatPayRequest;

/**
 * <pre>
 *     desc   : 支付管理器
 * </pre>
 */

public class PayManager {

    public static final String RESULT_SUCCESS = "9000";
    public static final String RESULT_PROCESSING = "8000";
    public static final String RESULT_CANCELLED = "6001";

    public static PayManager instance;
    public static final Object LOCK = new Object();

    /**
     * Creates the single instance on first use. The lock is taken only while it is still null.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    public AlipayPayRequest task;

    /**
     * Cancels any running task first, so at most one is held. The new task must be non-null
     * because start() is called on it.
     */
    public void replaceTask(AlipayPayRequest task) {
        if (this.task != null) {
            this.task.cancel();
            this.task = null;
        }
        this.task = task;
        this.task.start();
    }

    /**
     * Starts an Alipay payment as the held task.
     */
    public void payByAlipay(AlipayPayRequest request) {
        replaceTask(request);
    }

    /**
     * The WeChat payment in progress, to which WeChat's answers are handed; null before any.
     */
    public WechatPayRequest provider;

    public WechatPayRequest getProvider() {
        return provider;
    }

    /**
     * Holds the request as the provider before sending it, so an answer can find it.
     */
    public void payByWechat(WechatPayRequest request) {
        this.provider = request;
        request.start();
    }

    /**
     * Clears the instance only when a task exists.
     */
    public void destroy() {
        final AlipayPayRequest task = this.task;
        if (task != null) {
            task.cancel();
            this.task = null;
            instance = null;
        }
    }
}
