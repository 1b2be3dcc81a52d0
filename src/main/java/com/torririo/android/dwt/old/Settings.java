/*
 * Keeps reader settings in static fields backed by the private preference file "setting": font
 * size and color, background color, day mode and the last chapter position. initSetting stores the
 * context and loads every value. Setters change memory only, and nothing is written until
 * commitSetting saves all six values at once. initSetting must run before commitSetting, because
 * both loading and saving use the stored context.
 */
package com.torririo.android.dwt.old;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

/**
 * 设置类
 * 
 */
public class Settings {
	private static final String tag = "Settings";
	/**
	 * Used when no font size has been saved; independent of PubData's FONT_SIZE default of 18.
	 */
	private static final int DFT_FONTSIZE = 32;
	private static final int DFT_FONTCOLOR = Color.BLACK;
	private static final int DFT_BGCOLOR = Color.WHITE;

	// 阅读位置信息
	private static int chapid;
	private static double chapprogress;

	private static int fontsize;
	private static int fontcolor;
	private static int bgcolor;
	private static boolean modeday;
	/**
	 * Set only by initSetting, and used by loadSetting and saveSetting.
	 */
	private static Context context;
	private static String settingsname = "setting";

	public static void commitSetting() {
		saveSetting();
	}

	public static int getBgcolor() {
		return bgcolor;
	}

	public static int getChapid() {
		return chapid;
	}

	public static double getChapprogress() {
		return chapprogress;
	}

	public static int getFontcolor() {
		return fontcolor;
	}

	public static int getFontsize() {
		return fontsize;
	}

	public static void initSetting(Context context) {
		Settings.context = context;
		loadSetting();
	}

	public static boolean isModeday() {
		return modeday;
	}
	
	/**
	 * 读取返回设置
	 */
	private static void loadSetting() {
		SharedPreferences pref = context.getSharedPreferences(settingsname,
				Context.MODE_PRIVATE);
		fontsize = pref.getInt("fontsize", DFT_FONTSIZE);
		fontcolor = pref.getInt("fontcolor", DFT_FONTCOLOR);
		// The key is "bgclolor" in both load and save. Changing it in only one place would make
		// saved background colors unreadable.
		bgcolor = pref.getInt("bgclolor", DFT_BGCOLOR);
		chapid = pref.getInt("chapid", 0);
		// Stored as a float, so a progress set as the double 0.1 comes back as the float nearest
		// 0.1 widened to double, not exactly 0.1.
		chapprogress = pref.getFloat("chapprogress", 0);
		modeday = pref.getBoolean("modeday", true);
		Log.i(tag, "load");
	}

	/**
	 * 保存设置
	 */
	private static void saveSetting() {
		SharedPreferences pref = context.getSharedPreferences(settingsname,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("fontsize", fontsize);
		editor.putInt("fontcolor", fontcolor);
		editor.putInt("bgclolor", bgcolor);
		editor.putInt("chapid", chapid);
		editor.putFloat("chapprogress", (float) chapprogress);
		editor.putBoolean("modeday", modeday);
		Log.i(tag, "save");
		// commit writes synchronously, and its success flag is ignored.
		editor.commit();
	}

	public static void setBgcolor(int bgcolor) {
		Settings.bgcolor = bgcolor;
	}

	public static void setChapid(int chapid) {
		Settings.chapid = chapid;
	}

	public static void setChapprogress(double d) {
		Settings.chapprogress = d;
	}

	public static void setFontcolor(int fontcolor) {
		Settings.fontcolor = fontcolor;
	}


	public static void setFontsize(int fontsize) {
		Settings.fontsize = fontsize;
	}

	public static void setModeday(boolean modeday) {
		Settings.modeday = modeday;
	}

}
