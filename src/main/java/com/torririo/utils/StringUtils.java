/*
 * Null-safe string checks; numeric forms accept only unsigned digits, so "12.5" passes isNumeric
 * but "-1", ".5" and "1." fail.
 */
package com.torririo.utils;

/**
 * 字符串工具
 */
public class StringUtils {

	/**
	 * null或空字符串
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * 是否为数字（可带小数）
	 */
	public static boolean isNumeric(String str) {
		return !isEmpty(str) && str.matches("\\d+(\\.\\d+)?");
	}

	/**
	 * 是否为整数
	 */
	public static boolean isInteger(String str) {
		return !isEmpty(str) && str.matches("\\d+");
	}
}
