/*
 * Implements the update library's HTTP service on top of a shared OkHttpClient. JSON posts,
 * query-string gets and file downloads all run asynchronously through enqueue. Their results reach
 * the caller's callback on OkHttp's dispatcher threads, not the main thread. Only a status of
 * exactly 200 counts as success; any other code closes the response and reports a
 * NetworkErrorException. Downloads are tagged with their URL so that cancel can find them among
 * queued or running calls.
 */
package app.common;

import android.accounts.NetworkErrorException;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

/**
 * desc   : okhttp 工具类
 */
public class HttpClientImpl implements IUpdateHttpService {

    /**
     * The client and Gson are shared by every request made through this instance.
     */
    public OkHttpClient client;
    public Gson gson;

    public HttpClientImpl(OkHttpClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    @Override
    public void postJson(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callback) {
        // The params map is serialized into a JSON object with the shared Gson and sent as a UTF-8
        // JSON body.
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (200 == response.code()) {
                    // ResponseBody.string() reads the whole body into memory and closes it, so
                    // this path needs no explicit close.
                    callback.onSuccess(response.body().string());
                } else {
                    // The body is never read here, so the response is closed to release the
                    // connection.
                    response.close();
                    if (callback != null)
                        callback.onError(new NetworkErrorException());
                }
            }
        });
    }

    @Override
    public void getWithParams(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callback) {
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        if (null != params) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Each value is converted with toString and percent-encoded by addQueryParameter;
                // the parameters follow the map's own iteration order.
                builder.addQueryParameter(entry.getKey(), entry.getValue().toString());
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (200 == response.code()) {
                    callback.onSuccess(response.body().string());
                } else {
                    response.close();
                    if (callback != null)
                        callback.onError(new NetworkErrorException());
                }
            }
        });
    }

    @Override
    public void download(final @NonNull String url, final @NonNull String dir, final @NonNull String fileName, final @NonNull DownloadCallback callback) {
        // The URL is used as the request tag, which is what cancel matches on.
        final Request request = new Request.Builder().url(url).tag(url).get().build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (200 == response.code()) {
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    File file = new File(dir, fileName);
                    // The parent of dir/fileName is created first so that the FileOutputStream can
                    // open the target.
                    File tmpFile = file.getParentFile();
                    if (!tmpFile.exists()) {
                        tmpFile.mkdirs();
                    }

                    if (callback != null)
                        callback.onStart();
                    try {
                        long total = response.body().contentLength();
                        long current = 0;
                        inputStream = response.body().byteStream();
                        fileOutputStream = new FileOutputStream(file);
                        // Reads in chunks of up to 1 MiB, and onProgress reports the cumulative
                        // fraction; e.g. after 512 KiB of a 2 MiB body it passes 0.25.
                        byte[] buffer = new byte[1024 * 1024];  // 1M
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, len);
                            if (callback != null) {
                                current += len;
                                callback.onProgress((1.0f * current) / total, total);
                            }
                        }
                        // onComplete fires only after the whole stream has been written and
                        // flushed.
                        fileOutputStream.flush();
                        if (callback != null)
                            callback.onComplete(file);
                    } catch (final IOException e) {
                        if (callback != null)
                            callback.onError(e);
                    } finally {
                        // Both streams are closed whether the copy succeeded or failed; an
                        // IOException thrown by these closes propagates out of onResponse.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    }
                } else {
                    response.close();
                    if (callback != null)
                        callback.onError(new NetworkErrorException());
                }
            }
        });
    }

    @Override
    public void cancel(@NonNull String tag) {
        // Walks the dispatcher's queued calls and then its running calls, cancelling each one
        // whose request tag equals the given string; only download sets such a tag.
        if (client == null || tag == null) return;
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }

        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
