package com.syratix.merchant.app.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import manager.UserManager;

/**
 * Registered with ARouter as the AppLogin interceptor, and init needs no setup. The app's router
 * ({@code router.Router}) runs it before each navigation: a route that needs a login is
 * interrupted while no user is logged in, and the router opens the login page
 * ({@link #LOGIN_PATH}) instead.
 */
@Interceptor(priority = 999, name = "AppLogin")
public class LoginInterceptorImpl implements IInterceptor{
    /** The login page's route, also where LoginPathReplaceService sends the invite pages. */
    public static final String LOGIN_PATH = "/login/main";

    /** Routes a logged-out user may open: the login page, web pages and public store pages. */
    public static final Set<String> OPEN_PATHS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            LOGIN_PATH, "/app/browser", "/user/browser", "/store/homepage", "/product/detail",
            "/open/product/list", "/open/product/detail")));

    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        if (OPEN_PATHS.contains(path) || UserManager.getInstance().isLoggedIn()) {
            callback.onContinue(postcard);
        } else {
            callback.onInterrupt(new IllegalStateException("login needed for " + path));
        }
    }
}
