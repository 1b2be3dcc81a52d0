/*
 * ListView for PullToRefreshLayout. Each direction needs its flag, true by default, and the list
 * unable to scroll further that way. A list shorter than its view therefore allows both pulls.
 */
package com.torririo.view.widget.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可下拉刷新、上拉加载的ListView
 */
public class PullableListView extends ListView implements Pullable {

	private boolean pullDown = true;
	private boolean pullUp = true;

	public PullableListView(Context context) {
		super(context);
	}

	public PullableListView(Context context, AttributeSet attrs) {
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
