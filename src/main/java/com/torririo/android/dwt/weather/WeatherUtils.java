/*
 * Fetches a weather forecast over HTTP and trims the response to its forecast block, and maps
 * Chinese weather descriptions to drawable resource IDs. The two helpers share no state. A caller
 * can use the map to pick an icon for each description in the fetched forecast.
 */
package com.torririo.android.dwt.weather;

import cn.zaltaren.android.base.utils.NetU;

import com.torririo.android.dwt.R;

import java.util.HashMap;
import java.util.Map;

public class WeatherUtils {
  /**
   * 获取天气预报
   */
  public static String getForeCast() {
    String url = "http://wthrcdn.etouch.cn/WeatherApi?&citykey=101290101";
    String xml = NetU.getResponse2(url);
    // Keeps only the forecast element: the end index adds 11, the length of "</forecast>", so the
    // closing tag is included; if either tag is missing, indexOf gives -1 and substring throws.
    xml = xml.substring(xml.indexOf("<forecast>"), xml.indexOf("</forecast>") + 11);
    // Every occurrence of "night" becomes "day", so night elements end up with the same names as
    // day elements.
    xml = xml.replace("night", "day");
    return xml;
  }

  /**
   * Builds a new map on each call; lookups need the exact description text, and an unlisted one
   * yields null.
   */
  public static Map<String, Integer> AllPic() {
    Map<String, Integer> pics = new HashMap<String, Integer>();
    pics.put("晴", R.drawable.weather_sunny);
    pics.put("雾", R.drawable.weather_fog);
    pics.put("小雨", R.drawable.weather_lightrain);
    pics.put("中雨", R.drawable.weather_rain);
    pics.put("大到暴雨", R.drawable.weather_rain);
    pics.put("小到中雨", R.drawable.weather_rain);
    pics.put("大雨", R.drawable.weather_lightrain);
    pics.put("雪", R.drawable.weather_icyrain);
    pics.put("多云", R.drawable.weather_mostlycloudy);
    pics.put("阴", R.drawable.weather_mostlycloudy);
    pics.put("雷阵雨", R.drawable.weather_chancestorm);
    pics.put("阵雨", R.drawable.weather_chancerain);
    return pics;
  }
}
