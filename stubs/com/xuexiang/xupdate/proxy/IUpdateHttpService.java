package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

/**
 * Stand-in for XUpdate's HTTP service hook (XUpdate is not served): the network calls that the
 * app's update check hands to its own HTTP client.
 */
public interface IUpdateHttpService {

    void postJson(String url, Map<String, Object> params, Callback callback);

    void getWithParams(String url, Map<String, Object> params, Callback callback);

    void download(String url, String dir, String fileName, DownloadCallback callback);

    void cancel(String tag);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onComplete(File file);

        void onError(Throwable error);
    }
}
