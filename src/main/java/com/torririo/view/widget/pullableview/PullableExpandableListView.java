/*
 * ExpandableListView for PullToRefreshLayout. A downward pull is allowed whenever the list cannot
 * scroll further up. An upward pull also needs setPullUp left true and the list unable to scroll
 * further down.
 */
package com.torririo.view.widget.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 可下拉刷新、上拉加载的ExpandableListView
 */
public class PullableExpandableListView extends ExpandableListView implements Pullable {

	private boolean pullUp = true;

	public PullableExpandableListView(Context context) {
		super(context);
	}

	public PullableExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPullUp(boolean pullUp) {
		this.pullUp = pullUp;
	}

	@Override
	public boolean canPullDown() {
		return !canScrollVertically(-1);
	}

	@Override
	public boolean canPullUp() {
		return pullUp && !canScrollVertically(1);
	}
}
