/*
 * Opens the group popup anchored at the view carried in the message object, on the thread that
 * created the handler.
 */
package com.torririo.android.dwt.old.weibo;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PopupHandler extends Handler {

	final TabsFriendsActivity activity;

	PopupHandler(TabsFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg != null) {
			View v = (View) msg.obj;
			activity.showWindow(v);
		}
	}

}
