/*
 * Null-or-empty check, plus truncation that appends ... past a length: abcdef at length 4 gives
 * abcd....
 */
package com.torririo.android.dwt.old.weibo.util;

public class StringUtil {

	public static boolean isEmpty(String value) {
		if (value == null || "".equals(value)) {
			return true;
		}
		return false;
	}

	public static String subString(Object value, int length) {
		if (value.toString().length() > length) {
			return value.toString().substring(0, length) + "...";
		}
		return value.toString();
	}
}
