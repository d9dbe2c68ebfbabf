package ssl;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the SSL setup library that the app's OkHttp hook calls (not identified, not
 * served): connections keep the system's trust store, so the builder is handed back as it is.
 */
public class SslConfig {
    private static final SslConfig INSTANCE = new SslConfig();

    public static SslConfig getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
