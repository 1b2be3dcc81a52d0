/*
 * Confirm-button listener for the report dialog: each click builds a ReportResultHandler on the
 * clicking thread, then runs a ReportTask on a new thread, which reads the EditText and posts its
 * result back to that handler.
 */
package com.torririo.android.dwt.old.weibo;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.EditText;

/**
 * 举报确认单击监听处理类
 */
class ReportConfirmListener implements DialogInterface.OnClickListener {
	private final EditText txtEditText;
	final TwitterActionListener owner;

	ReportConfirmListener(final TwitterActionListener owner, final EditText edittext) {
		this.owner = owner;
		this.txtEditText = edittext;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// 处理结果
		final Handler resultHandler = new ReportResultHandler(this, dialog);
		// 执行举报
		new Thread(new ReportTask(this, txtEditText, resultHandler)).start();
	}
}
