package com.tencent.qcloud.core.auth;

/**
 * Stand-in for Tencent Cloud core's time-limited credentials (the SDK is not served): a secret id
 * and key valid within a time window.
 */
public interface QCloudLifecycleCredentials {
    String getSecretId();

    String getSecretKey();

    /** Whether the credentials are still valid now. */
    boolean isValid();
}
