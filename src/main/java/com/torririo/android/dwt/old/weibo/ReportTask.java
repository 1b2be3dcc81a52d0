/*
 * Background job that sends a report to WeiboUtils.reportInfo with the logged-in UO.USERID, the
 * activity's TwitterID parsed as an int, and the trimmed text, then posts the returned string as
 * message 100. A non-numeric TwitterID makes parseInt throw, so no message is sent.
 */
package com.torririo.android.dwt.old.weibo;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

import com.torririo.android.dwt.old.utils.UO;

/**
 * 举报微博任务类
 */
class ReportTask implements Runnable {
	private final Handler handler;
	final ReportConfirmListener owner;
	private final EditText txtEditText;

	ReportTask(final ReportConfirmListener owner, final EditText edittext,
			final Handler handler) {
		this.owner = owner;
		this.txtEditText = edittext;
		this.handler = handler;
	}

	@Override
	public void run() {
		String resultInfo = WeiboUtils.reportInfo(UO.USERID,
				Integer.parseInt(owner.owner.activity.TwitterID), txtEditText
						.getText().toString().trim(), 0);
		Message message = handler.obtainMessage(100, resultInfo);
		handler.sendMessage(message);
	}
}
