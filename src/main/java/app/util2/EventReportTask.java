/*
 * Runs on a background thread to send one event report. It encrypts the event data with the
 * embedded public key and wraps the result in a JSON body with the event name, a timestamp in
 * seconds and fixed SDK identifiers. It then POSTs that body to the fixed report endpoint and
 * reads the response only to log it. Failures are logged and swallowed, and the task returns null
 * in every case.
 */
package app.util2;

import android.os.AsyncTask;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import logging.SdkLogger;

/**
 * <pre>
 *     desc  : 事件上报异步任务
 * </pre>
 */
public final class EventReportTask extends AsyncTask<String, Void, Void> {
    private String reportUrl = "https://cloud.tgpa.qq.com/xid_report/";
    /**
     * Base64 text that is decoded into key bytes on every run before encryption.
     */
    private String publicKey =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvdIUsFlQpJDHydGfUHz7\n"
                    + "iBXJupDyM01FEvxd8KMlqb8j0dveQ/lxY5LNrFb7Al3fNh1XhdOJgeNPsFLw+1H0\n"
                    + "gQQAStLKvmh3ERzpJSeStdl0TFRtJxU9JjPp1j/ZsSe5fQUAGEW6noy+EXHs0mq1\n"
                    + "aHHVRcbLyfEfJ2bETpP15SBWttUml1X7roypf8mt1AVWOt3GX+WvZhRNuXwTCi+1\n"
                    + "GS3Hz1K/RO3ooi0HVt4zZaDIi+xG3b13i6iMArR7B8QiUEyFOOqmD6YaP5bViNRm\n"
                    + "e3NhrIvsbU2wDLYucBh6dmXBwuU0HPGt22Jqkvdxg1yOeKhYlDmwQv+O4Z/64kH+\n"
                    + "1QIDAQAB";
    @Override
    protected Void doInBackground(String... params) {
        // Expects at least two params, name then data; fewer throws
        // ArrayIndexOutOfBoundsException, which is outside any try.
        String eventName = params[0];
        String eventData = params[1];
        JSONObject json = new JSONObject();
        String encEventData = null;
        try {
            // getBytes uses the platform default charset; any exception from encryption or JSON
            // building aborts the report before any network call.
            encEventData = EncryptUtil.encrypt(eventData.getBytes(), Base64.decode(publicKey.getBytes(), Base64.NO_WRAP));
            json.put("event_name", eventName);
            json.put("event_data", String.valueOf(encEventData));
            // Integer division turns milliseconds into whole seconds, for example 12,345 ms
            // becomes 12.
            json.put("event_time", String.valueOf(System.currentTimeMillis() / 1000));
            //以下为SDK标识
            json.put("sdk_type", "simple");
            json.put("version_name", "1.0.8");
            json.put("version_code", "8");
        } catch (Exception e) {
            e.printStackTrace();
            SdkLogger.log("make report json data exception.");
            return null;
        }
        String jsonStr = json.toString();
        // Only the encrypted form of the event data is logged, never the plaintext.
        SdkLogger.log("report json event data: " + encEventData);
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            URL url = new URL(reportUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Five-second limits on connecting and on each read; a timeout becomes an exception
            // caught below.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("accept", "application/json");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            out = conn.getOutputStream();
            out.write(jsonStr.getBytes());
            out.flush();
            // The body must be fully written and closed before getInputStream reads the response.
            out.close();
            in = new BufferedInputStream(conn.getInputStream());
            StringBuilder resultBuilder = new StringBuilder();
            String temp;
            // readLine drops line breaks, so a multi-line response is logged as one joined line.
            BufferedReader br = new BufferedReader(new InputStreamReader(in, "utf-8"));
            while ((temp = br.readLine()) != null) {
                resultBuilder.append(temp);
            }
            SdkLogger.log("simple report response data: " + resultBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each close sits in its own try so that a failing close cannot skip the other close
            // or the disconnect.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }
}
