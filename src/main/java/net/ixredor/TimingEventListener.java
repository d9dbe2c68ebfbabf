/*
 * OkHttp event listener that stamps wall-clock times at call start, at the end of connecting
 * (success or failure) and at the start of response headers. It reports each later mark as
 * milliseconds after call start. One instance holds the marks of one call; a reused instance
 * overwrites its fields.
 */
package net.ixredor;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;

/**
 * 需要添加OkHttpClient的eventListenerFactory()方法才能使用
 */
public class TimingEventListener extends EventListener {
    //开始请求的时间
    long callStartTime;
    //连接时间
    long connectTime;
    //接受来自服务器的http响应头的时间
    long responseHeadersTime;

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        callStartTime = System.currentTimeMillis();
    }

    @Override
    public void connectEnd(
            Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        // Reusing a pooled connection fires no connect events, so connectTime stays 0 and
        // getConnectDuration comes out negative.
        connectTime = System.currentTimeMillis();
    }

    @Override
    public void connectFailed(
            Call call,
            InetSocketAddress inetSocketAddress,
            Proxy proxy,
            Protocol protocol,
            IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        // A failure also stamps the time; when there are several attempts, the last one wins.
        connectTime = System.currentTimeMillis();
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        responseHeadersTime = System.currentTimeMillis();
    }

    /**
     * 单位：ms
     */
    public long getResponseHeadersDuration() {
        // Meaningful only after responseHeadersStart; for example, a start at 1000 and headers at
        // 1250 give 250.
        return responseHeadersTime - callStartTime;
    }

    public long getConnectDuration() {
        return connectTime - callStartTime;
    }
}
