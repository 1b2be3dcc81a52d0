/*
 * Keeps reader settings in static fields: font size, font and background colors, chapter id,
 * progress within the chapter, and day mode. They are backed by a private SharedPreferences file
 * named "setting". initSetting must run first: it stores the context and loads every value,
 * falling back to the defaults when a key is absent. Setters only change memory, and nothing is
 * written until commitSetting saves all fields together.
 */
package com.torririo.android.dwt;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

public class Settings 
{
	private static String settingsname = "setting";
	private final static String tag = "Settings";
	
	/**
	 * Stays null until initSetting runs, so loading or saving before then fails on the context.
	 */
	private static Context context = null; 
	private static final int DFT_FONTSIZE  = 32;
	private static final int DFT_FONTCOLOR = Color.BLACK;
	private static final int DFT_BGCOLOR = Color.WHITE;
	
	private static int fontsize;
	private static int fontcolor;
	private static int bgcolor;
	private static int chapid = 0;
	private static double chapprogress = 0;
	private static boolean modeday;
	
	public static void initSetting(Context cxt)
	{
		context = cxt;
		loadSetting();
	}
	
	public static void commitSetting()
	{
		saveSetting();
	}
	
	private static void loadSetting()
	{
		// Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
		SharedPreferences settings = context.getSharedPreferences(settingsname, 0);
		fontsize = settings.getInt("fontsize", DFT_FONTSIZE);
		fontcolor = settings.getInt("fontcolor", DFT_FONTCOLOR);
		// The key spelled "bgclolor" must stay identical here and in saveSetting, or a saved
		// background color is no longer found.
		bgcolor = settings.getInt("bgclolor", DFT_BGCOLOR);
		chapid = settings.getInt("chapid", 0);
		// Stored as a float, so progress comes back at float precision; 0.1, for example, returns
		// as about 0.10000000149.
		chapprogress = settings.getFloat("chapprogress", 0);
		modeday = settings.getBoolean("modeday", true); 
		Log.i(tag, "load");
	}
	
	private static void saveSetting()
	{
		SharedPreferences settings = context.getSharedPreferences(settingsname, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("fontsize", fontsize);
		editor.putInt("fontcolor", fontcolor);
		editor.putInt("bgclolor", bgcolor);
		editor.putInt("chapid", chapid);
		editor.putFloat("chapprogress", (float)chapprogress);
		editor.putBoolean("modeday", modeday);
		Log.i(tag, "save");
		// commit writes synchronously and returns only after the values are saved.
		editor.commit();
	}

	public static boolean isModeday() {
		return modeday;
	}

	public static void setModeday(boolean modeday) {
		Settings.modeday = modeday;
	}

	public static double getChapprogress() {
		return chapprogress;
	}

	public static void setChapprogress(double chapprogress) {
		Settings.chapprogress = chapprogress;
	}

	public static int getChapid() {
		return chapid;
	}

	public static void setChapid(int chapid) {
		Settings.chapid = chapid;
	}

	public static int getFontcolor() {
		return fontcolor;
	}

	public static void setFontcolor(int fontcolor) {
		Settings.fontcolor = fontcolor;
	}

	public static int getBgcolor() {
		return bgcolor;
	}

	public static void setBgcolor(int bgcolor) {
		Settings.bgcolor = bgcolor;
	}

	public static int getFontsize() {
		return fontsize;
	}

	public static void setFontsize(int fontsize) {
		Settings.fontsize = fontsize;
	}
}
