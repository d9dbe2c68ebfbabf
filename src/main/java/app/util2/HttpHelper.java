/*
 * GET helper. fetchString opens a connection with short timeouts, reads the body through
 * readStream, and returns null on any failure. readStream decodes lines as UTF-8, joins them and
 * closes the stream it was given.
 */
package app.util2;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络访问工具类
 */
public final class HttpHelper {
    /**
     * One-second limits, in milliseconds, for connecting and for each read.
     */
    private int connectTimeout = 1000;
    private int readTimeout = 1000;

    public static String readStream(InputStream is) throws IOException {
        StringBuilder resultBuilder = new StringBuilder();

        String temp;
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
            // readLine strips line terminators, so a body of "a\nb" comes back as "ab".
            while ((temp = br.readLine()) != null) {
                resultBuilder.append(temp);
            }
        } finally {
            // Closes the caller's stream even when reading throws.
            is.close();
        }
        return resultBuilder.toString();
    }

    public final String fetchString(String urlString) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            // 超时单位为毫秒
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);

            BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());
            return readStream(bis);
        } catch (Exception e) {
            // Any error, including timeouts and HTTP error statuses raised by getInputStream, ends
            // here, and the method returns null.
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }
}
