package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for Umeng share's platform keys (Umeng share is not served): the app id and secret set
 * for each platform.
 */
public class PlatformConfig {
    private static final Map<SHARE_MEDIA, Platform> CONFIGS = new EnumMap<>(SHARE_MEDIA.class);

    /** One platform's keys. */
    public static class Platform {
        public final SHARE_MEDIA media;
        public String appId;
        public String appSecret;

        Platform(SHARE_MEDIA media) {
            this.media = media;
        }
    }

    public static synchronized void setWeixin(String appId, String appSecret) {
        for (SHARE_MEDIA media : new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE}) {
            Platform platform = getPlatform(media);
            platform.appId = appId;
            platform.appSecret = appSecret;
        }
    }

    public static synchronized Platform getPlatform(SHARE_MEDIA media) {
        Platform platform = CONFIGS.get(media);
        if (platform == null) {
            platform = new Platform(media);
            CONFIGS.put(media, platform);
        }
        return platform;
    }
}
