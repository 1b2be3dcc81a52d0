/*
 * Calendar helpers for the current year and month, month lengths, yyyyMMdd formatting, and reading
 * fields from date strings that TimeUtils parses.
 */
package com.torririo.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 年月日计算
 */
public class DateUtils {

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar counts Sunday as 1 through
	 * Saturday as 7.
	 */
	private static final String[] WEEKS = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	public static int getCurrentYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/**
	 * @return 当前月份，1-12
	 */
	public static int getCurrentMonth() {
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	/**
	 * 某年某月的天数
	 */
	public static int getMounthDay(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		// clear wipes the time fields so only year and month matter; month arrives 1-based, hence
		// month - 1, and month 2 of a leap year gives 29.
		calendar.clear();
		calendar.set(year, month - 1, 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * @return yyyyMMdd
	 */
	public static String formateDateToYYYYMMDD(int year, int month, int day) {
		return String.format("%04d%02d%02d", year, month, day);
	}

	public static int getYearOfDate(String date, String pattern) {
		return field(date, pattern, Calendar.YEAR);
	}

	public static int getMonthOfDate(String date, String pattern) {
		// Calendar.MONTH is 0-based, so adding 1 reports 1 through 12.
		return field(date, pattern, Calendar.MONTH) + 1;
	}

	public static int getDayOfDate(String date, String pattern) {
		return field(date, pattern, Calendar.DAY_OF_MONTH);
	}

	public static String getWeekOfDate(String date, String pattern) {
		return WEEKS[field(date, pattern, Calendar.DAY_OF_WEEK) - 1];
	}

	/**
	 * 银行交易日期 yyyyMMdd 转为 yyyy-MM-dd
	 */
	public static String formatTranDate(String date) {
		Date d = TimeUtils.stringToDate(date, "yyyyMMdd");
		// Returns the input unchanged when it cannot be parsed as yyyyMMdd.
		return d == null ? date : TimeUtils.dateToString(d, "yyyy-MM-dd");
	}

	private static int field(String date, String pattern, int field) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(TimeUtils.stringToDate(date, pattern));
		return calendar.get(field);
	}
}
