/*
 * SwipeMenuListView that also implements Pullable so PullToRefreshLayout can wrap it. Each
 * direction is allowed only when its flag is set, true by default, and the list cannot scroll
 * further that way.
 */
package com.torririo.view.widget.pullableview;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * 可下拉刷新、上拉加载、行可侧滑出菜单的ListView
 */
public class SwipeMenuPullableListView extends SwipeMenuListView implements Pullable {

	private boolean pullDown = true;
	private boolean pullUp = true;

	public SwipeMenuPullableListView(Context context) {
		super(context);
	}

	public SwipeMenuPullableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPullDown(boolean pullDown) {
		this.pullDown = pullDown;
	}

	public void setPullUp(boolean pullUp) {
		this.pullUp = pullUp;
	}

	@Override
	public boolean canPullDown() {
		return pullDown && !canScrollVertically(-1);
	}

	@Override
	public boolean canPullUp() {
		return pullUp && !canScrollVertically(1);
	}
}
