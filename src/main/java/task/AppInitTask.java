package task;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Start-up work that may only run once the user has accepted the user agreement (the splash starts
 * it on a background thread): registers the app with the WeChat open SDK, so sharing, login and
 * mini-program launches work.
 */
public class AppInitTask implements Runnable {

    /** The WeChat app id; the same one {@link app.common.MiniProgramLauncher} uses. */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private final Context context;

    public AppInitTask(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void run() {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
        api.registerApp(WECHAT_APP_ID);
    }
}
