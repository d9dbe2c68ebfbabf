/*
 * Builds links to the merchant H5 pages. Each page method formats its path and ids onto H5_BASE,
 * and appendCommonParams then adds the shared session, version, platform and channel values. The
 * two deprecated helpers build or pick apart query strings by hand, without those values.
 */
package app.common;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.RegexUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import manager.UserManager;

/**
 * desc   : 提供相关的webUrl
 */
public class WebUrls {

    public static final String TOKEN_PARAM = "token";
    public static final String TICKET_PARAM = "ticket";
    public static final String VERSION_PARAM = "version";
    public static final String PLATFORM_PARAM = "platform";
    public static final String CHANNEL_PARAM = "channel";

    // h5 根域名
    public static final String H5_BASE = "https://merchant.shop.example/h5";
    // web根域名
    public static final String SITE_BASE = "https://www.shop.example";

    // 添加属性参数，不用再每个webUrl上多丝儿加重复的参数了
    public static String appendCommonParams(String url) {
        // Only strings that RegexUtils accepts as URLs get the parameters; anything else is
        // returned untouched.
        if (RegexUtils.isURL(url)) {
            // The LinkedHashMap keeps the order token, ticket, version, platform, channel when it
            // is handed to UrlUtils.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put(TOKEN_PARAM, UserManager.getInstance().getToken());
            params.put(TICKET_PARAM, UserManager.getInstance().getTicket());
            params.put(VERSION_PARAM, String.valueOf(AppUtils.getAppVersionCode()));
            params.put(PLATFORM_PARAM, "71");
            // The channel comes from the app manifest meta-data under the key shown.
            params.put(CHANNEL_PARAM, MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"));
            url = UrlUtils.appendParams(url, params);
        }
        return url;
    }

    @Deprecated
    public static String appendQuery(String url, Map<String, Object> params) {
        StringBuffer sb = new StringBuffer();
        // Pairs are joined as key=value& without URL encoding, then the final ampersand is cut, so
        // the map must be non-empty. The result is attached with "&" if url already contains "?",
        // or with "?" otherwise.
        for (String key : params.keySet()) {
            sb.append(key + "=" + params.get(key).toString() + "&");
        }
        String p = sb.toString();
        p = p.substring(0, p.length() - 1);
        if (url.indexOf("?") >= 0) {
            return url + "&" + p;
        }

        return url + "?" + p;
    }

    /**
     * 活动详情
     */
    public static String movementDetailUrl(String id) {
        // String.format inserts ids as text, so a null id appears as "null" in the link.
        return appendCommonParams(H5_BASE + String.format("/store/movement/detail?id=%s", id));
    }

    /**
     * 动态文章详情
     */
    public static String dynamicDetailUrl(String id) {
        return appendCommonParams(H5_BASE + String.format("/dynamic/detail?id=%s", id));
    }

    /**
     * 订单详情
     */
    public static String orderDetailUrl(String id) {
        return appendCommonParams(H5_BASE + String.format("/order/detail?id=%s", id));
    }


    @Deprecated
    public static String extractQueryValue(String queryString, String key) {
        // The appended "&" lets the last pair match the same pattern as the others.
        queryString += "&";
        // Matches "?" or "&", an optional "#", the key, "=", an alphanumeric value and "&". E.g.
        // in "p?id=42&x=1" with key "id", the match "?id=42&" yields "42". Values containing other
        // characters, or a missing key, give null.
        Pattern pattern = Pattern.
                compile("(\\?|&){1}" +
                        "#{0,1}" + key + "=[a-zA-Z0-9]*(&{1})");
        // 匹配带有参数的format
        Matcher matcher = pattern.matcher(queryString);
        if (matcher.find()) {
            String s = matcher.group(0);
            return s.split("=")[1].replace("&", "");
        }
        return null;
    }

    /**
     * 打印预览链接
     */
    public static String printPreviewUrl(String id, String printType) {
        return appendCommonParams(H5_BASE + String.format("/print/preview?id=%s&type=%s", id, printType));
    }

    /**
     * 打印模板url,id:模板id
     */
    public static String printModelUrl(String id) {
        return appendCommonParams(H5_BASE + String.format("/print/model?id=%s", id));
    }


    /**
     * 商品详情
     *
     * @param productId 商品id
     * @param storeId   门店id
     */
    public static String productAdminDetailUrl(String productId, String storeId) {
        return appendCommonParams(H5_BASE + String.format("/product/admin/detail?id=%s&storeId=%s", productId, storeId));
    }

    /**
     * 商品详情
     *
     */
    public static String productDetailUrl(String productId, String storeId) {
        return appendCommonParams(H5_BASE + String.format("/product/detail?id=%s&storeId=%s", productId, storeId));
    }

    /**
     * 邀请码页面地址
     */
    public static String inviteCodeUrl() {
        // Pages without ids take only the common parameters.
        return appendCommonParams(H5_BASE + "/invite-code");
    }

    /**
     * 活动广场列表
     */
    public static String movementListUrl() {
        return appendCommonParams(H5_BASE + "/store/movement/list");
    }


    /**
     * 动态首页
     */
    public static String dynamicHomeUrl() {
        return appendCommonParams(H5_BASE + "/dynamic/home");
    }

    /**
     * 任务清单
     */
    public static String taskUrl() {
        return appendCommonParams(H5_BASE + "/task");
    }


    public static String openMemberUrl() {
        return appendCommonParams(H5_BASE + "/open/member"); }
}
