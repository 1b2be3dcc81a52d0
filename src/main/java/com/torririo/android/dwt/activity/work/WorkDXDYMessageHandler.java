/*
 * Receives the member-loading result on the thread whose Looper the handler was created on. It
 * closes the progress dialog if one exists and opens WorkSendDXDYActivity with msg.what as
 * showSend and the task's bundle as extras.
 */
package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class WorkDXDYMessageHandler extends Handler {
	final WorkDXDYActivity activity;

	WorkDXDYMessageHandler(WorkDXDYActivity activity) {
		this.activity = activity;
	}
	@SuppressWarnings("deprecation")
	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		if (msg != null) {
			Intent intent = new Intent(activity, WorkSendDXDYActivity.class);
			intent.putExtra("showSend", msg.what);
			intent.putExtras(msg.getData());
			activity.startActivity(intent);
		}
	}
}
