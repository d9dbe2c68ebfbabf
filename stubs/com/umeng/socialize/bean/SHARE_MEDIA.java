package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's platform list (Umeng share is not served): the platforms the app
 * shares to.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
