package com.umeng.socialize.handler;

import android.content.Context;

import com.umeng.socialize.PlatformConfig;

/**
 * Stand-in for Umeng share's per-platform handler base (Umeng share is not served).
 */
public abstract class UMSSOHandler {
    protected Context context;
    protected PlatformConfig.Platform config;

    public void onCreate(Context context, PlatformConfig.Platform config) {
        this.context = context;
        this.config = config;
    }
}
