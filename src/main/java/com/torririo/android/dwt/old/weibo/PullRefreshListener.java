/*
 * On pull-to-refresh, resets both page counters to 1, clears the no-more flag and reloads the list
 * through doInBack.
 */
package com.torririo.android.dwt.old.weibo;

import cn.zaltaren.android.base.view.MiwListView;

class PullRefreshListener implements MiwListView.OnRefreshListener {

	final TabsFriendsActivity activity;

	PullRefreshListener(TabsFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.page = activity.pageNo = 1;
		activity.noMore = false;
		activity.doInBack();
	}

}
