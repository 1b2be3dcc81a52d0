/*
 * Maps weather condition names to drawable resources and pulls the forecast block out of a weather
 * service's XML response. The two methods share no state and can be called in any order.
 */
package com.torririo.android.dwt.old.weather;

import cn.zaltaren.android.base.utils.NetU;

import com.torririo.android.dwt.R;

import java.util.HashMap;
import java.util.Map;

public class WeatherUtils {

	/**
	 * Builds a new map on each call. Several condition names share one drawable, and HashMap.get
	 * returns null for a name not listed.
	 */
	public static Map<String, Integer> AllPic() {
		Map<String, Integer> pic = new HashMap<String, Integer>();
		pic.put("晴", R.drawable.weather_sunny);
		pic.put("雾", R.drawable.weather_fog);
		pic.put("小雨", R.drawable.weather_lightrain);
		pic.put("中雨", R.drawable.weather_rain);
		pic.put("大到暴雨", R.drawable.weather_rain);
		pic.put("小到中雨", R.drawable.weather_rain);
		pic.put("大雨", R.drawable.weather_lightrain);
		pic.put("雪", R.drawable.weather_icyrain);
		pic.put("多云", R.drawable.weather_mostlycloudy);
		pic.put("阴", R.drawable.weather_mostlycloudy);
		pic.put("雷阵雨", R.drawable.weather_chancestorm);
		pic.put("阵雨", R.drawable.weather_chancerain);

		return pic;
	}

	public static String getForeCast() {
		String str_url = "http://wthrcdn.etouch.cn/WeatherApi?&citykey=101290101";
		String content = NetU.getResponse2(str_url);

		int start = content.indexOf("<forecast>");
		int end = content.indexOf("</forecast>");
		// Adding 11, the length of the closing forecast tag, keeps that tag in the result. If the
		// opening tag is missing, start is -1 and substring throws.
		String forecast = content.substring(start, end + 11);

		// Every night substring becomes day, so night entries carry the same tag names as day
		// entries.
		forecast = forecast.replace("night", "day");

		return forecast;
	}

}
