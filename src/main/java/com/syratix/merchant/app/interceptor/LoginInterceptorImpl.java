package com.syratix.merchant.app.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * Registered with ARouter as the AppLogin interceptor, and init needs no setup.
 */
@Interceptor(priority = 999, name = "AppLogin")
public class LoginInterceptorImpl implements IInterceptor{
    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
    }
}
