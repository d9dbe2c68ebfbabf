package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-click phone login SDK's log switch (the SDK is not served).
 */
public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }

    public boolean isLoggerEnable() {
        return loggerEnable;
    }
}
