/*
 * Receives the report result on the thread that created it: a message with what 100 carries
 * ReportTask's result string, which is toasted with the application context reached through
 * owner.owner.activity, and then the report dialog is cancelled; other codes are ignored.
 */
package com.torririo.android.dwt.old.weibo;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 举报微博处理结果
 */
class ReportResultHandler extends Handler {
	private final DialogInterface dialog;
	final ReportConfirmListener owner;

	ReportResultHandler(final ReportConfirmListener owner,
			final DialogInterface dialog) {
		super();
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(final Message msg) {
		if (msg.what == 100) {
			String resultInfo = (String) msg.obj;
			Toast.makeText(owner.owner.activity.getApplicationContext(),
					resultInfo, Toast.LENGTH_SHORT).show();
			dialog.cancel();
		}
	}
}
