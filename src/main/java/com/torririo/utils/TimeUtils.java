/*
 * Converts between Date, millisecond and text forms with Locale.CHINA formats, and normalizes
 * server times to yyyy-MM-dd HH:mm:ss text.
 */
package com.torririo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换
 */
public class TimeUtils {

	private static final long DAY = 24 * 60 * 60 * 1000L;

	public static String dateToString(Date date, String pattern) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	/**
	 * @return 解析失败时为null
	 */
	public static Date stringToDate(String str, String pattern) {
		// A null string or pattern throws NullPointerException, which is mapped to null just like
		// a parse failure.
		try {
			return new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
		} catch (ParseException e) {
			return null;
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * @return 毫秒数，解析失败时为0
	 */
	public static long stringToLong(String str, String pattern) {
		Date date = stringToDate(str, pattern);
		return date == null ? 0 : date.getTime();
	}

	public static String formatTime(long time, String pattern) {
		return dateToString(new Date(time), pattern);
	}

	public static String longToString(long time, String pattern) {
		return formatTime(time, pattern);
	}

	/**
	 * 服务器时间（如 "/Date(1461234567890+0800)/" 或 "2016-04-21T10:30:00"）转为 yyyy-MM-dd HH:mm:ss
	 */
	public static String stringToString(String str) {
		if (StringUtils.isEmpty(str)) {
			return str;
		}
		if (str.startsWith("/Date(")) {
			// Traced: "/Date(1461234567890+0800)/" minus its first six characters, then cut at the
			// first non-digit, leaves "1461234567890"; the +0800 offset is dropped and the device
			// default time zone is used.
			String millis = str.substring(6).replaceAll("[^0-9].*$", "");
			return formatTime(Long.parseLong(millis), "yyyy-MM-dd HH:mm:ss");
		}
		return str.replace('T', ' ');
	}

	/**
	 * 两个日期相差的天数（end - start）
	 */
	public static long GetDateMargin(Date start, Date end) {
		// Integer division truncates toward zero: 36 hours gives 1, minus 36 hours gives -1.
		return (end.getTime() - start.getTime()) / DAY;
	}
}
