/*
 * Cancels the dialog whose button was clicked; the TwitterActionListener passed in is stored but
 * not read by onClick.
 */
package com.torririo.android.dwt.old.weibo;

import android.content.DialogInterface;

/**
 * 取消单击监听处理类
 */
class ReportCancelListener implements DialogInterface.OnClickListener {
	final TwitterActionListener owner;

	ReportCancelListener(final TwitterActionListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
}
