package com.tencent.qcloud.core.common;

/**
 * Stand-in for Tencent Cloud core's client-side exception (the SDK is not served): a failure on
 * the client, such as not being able to get credentials.
 */
public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(Throwable cause) {
        super(cause);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
