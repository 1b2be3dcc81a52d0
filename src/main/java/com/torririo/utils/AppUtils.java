/*
 * Thin wrappers over Context and PackageManager that return the package name and versionCode and
 * tell whether a package is installed.
 */
package com.torririo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppUtils {

	public static String getAppPackageName(Context context) {
		return context.getPackageName();
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// Falls back to 0 when the lookup throws NameNotFoundException.
			return 0;
		}
	}

	/**
	 * 是否安装了指定包名的应用
	 */
	public static boolean isAvilible(Context context, String packageName) {
		try {
			// The returned info is discarded; only whether getPackageInfo throws decides the
			// answer.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
