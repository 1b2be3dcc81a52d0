/*
 * Static helpers convert between Date, epoch milliseconds and text with a SimpleDateFormat in the
 * default locale, building a new formatter on every call. Parsing goes through stringToDate, which
 * prints a ParseException and returns null; stringToLong turns that null into 0. formatTimeDwt
 * chains stringToLong and formatTime to turn a slash-separated timestamp into a dash-separated
 * date.
 */
package com.torririo.android.dwt.old.news.ylxf;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 私有化构造函数
     */
    private DateUtils() {
        // Throwing here blocks instantiation by reflection as well, so the class is used only
        // through its static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * dateToLong(将Date类型转换为long类型) <br>
     * dateToString(将Date类型转换为String类型) <br>
     * longToDate(将long类型转换为Date类型) <br>
     * longToString(将long类型转换为String类型) <br>
     * stringToDate(将String类型转换为Date类型) <br>
     * stringToLong(将String类型转换为long类型) <br>
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static String dateToString(Date date, String DateFormat) {
        return new SimpleDateFormat(DateFormat, Locale.getDefault()).format(date);
    }

    public static String formatTime(long time, String DateFormat) {
        Date date = new Date(time);
        return dateToString(date, DateFormat);
    }

    public static String formatTimeDwt(String time, String DateFormat) {
        // The input must match the slash pattern down to seconds; the result keeps only the date
        // part. Unparseable text becomes 0 and so formats as the epoch date in the default time
        // zone.
        long startTime = stringToLong(time, "yyyy/MM/dd HH:mm:ss");
        time = formatTime(startTime, "yyyy-MM-dd");
        return time;
    }

    public static Date longToDate(long l, String DateFormat) {
        Date date = new Date(l);
        String s = dateToString(date, DateFormat);
        // The trip through text cuts the value down to the pattern's precision. With "yyyy-MM-dd",
        // for example, the time of day is lost and the result is local midnight of that day.
        return stringToDate(s, DateFormat);
    }

    public static String longToString(long l, String DateFormat) {
        return dateToString(longToDate(l, DateFormat), DateFormat);
    }

    public static Date stringToDate(String s, String DateFormat) {
        Date date = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormat, Locale.getDefault());
        try {
            date = dateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static long stringToLong(String s, String DateFormat) {
        Date date = stringToDate(s, DateFormat);
        // 0 marks an unparseable string and cannot be told apart from a real epoch instant.
        return (date == null) ? 0 : dateToLong(date);
    }

    public static String stringToString(String s) {
        // Slashes become dashes so that both separators match the fixed dash pattern, and the
        // output is always in that pattern.
        String date = s.replace("/", "-");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date d = null;
        try {
            d = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(d);
    }
}
