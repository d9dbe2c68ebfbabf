/*
 * Gives the same fixed token string on every call, whatever context is passed.
 */
package app.common;

import android.content.Context;

public class RequestTokenProvider {

  public static String getRequestToken(Context context) {
    String timeStamp = String.valueOf(System.currentTimeMillis());
    return "YOUR_REQUEST_TOKEN";
  }
}
