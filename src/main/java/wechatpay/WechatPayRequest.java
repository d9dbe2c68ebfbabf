package wechatpay;

import android.app.Activity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * One WeChat payment: the server's prepay order is sent to the WeChat app as a PayReq through the
 * WeChat open SDK. WeChat answers later through the app's wxapi activity, which hands the response
 * to onPayResult. When the request cannot be sent (WeChat not installed, or too old), the callback
 * gets an error at once.
 */
public class WechatPayRequest {

    private final Activity activity;
    private final String appId;
    private final String partnerId;
    private final String prepayId;
    private final String nonceStr;
    private final String timestamp;
    private final String sign;
    private WechatPayCallback payCallback;
    private IWXAPI wxApi;
    private boolean finished;

    private WechatPayRequest(Builder builder) {
        this.activity = builder.activity;
        this.appId = builder.appId;
        this.partnerId = builder.partnerId;
        this.prepayId = builder.prepayId;
        this.nonceStr = builder.nonceStr;
        this.timestamp = builder.timestamp;
        this.sign = builder.sign;
    }

    public void setPayCallback(WechatPayCallback payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * The WeChat API object this request sends through; null before start().
     */
    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Registers the app id with WeChat and sends the pay request.
     */
    public void start() {
        wxApi = WXAPIFactory.createWXAPI(activity, appId);
        wxApi.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        if (!wxApi.sendReq(req)) {
            String desc = wxApi.isWXAppInstalled() ? "微信支付请求发送失败" : "未安装微信";
            finish(BaseResp.ErrCode.ERR_SENT_FAILED, desc, null);
        }
    }

    /**
     * Takes WeChat's answer; responses that are not pay responses (shares, logins) are left alone,
     * and only the first pay response counts.
     */
    public void onPayResult(BaseResp resp) {
        if (resp == null || resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        String orderNo = resp instanceof PayResp ? ((PayResp) resp).prepayId : prepayId;
        finish(resp.errCode, resp.errStr, orderNo);
    }

    private void finish(int errCode, String desc, String orderNo) {
        if (finished) {
            return;
        }
        finished = true;
        WechatPayCallback callback = payCallback;
        if (callback == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            callback.onSuccess(orderNo, desc);
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.onCancel();
        } else {
            callback.onError(errCode, desc);
        }
    }

    public static class Builder {
        private Activity activity;
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timestamp;
        private String sign;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public WechatPayRequest build() {
            return new WechatPayRequest(this);
        }
    }
}
