/*
 * String helpers for money and numbers. formatTwoDecimals fixes two decimal places, formatTrimmed
 * builds on it to drop an all-zero fraction, and formatYuan adds the currency sign to that result.
 * The parse helpers swallow any failure and return a caller-supplied fallback.
 */
package app.common;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * desc   :价格格式工具类
 */
public class PriceFormatter {
    /**
     * 金额带人民币符合
     * @param price 金额
     */
    public static String formatYuan(String price) {
        price = formatTrimmed(price);
        if (!TextUtils.isEmpty(price)) {
            // Null or empty input stays unchanged and gets no symbol.
            price = "￥" + price;
        }
        return price;
    }

    public static String formatTwoDecimals(String price) {
        try {
            double value = Double.parseDouble(price);
            DecimalFormat df = new DecimalFormat("######0.00");
            // E.g. "3.5" becomes "3.50" and "7" becomes "7.00"; input that does not parse is
            // returned as given.
            price = df.format(value);
        } catch (Exception e) {
        }
        return price;
    }

    public static String formatTrimmed(String price) {
        if (TextUtils.isEmpty(price)) {
            return price;
        }
        StringBuilder sb = new StringBuilder();
        try {
            String dotAfter = formatTwoDecimals(price);
            // Takes the fraction with its dot, e.g. ".00" from "7.00". That parses as 0, so only
            // the integer part "7" is kept, while ".50" keeps the full "3.50". If there is no dot,
            // substring throws and the catch returns the raw input.
            String substring = dotAfter.substring(dotAfter.indexOf("."), dotAfter.length());
            double value = parseDouble(substring);
            if (value > 0) {
                sb.append(dotAfter);
            } else {
                sb.append(dotAfter.substring(0, dotAfter.indexOf(".")));
            }
        } catch (Exception e) {
            sb.append(price);
        }
        return sb.toString();
    }

    /**
     * 格式转换，eg.003 ，001
     * @param issue 数字
     * @return 字符格式
     */
    public static String formatIssueNumber(String issue) {
        StringBuilder sb = new StringBuilder();
        try {
            int val = Integer.parseInt(issue);
            sb.append("VOL.");

            // Pads to three digits: 3 gives "VOL.003", 45 gives "VOL.045" and 120 gives "VOL.120";
            // non-integers are returned without the prefix.
            if (val < 10) {
                sb.append("00");
                sb.append(val);
            } else if (val < 100) {
                sb.append("0");
                sb.append(val);
            } else {
                sb.append(val);
            }
        } catch (NumberFormatException e) {
            sb.append(issue);
        }
        return sb.toString();
    }

    /**
     * 验证金额合法性
     */
    public static boolean isValidAmount(String amount) {
        // Accepts a whole number with no leading zero, or a single 0, optionally followed by a dot
        // and up to two digits: "0.5", "12." and "12.34" pass, while "012" and "1.234" fail.
        String regex = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(amount);
        return matcher.matches();
    }

    /**
     * null 转为空字符串
     */
    public static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    public static boolean isOne(int val) {
        return val == 1;
    }


    public static int parseInt(String value) {
        return parseIntOr(value, 0);
    }

    public static int parseIntOr(String value, int or) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return or;
        }
    }

    public static double parseDouble(String value) {
        return parseDoubleOr(value, 0);
    }

    public static double parseDoubleOr(String value, double or) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return or;
        }
    }

    public static BigDecimal parseBigDecimal(String value) {
        return parseBigDecimalOr(value, 0);
    }

    /**
     * The int fallback is wrapped in a new BigDecimal.
     */
    public static BigDecimal parseBigDecimalOr(String value, int or) {
        try {
            return new BigDecimal(value);
        } catch (Exception e) {
            return new BigDecimal(or);
        }
    }

}
