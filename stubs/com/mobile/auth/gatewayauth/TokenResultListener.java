package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-click phone login SDK's result listener (the SDK is not served). Both
 * methods get a JSON text that {@link com.mobile.auth.gatewayauth.model.TokenRet#fromJson} reads.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
