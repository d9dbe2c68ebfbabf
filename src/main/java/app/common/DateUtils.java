/*
 * Static helpers that convert between epoch milliseconds, Date values and strings with
 * SimpleDateFormat patterns. Most methods build a new formatter on each call. Only the shared
 * isoFormat is reused, and parseUtcTime locks on it. The UTC helpers parse with isoFormat and then
 * print in the device's default time zone.
 */
package app.common;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
	/**
	 * Shared and public, so parseUtcTime locks on it. The pattern has no zone field, so the zone
	 * comes only from setTimeZone.
	 */
	public static final SimpleDateFormat isoFormat = new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss.SSS");

	public static String getDayOfMonth(long time) {
		Date now = new Date(time);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(now);

		return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
	}

	public static String getChineseWeekday(long time) {
		Date now = new Date(time);
		String[] weekdays = new String[] { "星期日", "星期一", "星期二", "星期三",
				"星期四", "星期五", "星期六" };
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(now);

		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives the array
		// index: a Monday gives 2 - 1 = 1.
		int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (weekday < 0) {
			weekday = 0;
		}
		return weekdays[weekday];
	}

	public static String getChineseWeekday(Date date) {
		String[] weekdays = new String[] { "星期日", "星期一", "星期二", "星期三",
				"星期四", "星期五", "星期六" };
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (weekday < 0) {
			weekday = 0;
		}
		return weekdays[weekday];
	}

	public static String formatTime(Long time, String pattern) {
		SimpleDateFormat dataFormat = new SimpleDateFormat(pattern);
		String dateStr = null;
		try {
			// format(Object) takes the Long as a Number; if formatting throws, the trace is
			// printed and null is returned.
			dateStr = dataFormat.format(time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dateStr;
	}

	public static Date parseDateWithPattern(String time, String pattern) {
		DateFormat sdf = new SimpleDateFormat(pattern);

		Date d;
		try {
			d = sdf.parse(time);
			return d;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Unparseable input gives null here, while parseUtcTime falls back to the current time
		// instead.
		return null;
	}

	public static String formatUtcTimeWithPattern(String utcTime, String pattern) {
		// parseUtcTime never returns null, so date needs no check. The output uses the default
		// zone, so midnight UTC prints as 08:00 when the default zone is UTC+8.
		Date date = parseUtcTime(utcTime);
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		sdf.setTimeZone(TimeZone.getDefault());
		return sdf.format(date.getTime());
	}

	public static Date parseUtcTime(String utcTime) {
		if (TextUtils.isEmpty(utcTime)) {
			return new Date();
		}
		synchronized (isoFormat) {
			// The zone is set to UTC inside the lock on every call, because the field is public
			// and other code may have changed it.
			isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			try {
				// parse(String) reads from the start and ignores trailing text such as a zone
				// suffix; input without milliseconds fails and falls through to the current time.
				return isoFormat.parse(utcTime);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return new Date();
	}

	/**
	 * 时间戳转换成日期格式字符串
	 */
	public static String formatDate(Long time) {
		return formatTime(time, "yyyy-MM-dd");
	}

	/**
	 * 时间戳转换成日期时间格式字符串
	 */
	public static String formatDateTime(Long time) {
		return formatTime(time, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * String 类型 转换成 日期格式
	 */
	public static Date parseDate(String time) {
		return parseDateWithPattern(time, "yyyy-MM-dd");
	}

	/**
	 * String 类型 转换成 日期时间格式
	 */
	public static Date parseDateTime(String time) {
		return parseDateWithPattern(time, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 格式化utc时间，输出xxxx年xx月xx日
	 */
	public static String formatUtcTimeChinese(String utcTime) {
		return formatUtcTimeWithPattern(utcTime, "yyyy年MM月dd日");
	}

	/**
	 * 格式化utc时间，输出yyyy-MM-dd
	 */
	public static String formatUtcDate(String utcTime) {
		return formatUtcTimeWithPattern(utcTime, "yyyy-MM-dd");
	}

	/**
	 * 格式化utc时间，输出yyyy-MM-dd HH:mm:ss
	 */
	public static String formatUtcDateTime(String utcTime) {
		return formatUtcTimeWithPattern(utcTime, "yyyy-MM-dd HH:mm:ss");
	}
}
