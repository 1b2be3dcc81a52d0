/*
 * When the group popup closes, whether by a pick or an outside touch, turns the contacts button's
 * arrow back down.
 */
package com.torririo.android.dwt.old.weibo;

import android.widget.PopupWindow;

import com.torririo.android.dwt.old.utils.ScreenTools;

class PopupDismissListener implements PopupWindow.OnDismissListener {

	final TabsFriendsActivity activity;

	PopupDismissListener(TabsFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		ScreenTools.setButtonArrowDown(activity,
				activity.btn_rcontacts);

	}

}
