/*
 * Activity that receives Weixin callbacks and hands each one to the share library's Weixin handler
 * and, when present, to the PayManager provider. onCreate and onNewIntent fetch and initialize the
 * handler before dispatching the intent, since onReq and onResp use it. Every request or response
 * finishes the activity.
 */
package com.syratix.merchant.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import app.pay.PayManager;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	public final String TAG = WXCallbackActivity.class.getSimpleName();
	public UMWXHandler wxHandler = null;

	public void handleIntent2(Intent intent) {
		// The same intent goes to the share handler's API and then, if a pay provider with an API
		// exists, to that API; both report back to this activity.
		this.wxHandler.getWXApi().handleIntent(intent, this);
		if (PayManager.getInstance().getProvider() != null && PayManager.getInstance().getProvider().getWxApi() != null) {
			PayManager.getInstance().getProvider().getWxApi().handleIntent(intent, this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SLog.I("WXCallbackActivity onCreate");
		this.wxHandler = (UMWXHandler) UMShareAPI.get(this.getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
		SLog.I("WXCallbackActivity mWxHandler\uff1a" + this.wxHandler);
		this.wxHandler.onCreate(this.getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
		this.handleIntent2(this.getIntent());
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SLog.I("WXCallbackActivity onNewIntent");
		// setIntent keeps getIntent returning the latest intent after the activity is reused.
		this.setIntent(intent);
		this.wxHandler = (UMWXHandler) UMShareAPI.get(this.getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
		this.wxHandler.onCreate(this.getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
		this.handleIntent2(intent);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		if (this.wxHandler != null) {
			this.wxHandler.getWXEventHandler().onReq(baseReq);
		}

		this.finish();
	}

	@Override
	public void onResp(BaseResp baseResp) {
		SLog.I("WXCallbackActivity \u5206\u53d1\u56de\u8c03");
		if (this.wxHandler != null && baseResp != null) {
			try {
				// Exceptions from the share handler are logged, so the pay provider below still
				// receives the response.
				this.wxHandler.getWXEventHandler().onResp(baseResp);
			} catch (Exception e) {
				SLog.error(e);
			}
		}

		if (PayManager.getInstance().getProvider() != null) {
			PayManager.getInstance().getProvider().onPayResult(baseResp);
		}

		this.finish();
	}
}
