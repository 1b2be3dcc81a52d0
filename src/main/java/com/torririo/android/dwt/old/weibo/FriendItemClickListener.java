/*
 * Opens the user detail screen for a tapped friend row and passes the UserInfo at that position as
 * a serializable extra.
 */
package com.torririo.android.dwt.old.weibo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class FriendItemClickListener implements AdapterView.OnItemClickListener {

	final TabsFriendsActivity activity;

	FriendItemClickListener(TabsFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent_userinfo = new Intent(activity, UserInfoActivity.class);
		// The same object goes under both the "userinfo" and "info" keys, and position is used as
		// a direct index into userInfos.
		intent_userinfo.putExtra("userinfo", (Serializable) activity.userInfos
				.get(position));
		intent_userinfo.putExtra("info", (Serializable) activity.userInfos
				.get(position));
		activity.startActivity(intent_userinfo);
	}

}
