/*
 * Fetches the user's groups on a worker thread, then posts message 100 with the clicked view, so
 * the handler opens the popup on its own thread.
 */
package com.torririo.android.dwt.old.weibo;

import android.os.Message;
import android.view.View;

import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.model.TwitterGroup;

import java.util.ArrayList;

class LoadGroupsTask implements Runnable {

	final TabsFriendsActivity activity;
	private final View clickedView;

	LoadGroupsTask(TabsFriendsActivity activity, View view) {
		this.activity = activity;
		clickedView = view;
	}

	public void run() {
		activity.twitterGroups = new ArrayList<TwitterGroup>();
		// twitterGroups is replaced with the fetched list before the message is sent, so
		// showWindow can read it when it seeds the group cache.
		activity.twitterGroups = WeiboUtils.GetTwitterGroup(
				UO.TOKEN, UO.USERID);
		Message msg = activity.handler.obtainMessage(100, clickedView);
		activity.handler.sendMessage(msg);
	}

}
