package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Stand-in for RxErrorHandler's error listener (not served): what the app does with an error
 * that a request ended with.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
