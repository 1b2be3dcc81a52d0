/*
 * A timer task that runs on the timer's own thread and only posts a message with what == 1, so the
 * dialog work happens on the handler's thread.
 */
package com.torririo.android.dwt.home;

import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

class ClearCacheTask extends TimerTask {
	final ClearCacheClickListener owner;
	private final Handler handler;

	ClearCacheTask(ClearCacheClickListener clearcachelistener,
			Handler handler) {
		owner = clearcachelistener;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message message = new Message();
		message.what = 1;
		handler.sendMessage(message);
	}
}
