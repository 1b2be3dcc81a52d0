/*
 * Converts dp to pixels by display density, truncating the result: 10 dp at density 1.5 gives 15
 * px.
 */
package com.torririo.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 尺寸转换
 */
public class DensityUtils {

	public static int dp2px(Context context, float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics());
	}
}
