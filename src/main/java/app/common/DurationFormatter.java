/*
 * Turns a millisecond duration into a clock string, mm:ss, or hh:mm:ss when it lasts at least an
 * hour, padding each part to two digits.
 */
package app.common;

/**
 * desc   : 时间格式转换
 */
public class DurationFormatter {
    public static String format(long duration) {
        // The sub-second remainder is truncated; e.g. 3725999 ms becomes 3725 s, which splits into
        // 1 h, 2 min and 5 s and prints "01:02:05".
        int length = (int) (duration / 1000);
        int hour = 0;// 小时
        int minute = 0;// 分钟
        int second = 0;// 秒

        if (3600 <= length) {
            hour = length / 3600;
            length -= hour * 3600;
        }

        if (60 <= length) {
            minute = length / 60;
            length -= minute * 60;
        }

        if (length >= 0) {
            second = length;
        }

        StringBuilder builder = new StringBuilder();

        // Hours appear only when non-zero, so 59 minutes 9 seconds prints "59:09".
        if (hour > 0) {
            if (hour < 10) {
                builder.append("0").append(hour).append(":");
            } else {
                builder.append(hour).append(":");
            }
        }

        if (minute < 10) {
            builder.append("0").append(minute).append(":");
        } else {
            builder.append(minute).append(":");
        }

        if (second < 10) {
            builder.append("0").append(second);
        } else {
            builder.append(second);
        }

        return builder.toString();
    }
}
