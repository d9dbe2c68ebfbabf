/*
 * Lets a single OkHttp request override the connect, read and write timeouts through three request
 * headers. intercept starts from the chain's current timeouts and replaces each one whose header
 * is present and non-empty. It then proceeds on a chain carrying the three values.
 */
package app.net;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {

    public static final String connectTimeoutHeader = "CONNECT_TIMEOUT";
    public static final String readTimeoutHeader = "READ_TIMEOUT";
    public static final String writeTimeoutHeader = "WRITE_TIMEOUT";

    @Override
    public Response intercept(Chain chain) throws IOException {
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();

        Request request = chain.request();
        String connectTimeoutValue = request.header(connectTimeoutHeader);
        String readTimeoutValue = request.header(readTimeoutHeader);
        String writeTimeoutValue = request.header(writeTimeoutHeader);

        // Header values are in seconds, the chain's defaults in milliseconds
        if (!TextUtils.isEmpty(connectTimeoutValue)) {
            // Example: a header value of "30" gives 30000 ms. A value that is not an integer makes
            // Integer.parseInt throw NumberFormatException out of intercept.
            connectTimeout = (int) TimeUnit.SECONDS.toMillis(Integer.parseInt(connectTimeoutValue));
        }

        if (!TextUtils.isEmpty(readTimeoutValue)) {
            readTimeout = (int) TimeUnit.SECONDS.toMillis(Integer.parseInt(readTimeoutValue));
        }

        if (!TextUtils.isEmpty(writeTimeoutValue)) {
            writeTimeout = (int) TimeUnit.SECONDS.toMillis(Integer.parseInt(writeTimeoutValue));
        }

        // The request is passed on as is, so the timeout headers are sent along with it.
        return chain
                .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(request);
    }
}
