/*
 * Wraps an OkHttp request body so that uploading it reports progress on the Android main thread.
 * writeTo routes the real body's bytes through a forwarding sink that counts them. After each
 * write, that sink posts a message holding the bytes so far and the total to a ProgressHandler
 * bound to the main looper, which forwards them to the listener if one is set. Length and content
 * type come from the wrapped body unchanged.
 */
package app.vod;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadRequestBody extends RequestBody {
    public RequestBody body;
    /**监听器*/
    public ProgressListener listener;
    public BufferedSink sink;
    public final static int MSG_PROGRESS = 1;
    public ProgressHandler handler;

    /**构造方法*/
    public UploadRequestBody(RequestBody body,
                                   ProgressListener listener){
        this.body = body;
        this.listener = listener;
        // The handler is created per instance on construction and bound to the main looper, so
        // progress callbacks never run on OkHttp's writing thread.
        if (handler == null) {
            handler = new ProgressHandler();
        }
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each writeTo (a retry or redirect writes the body again) wraps the sink it is given, so
        // its byte count starts from 0.
        this.sink = Okio.buffer(createProgressSink(sink));
        body.writeTo(this.sink);
        // Flushing pushes bytes still held in the wrapper's buffer through the counting sink
        // before writeTo returns, so the last progress message reaches the full count.
        this.sink.flush();
    }

    public final Sink createProgressSink(BufferedSink sink){
        return new ForwardingSink(sink) {
            public long bytesWritten = 0;         // 当前写入字节数
            public long totalBytes = 0;


            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total is read lazily on the first write; if contentLength reports 0, it is
                // queried again on each later write.
                if (totalBytes == 0)
                    totalBytes = contentLength();

                bytesWritten += byteCount;
                //回调上传接口
                Message message = Message.obtain();
                message.what = MSG_PROGRESS;
                // Example: a 1000-byte body written in chunks of 600 and 400 posts (600, 1000),
                // then (1000, 1000).
                message.obj = new ProgressInfo(bytesWritten, totalBytes);
                handler.sendMessage(message);

            }
        };

    }



    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }



    @Nullable
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    /** 上传回调接口 */
    public interface ProgressListener{
        void onProgress(long bytesWritten, long totalBytes);
    }


    /**用于发送上传进度相关信息*/
    public class ProgressInfo{
        //当前读取字节长度
        public long bytesWritten;
        //总字节长度
        public long totalBytes;

        public ProgressInfo(long bytesWritten, long totalBytes) {
            this.bytesWritten = bytesWritten;
            this.totalBytes = totalBytes;
        }


        public long getBytesWritten() {
            return bytesWritten;
        }

        public long getTotalBytes() {
            return totalBytes;
        }

    }

    /**自定义Handler*/
    public class ProgressHandler extends Handler {
        public ProgressHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    ProgressInfo info = (ProgressInfo) msg.obj;
                    if (listener != null) {
                        listener.onProgress(info.getBytesWritten(),info.getTotalBytes());
                    }
                    break;
            }
        }
    }
}
