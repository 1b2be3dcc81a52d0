/*
 * ListView that detects a pull-down gesture: a touch that starts while the first row is visible
 * and ends more than PULL_DISTANCE pixels lower calls OnRefreshListener once. Further pulls are
 * ignored until onRefreshComplete clears the flag.
 */
package cn.zaltaren.android.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 下拉刷新的列表：在顶端向下拉过一段距离后松手，通知 OnRefreshListener；刷新完由 onRefreshComplete 告知。
 */
public class MiwListView extends ListView {

	public interface OnRefreshListener {
		void onRefresh();
	}

	private static final int PULL_DISTANCE = 80;

	private OnRefreshListener refreshListener;
	private float downY = -1;
	private boolean refreshing;

	public MiwListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setonRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public void onRefreshComplete() {
		refreshing = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// -1 marks a touch that began away from the top; e.g. down at y=100 and up at y=190 is
			// a move of 90, which is more than 80 and triggers a refresh.
			downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_UP:
			if (downY >= 0 && ev.getY() - downY > PULL_DISTANCE && !refreshing && refreshListener != null) {
				refreshing = true;
				refreshListener.onRefresh();
			}
			downY = -1;
			break;
		default:
			break;
		}
		return super.onTouchEvent(ev);
	}
}
