package com.tencent.smtt.sdk;

/**
 * Stand-in for the Tencent X5 engine's value callback (the X5 engine is not run here; the system
 * WebView is used): receives one value from the web view, e.g. the files chosen for a page's file
 * input ({@code null} when nothing was chosen).
 */
public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
