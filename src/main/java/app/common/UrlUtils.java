package app.common;

import android.net.Uri;

import java.util.Map;

/**
 * Adds query parameters to a URL.
 */
public class UrlUtils {

    /**
     * Appends each parameter, encoded, after the URL's own query; a null value is left out.
     */
    public static String appendParams(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }
}
