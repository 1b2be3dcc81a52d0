/*
 * Half-up decimal formatting for doubles.
 */
package com.torririo.utils;

import java.math.BigDecimal;

/**
 * 金额格式化
 */
public class DataUtils {

	/**
	 * 保留两位小数
	 */
	public static String doubleDecimal(double value) {
		return doubleDecimal(value, 2);
	}

	public static String doubleDecimal(double value, int scale) {
		// Going through Double.toString keeps the decimal text as written: 2.675 rounds to 2.68,
		// where new BigDecimal(2.675) would give 2.67.
		return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
	}
}
