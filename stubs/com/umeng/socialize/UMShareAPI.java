package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.socialize.handler.UMWXHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng share's entry point (Umeng share is not served). WeChat stands as installed
 * and signed in to a fixed test account: asking for its profile authorises at once and answers
 * {@link #TEST_OPENID}, {@link #TEST_UNIONID}, {@link #TEST_NICKNAME} and an empty avatar, as
 * WeChat's sign-in would for that account (on the main thread, after the call returns). Other
 * platforms are not installed, and asking for their profile ends in {@link UMAuthListener#onCancel}.
 */
public class UMShareAPI {
    /** The action code given to {@link UMAuthListener} for reading the user's profile. */
    public static final int ACTION_GET_PROFILE = 2;

    /** The test WeChat account's openid, unionid and nickname. */
    public static final String TEST_OPENID = "oWxTest0000000000000000001";
    public static final String TEST_UNIONID = "uWxTest0000000000000000001";
    public static final String TEST_NICKNAME = "微信测试用户";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static UMShareAPI instance;

    private UMShareConfig shareConfig = new UMShareConfig();
    private UMWXHandler wxHandler;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            this.shareConfig = config;
        }
    }

    public UMShareConfig getShareConfig() {
        return shareConfig;
    }

    /** Whether the platform's app is installed: WeChat is, with this stand-in. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE;
    }

    /**
     * Reads the user's profile from the platform: WeChat's test account (keys openid, unionid,
     * screen_name, iconurl); any other platform isn't there, so it is cancelled.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (platform != SHARE_MEDIA.WEIXIN) {
            listener.onCancel(platform, ACTION_GET_PROFILE);
            return;
        }
        final Map<String, String> profile = new HashMap<>();
        profile.put("openid", TEST_OPENID);
        profile.put("unionid", TEST_UNIONID);
        profile.put("screen_name", TEST_NICKNAME);
        profile.put("iconurl", "");
        mainHandler.post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, profile));
    }

    /** The handler of a platform's callbacks. */
    public synchronized UMSSOHandler getHandler(SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (wxHandler == null) {
                wxHandler = new UMWXHandler();
            }
            return wxHandler;
        }
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
