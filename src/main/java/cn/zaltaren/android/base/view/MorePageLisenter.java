/*
 * Scroll listener that, when scrolling stops with the last row visible and the activity's noMore
 * is false, advances activity.page and calls doInBack, so the activity's getData fetches that
 * page.
 */
package cn.zaltaren.android.base.view;

import android.widget.AbsListView;

import cn.zaltaren.android.base.BA3;

/**
 * 列表滚到底后停下时，若还有下一页（!noMore），取下一页。
 */
public class MorePageLisenter implements AbsListView.OnScrollListener {

	private final BA3 activity;

	public MorePageLisenter(BA3 activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && !activity.noMore && view.getCount() > 0
				&& view.getLastVisiblePosition() == view.getCount() - 1) {
			activity.page++;
			activity.doInBack();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
