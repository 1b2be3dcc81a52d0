/*
 * On click, launches the app named by UserSession.appPackage if AppUtils reports it installed.
 * Otherwise it shows a dialog offering the download, and WorkBocAppDownloadConfirmListener handles
 * the confirm button.
 */
package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.torririo.android.dwt.UserSession;
import com.torririo.utils.AppUtils;
import com.torririo.view.widget.SweetAlertDialog;

class WorkBocAppDownloadClickListener implements OnClickListener {
	/**
	 * A new dialog replaces this one on every click where the app is missing.
	 */
	SweetAlertDialog dialog;
	final WorkDFJNListActivity activity;

	WorkBocAppDownloadClickListener(WorkDFJNListActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// 判断手机内是否安装了中国银行客服端
		boolean isvilible = AppUtils.isAvilible(activity, UserSession.appPackage);
		if (isvilible) {
			// 直接启动中国银行
			Intent open = activity.getPackageManager().getLaunchIntentForPackage(UserSession.appPackage);
			activity.startActivity(open);
		} else {
			// 提示用户下载,如果用户点击确认,则直接用浏览器打开地址
			dialog = new SweetAlertDialog(activity);
			dialog.setTitleText("是否下载中国银行客服端");
			dialog.showCancelButton(true);
			// The confirm listener gets this object as owner so it can reach the activity to start
			// the download.
			dialog.setConfirmClickListener(new WorkBocAppDownloadConfirmListener(this));
			dialog.show();
		}
	}
}
