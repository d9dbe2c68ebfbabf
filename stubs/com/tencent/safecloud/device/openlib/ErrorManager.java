package com.tencent.safecloud.device.openlib;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent safecloud device SDK's error record (the SDK is not served): keeps the
 * error messages reported so far and gives them all as one string.
 */
public final class ErrorManager {
    private static final List<String> ERRORS = new ArrayList<>();

    private ErrorManager() {
    }

    /** Records one error message. */
    public static synchronized void addError(String msg) {
        ERRORS.add(msg);
    }

    /** All recorded error messages, one per line; "" when there are none. */
    public static synchronized String getErrorMsgAll() {
        StringBuilder sb = new StringBuilder();
        for (String msg : ERRORS) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(msg);
        }
        return sb.toString();
    }
}
