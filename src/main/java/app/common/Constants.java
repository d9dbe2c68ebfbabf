/*
 * Holds shared key names and the in-app base address; verifyUrl appends the integer type as a
 * query value, e.g. type 2 gives BASE_URL + "/user/verify?type=2".
 */
package app.common;

/**
 * desc   : 常量类,提供相关常量定义
 */
public class Constants {

    public static final String KEY_TOKEN = "token";
    public static final String KEY_VERSION = "version";
    public static final String KEY_PLATFORM = "platform";
    public static final String KEY_CHANNEL = "channel";

    public static final String BASE_URL = "app://www.shop.example";

    public static String verifyUrl(int type) {
        return BASE_URL + "/user/verify?type=" + type;
    }

}
