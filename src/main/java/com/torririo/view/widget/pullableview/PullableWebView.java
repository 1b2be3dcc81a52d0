/*
 * WebView for PullToRefreshLayout. canScrollVertically follows the page's scroll position, so each
 * direction is allowed when its flag is on, as it is by default, and the page is at that edge.
 */
package com.torririo.view.widget.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 可下拉刷新、上拉加载的WebView
 */
public class PullableWebView extends WebView implements Pullable {

	private boolean pullDown = true;
	private boolean pullUp = true;

	public PullableWebView(Context context) {
		super(context);
	}

	public PullableWebView(Context context, AttributeSet attrs) {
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
