package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the one-click phone login SDK's listener for clicks on its authorisation page (the
 * SDK is not served; the stand-in never shows that page, so this is never called).
 */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
