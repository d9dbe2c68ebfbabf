package com.umeng.socialize;

/**
 * Stand-in for Umeng share's settings (Umeng share is not served).
 */
public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    /** Whether reading the user's profile signs in first. */
    public void isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
    }

    public boolean isNeedAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
