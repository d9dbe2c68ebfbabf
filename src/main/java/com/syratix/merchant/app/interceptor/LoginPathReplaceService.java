/*
 * Rewrites route paths before navigation. While no user is logged in, the three invite paths are
 * sent to the login route and every other path passes through unchanged; any Uri is returned as
 * given.
 */
package com.syratix.merchant.app.interceptor;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

import manager.UserManager;

@Route(path = "/app/replace/login")
public class LoginPathReplaceService implements PathReplaceService {
    /**
     * For normal path.
     * 动态跳转
     *
     * @param path raw path
     */
    @Override
    public String forString(String path) {
        // Login state is read on each call, so logging in changes the result from the next
        // navigation on.
        if (!UserManager.getInstance().isLoggedIn()) {
            // When logged out, a null path throws NullPointerException here, because a String
            // switch calls hashCode on it.
            switch (path) {
                case "/invite/detail":
                case "/invite/poster":
                case "/invite/homepage":
                    return "/login/main";
                default:
                    return path;
            }
        }
        return path;
    }

    /**
     * For uri type.
     *
     * @param uri raw uri
     */
    @Override
    public Uri forUri(Uri uri) {
        return uri;
    }

    @Override
    public void init(Context context) {

    }
}
