/*
 * Stores and reads single values in two private SharedPreferences files, USP and PSP, through
 * shared put and get helpers that choose the typed accessor from the value's runtime type. Reads
 * must pass a default of the same type that was written, since that type decides which getter
 * runs.
 */
package com.torririo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取：cache_usp 用户信息，cache_psp 党费银行卡信息
 */
public class SPUtils {

	private static final String USP = "cache_usp";
	private static final String PSP = "cache_psp";

	public static void putUSP(Context context, String key, Object value) {
		put(context, USP, key, value);
	}

	public static Object getUSP(Context context, String key, Object defaultValue) {
		return get(context, USP, key, defaultValue);
	}

	public static void putPSP(Context context, String key, Object value) {
		put(context, PSP, key, value);
	}

	public static Object getPSP(Context context, String key, Object defaultValue) {
		return get(context, PSP, key, defaultValue);
	}

	/**
	 * 清空文件name中的全部数据
	 */
	public static void clear(Context context, String name) {
		context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
	}

	private static void put(Context context, String name, String key, Object value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
		if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else {
			// Other types are stored as their toString text, e.g. a Double 1.5 as "1.5"; a null
			// value goes to putString as null, which removes the key.
			editor.putString(key, value == null ? null : value.toString());
		}
		// commit writes synchronously; its success result is ignored.
		editor.commit();
	}

	private static Object get(Context context, String name, String key, Object defaultValue) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		if (defaultValue instanceof Integer) {
			return sp.getInt(key, (Integer) defaultValue);
		} else if (defaultValue instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultValue);
		} else if (defaultValue instanceof Long) {
			return sp.getLong(key, (Long) defaultValue);
		} else if (defaultValue instanceof Float) {
			return sp.getFloat(key, (Float) defaultValue);
		}
		// Reached for String or null defaults; any other type, such as Double, fails the String
		// cast with ClassCastException.
		return sp.getString(key, (String) defaultValue);
	}
}
