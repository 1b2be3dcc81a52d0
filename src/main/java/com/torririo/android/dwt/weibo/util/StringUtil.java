package com.torririo.android.dwt.weibo.util;

/**
 * 字符串工具类
 */
public class StringUtil {

	/**
	 * @param s
	 * @return 值是否为空或null
	 */
	public static boolean isEmpty(String s) {
		return s == null || "".equals(s);
	}

	/**
	 * @param f
	 * @return 长度大于x时截取前x个字符并加上"..."，否则原样返回
	 */
	public static String subString(Object f, int x) {
		// A null f throws. "abcdef" with x=3 gives "abc...", so the result can be up to x+3
		// characters long.
		return f.toString().length() > x ? (f.toString().substring(0, x) + "...")
				: f.toString();
	}

}
