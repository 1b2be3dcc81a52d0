/*
 * Prompts for an update only when the supplied versionCode exceeds the one AppUtils.getVersionCode
 * reports for the activity; confirming opens apkUrl with ACTION_VIEW, and the other button just
 * closes the dialog.
 */
package com.torririo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 版本更新：有新版本时提示下载安装包
 */
public class UpdateManagerUtil {

	public static void appUpdateAuto(final Activity activity, int versionCode, final String apkUrl) {
		if (versionCode <= AppUtils.getVersionCode(activity)) {
			return;
		}
		new AlertDialog.Builder(activity).setTitle("发现新版本").setMessage("是否下载新版本党务通？")
				.setPositiveButton("下载", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
					}
				}).setNegativeButton("以后再说", null).show();
	}
}
