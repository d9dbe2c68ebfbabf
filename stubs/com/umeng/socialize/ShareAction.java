package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Umeng share's share request (Umeng share is not served). WeChat and Moments stand
 * as installed: {@link #share()} keeps what it was handed (platform and media: title, text, URL,
 * image, mini-program path) in {@link #SHARED}, where a run can read it, and reports the share
 * done on the main thread; another platform is not installed and ends in an error.
 */
public class ShareAction {
    /** Every share handed to a platform, oldest first. */
    public static final List<ShareAction> SHARED = new CopyOnWriteArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public void share() {
        boolean installed = platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE;
        if (installed) {
            SHARED.add(this);
        }
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (installed) {
                callback.onResult(platform);
            } else {
                callback.onError(platform, new Throwable(platform + " is not installed"));
            }
        });
    }
}
