package com.umeng.socialize.handler;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;

/**
 * Stand-in for Umeng share's WeChat handler (Umeng share is not served): gives the WeChat SDK's
 * API object for the configured app id, and a callback handler. Umeng's own shares never reach
 * WeChat here, so the callbacks have nothing to finish.
 */
public class UMWXHandler extends UMSSOHandler {
    private IWXAPI wxApi;

    private final IWXAPIEventHandler eventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
        }

        @Override
        public void onResp(BaseResp resp) {
        }
    };

    @Override
    public void onCreate(Context context, PlatformConfig.Platform config) {
        super.onCreate(context, config);
        String appId = config == null ? null : config.appId;
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        return eventHandler;
    }
}
