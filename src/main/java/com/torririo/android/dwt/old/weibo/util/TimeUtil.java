/*
 * Gives the current epoch time in milliseconds and formats such a value as yyyy-MM-dd HH:mm:ss in
 * the default time zone.
 */
package com.torririo.android.dwt.old.weibo.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * 生成客戶端發送時間戳
 */
public class TimeUtil {

	public static long getTimeStamp(){
		Date time = new Date();
		return time.getTime();
	}
	
	/**
	 * 将long类型的时间戳参数转换成String型文字时间。
	 */
	public static String parseTime(long time) {
		Date date = new Date();
		date.setTime(time);
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(date);
	}
}
