package wechatpay;

/**
 * Outcome of one WeChat payment. onError's code is WeChat's BaseResp.ErrCode value.
 */
public interface WechatPayCallback {
    void onSuccess(String orderNo, String desc);
    void onError(int errorCode, String desc);
    void onCancel();
}
