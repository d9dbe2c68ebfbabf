package com.tencent.safecloud.device.openlib;

/**
 * Stand-in for the Tencent safecloud device SDK's result callback (the SDK is not served): one
 * call on success, or one call with an int error code on failure.
 */
public interface SCCallback {
    void onSuccess();

    void onFail(int errorCode);
}
