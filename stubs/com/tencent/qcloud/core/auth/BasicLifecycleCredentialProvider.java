package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

/**
 * Stand-in for Tencent Cloud core's caching credential provider (the SDK is not served): hands out
 * the last fetched credentials while they are valid and asks the subclass for new ones otherwise.
 */
public abstract class BasicLifecycleCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    /** The current credentials, fetched anew when there are none or they are no longer valid. */
    public synchronized QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }

    /** Drops the cached credentials so the next call fetches new ones. */
    public synchronized void refresh() {
        credentials = null;
    }

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;
}
