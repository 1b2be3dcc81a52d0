/*
 * Wraps a Pullable content view and turns a vertical swipe into a refresh or load-more request.
 * Touches are only observed in dispatchTouchEvent: the y of ACTION_DOWN is kept, and on ACTION_UP
 * a travel longer than 60 dp starts one request. A request starts only if the layout is idle, a
 * Pullable child exists and a listener is set. A downward swipe asks the content canPullDown and
 * calls onRefresh, while an upward one asks canPullUp and calls onLoadMore. While a request runs,
 * a grey status bar shows at the top or bottom and later swipes are ignored until refreshFinish or
 * loadmoreFinish returns the state to idle.
 */
package com.torririo.view.widget.github;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torririo.view.widget.pullableview.Pullable;

/**
 * 下拉刷新、上拉加载容器，内容视图为Pullable
 */
public class PullToRefreshLayout extends RelativeLayout {

	public static final int SUCCEED = 0;

	/**
	 * INIT means idle; a swipe starts a request only in this state.
	 */
	private static final int INIT = 0;
	private static final int REFRESHING = 1;
	private static final int LOADING = 2;

	private int state = INIT;
	private boolean refreshToMore;
	private TextView stateText;
	private float downY;
	private float pullThreshold;
	private OnRefreshListener onRefreshListener;

	public PullToRefreshLayout(Context context) {
		this(context, null);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 60 dp in pixels; for example, 180 at density 3.
		pullThreshold = 60 * context.getResources().getDisplayMetrics().density;
		stateText = new TextView(context);
		stateText.setGravity(Gravity.CENTER);
		stateText.setBackgroundColor(0xFFEEEEEE);
		stateText.setVisibility(GONE);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The bar is added after inflation, so it is the last child and is drawn above the
		// inflated content.
		addView(stateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * 下拉时加载更多（而不是刷新）
	 */
	public void setRefreshToMore(boolean refreshToMore) {
		this.refreshToMore = refreshToMore;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.onRefreshListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Only the down position is kept. Moves in between are not examined, so only the net
			// travel from down to up counts.
			downY = ev.getY();
			break;
		case MotionEvent.ACTION_UP:
			// Positive when the finger ended lower than it started.
			float distance = ev.getY() - downY;
			Pullable pullable = pullableView();
			if (state == INIT && pullable != null && onRefreshListener != null) {
				// For example, at density 3 a lift 200 px below the touch point (200 > 180)
				// refreshes, provided the content reports it is at its top.
				if (distance > pullThreshold && pullable.canPullDown()) {
					state = REFRESHING;
					// refreshToMore only changes the text; the callback is still onRefresh.
					showState(refreshToMore ? "正在加载更多..." : "正在刷新...", ALIGN_PARENT_TOP);
					onRefreshListener.onRefresh(this);
				} else if (-distance > pullThreshold && pullable.canPullUp()) {
					state = LOADING;
					showState("正在加载...", ALIGN_PARENT_BOTTOM);
					onRefreshListener.onLoadMore(this);
				}
			}
			break;
		default:
			break;
		}
		// Every event is passed on, so the content still scrolls and takes clicks as usual.
		return super.dispatchTouchEvent(ev);
	}

	private void showState(String text, int verb) {
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// verb is ALIGN_PARENT_TOP or ALIGN_PARENT_BOTTOM, pinning the bar to that edge.
		params.addRule(verb);
		stateText.setLayoutParams(params);
		stateText.setText(text);
		stateText.setVisibility(VISIBLE);
	}

	private Pullable pullableView() {
		// Returns the first child, in child order, that implements Pullable; the status bar is a
		// plain TextView and never matches.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof Pullable) {
				return (Pullable) child;
			}
		}
		return null;
	}

	/**
	 * 刷新结束
	 * @param refreshResult 0成功，其他失败
	 */
	public void refreshFinish(int refreshResult) {
		// Back to idle so the next swipe can start a new request.
		state = INIT;
		stateText.setVisibility(GONE);
	}

	/**
	 * 加载结束
	 * @param loadResult 0成功，1没有更多数据，-1失败
	 */
	public void loadmoreFinish(int loadResult) {
		// Back to idle so the next swipe can start a new request.
		state = INIT;
		stateText.setVisibility(GONE);
	}

	/**
	 * 刷新/加载监听
	 */
	public interface OnRefreshListener {
		void onRefresh(PullToRefreshLayout pullToRefreshLayout);

		void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
	}
}
