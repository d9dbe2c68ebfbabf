/*
 * Opens a WeChat mini program page through the WeChat OpenSDK. A new IWXAPI is created on each
 * call and sends a launch request carrying the mini program id and the page path.
 */
package app.common;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MiniProgramLauncher  {

    // 唤起小程序
    public static void launchMiniProgram(Context context, String miniAppId, String path) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniAppId; // 小程序原始ID
        req.path = path; // 拉起小程序页面的可带参路径
        wxapi.sendReq(req);
    }

}
