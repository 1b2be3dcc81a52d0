/*
 * Builds a warning-type SweetAlertDialogDF with a fixed title, the given content and a cancel
 * label, and returns it without showing it.
 */
package com.torririo.view.widget;

import android.content.Context;

/**
 * 常用对话框
 */
public class DialogHelper {

	/**
	 * 警告确认框：内容、取消与确定
	 */
	public static SweetAlertDialogDF getWarningDialogDF(Context context, String content) {
		SweetAlertDialogDF dialog = new SweetAlertDialogDF(context, SweetAlertDialog.WARNING_TYPE);
		dialog.setTitleText("提示");
		dialog.setContentText(content);
		dialog.setCancelText("取消");
		return dialog;
	}
}
