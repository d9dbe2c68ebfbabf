package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * Stand-in for the one-click phone login SDK (the SDK is not served). It reports one-click login
 * as unavailable: the environment check and every token request fail with
 * {@link #CODE_UNAVAILABLE}, so the app falls back to its phone-number-and-code login. Results
 * reach the listener on the main thread after the call returns, as the SDK's do.
 */
public class PhoneNumberAuthHelper {
    /** The failure code this stand-in reports: one-click login can't be used here. */
    public static final String CODE_UNAVAILABLE = "600025";
    private static final String MSG_UNAVAILABLE = "one-click login is not available";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String authSDKInfo;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.authListener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(listener);
        } else if (listener != null) {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    /** Checks whether one-click login can be used; always answers no. */
    public void checkEnvAvailable(int type) {
        reportUnavailable();
    }

    /** Asks for a login token; always fails, since one-click login is unavailable. */
    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    /** Closes the authorisation page; the stand-in never opens it. */
    public void quitLoginPage() {
    }

    private void reportUnavailable() {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_UNAVAILABLE);
        ret.setMsg(MSG_UNAVAILABLE);
        final String json = ret.toJsonString();
        mainHandler.post(() -> {
            TokenResultListener listener = authListener;
            if (listener != null) {
                listener.onTokenFailed(json);
            }
        });
    }
}
