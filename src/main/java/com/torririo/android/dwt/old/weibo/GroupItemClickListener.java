/*
 * Handles a pick in the group popup. It shows the group's name on the contacts button, closes the
 * popup, resets the arrow drawable and reloads the list for that group id.
 */
package com.torririo.android.dwt.old.weibo;

import android.view.View;
import android.widget.AdapterView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.weibo.model.TwitterGroup;

class GroupItemClickListener implements AdapterView.OnItemClickListener {

	final TabsFriendsActivity activity;

	GroupItemClickListener(TabsFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {
		activity.btn_rcontacts.setText(((TwitterGroup) activity.groups.get(position)).getGroupName());
		if (activity.popupWindow != null) {
			activity.popupWindow.dismiss();
		}
		activity.btn_rcontacts.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.btn_udarrow_normal, 0);
		// Ids -2 and -3 are the two fixed entries that showWindow adds first, and getGroupweibo
		// maps them to followings and followers.
		activity.getGroupweibo(((TwitterGroup) activity.groups.get(position)).getGroupID());
	}

}
