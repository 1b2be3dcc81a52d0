/*
 * Lets PullToRefreshLayout ask whether its content is at an edge and may be pulled.
 */
package com.torririo.view.widget.pullableview;

/**
 * PullToRefreshLayout中的内容视图：是否可以下拉刷新/上拉加载
 */
public interface Pullable {
	boolean canPullDown();

	boolean canPullUp();
}
