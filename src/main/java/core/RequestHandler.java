/*
 * Runs before each request is sent. It reads the current token and ticket from UserManager and
 * copies them into headers on a rebuilt request.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.log.RequestInterceptor;

import manager.UserManager;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Adds the session's token and store ticket to every request as the headers "token" and
 * "ticket".
 */
public class RequestHandler implements RequestInterceptor.GlobalHttpHandler {
    public final Context context;

    public RequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        Request.Builder builder = request.newBuilder();
        // Read on every request, so a login or logout applies from the next call on.
        String token = UserManager.getInstance().getToken();
        String ticket = UserManager.getInstance().getTicket();
        // A token header the caller already set is kept, and an empty token adds nothing.
        if (!TextUtils.isEmpty(token) && request.header("token") == null) {
            builder.header("token", token);
        }
        if (!TextUtils.isEmpty(ticket)) {
            // header() replaces any ticket header already on the request.
            builder.header("ticket", ticket);
        }
        return builder.build();
    }
}
