/*
 * Classifies file extensions against two fixed lists and opens a URL in whatever external app
 * handles it.
 */
package com.torririo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * 文件类型判断与打开
 */
public class MediaUtils {

	private static final List<String> WEB_TYPES = Arrays.asList("apk", "zip", "rar");
	private static final List<String> IMG_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp");

	/**
	 * 交给浏览器下载的类型
	 */
	public static boolean isWebType(String format) {
		// Case-insensitive, so "APK" matches; null returns false.
		return format != null && WEB_TYPES.contains(format.toLowerCase());
	}

	public static boolean isImgType(String format) {
		return format != null && IMG_TYPES.contains(format.toLowerCase());
	}

	/**
	 * 用外部应用打开文档地址
	 */
	public static void openFileWithUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// NEW_TASK lets a non-Activity context start it; if no app handles the URI, startActivity
		// throws ActivityNotFoundException, which is not caught here.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
