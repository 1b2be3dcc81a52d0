package com.torririo.android.dwt.old.weibo;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.EditText;

/**
 * 举报确认单击监听处理类
 */
class TabsHomeActivityClosure7x1 implements DialogInterface.OnClickListener {
	private final EditText txtEditText;
	final TabsHomeActivityClosure7 owner;

	TabsHomeActivityClosure7x1(final TabsHomeActivityClosure7 owner, final EditText edittext) {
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
