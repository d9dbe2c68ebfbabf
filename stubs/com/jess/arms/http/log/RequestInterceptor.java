package com.jess.arms.http.log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the MVP framework's HTTP interceptor: hands each request and response to the
 * app's hooks and prints them at the chosen level.
 */
public class RequestInterceptor implements Interceptor {

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private final Level level;
    private final GlobalHttpHandler requestHandler;
    private final GlobalHttpHandler resultHandler;

    public RequestInterceptor(Level level, GlobalHttpHandler requestHandler, GlobalHttpHandler resultHandler) {
        this.level = level == null ? Level.NONE : level;
        this.requestHandler = requestHandler;
        this.resultHandler = resultHandler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (requestHandler != null) {
            request = requestHandler.onHttpRequestBefore(chain, request);
        }
        if (level == Level.REQUEST || level == Level.ALL) {
            System.out.println("--> " + request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        if (level == Level.RESPONSE || level == Level.ALL) {
            System.out.println("<-- " + response.code() + " " + request.url());
        }
        if (resultHandler != null) {
            response = resultHandler.onHttpResultResponse(chain, response);
        }
        return response;
    }

    /**
     * Stand-in for the MVP framework's HTTP hooks: change a request before it is sent, or a
     * response before the app reads it.
     */
    public interface GlobalHttpHandler {
        default Request onHttpRequestBefore(Chain chain, Request request) {
            return request;
        }

        default Response onHttpResultResponse(Chain chain, Response response) {
            return response;
        }
    }
}
