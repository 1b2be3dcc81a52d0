// Stand-in for the baoyz SwipeMenuListView classes that the tree lacks (written from the calls of the obfuscated f, g, h, i and of WorkLSList*).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/** 一行：内容在左，菜单在右；向左滑开菜单，向右滑收起 */
public class SwipeMenuLayout extends LinearLayout {
	private final View menuView;
	private final SwipeMenuListView listView;
	private float downX;

	SwipeMenuLayout(Context context, View contentView, View menuView, SwipeMenuListView listView) {
		super(context);
		this.menuView = menuView;
		this.listView = listView;
		setOrientation(HORIZONTAL);
		addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		menuView.setVisibility(GONE);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
			float dx = ev.getX() - downX;
			if (dx < -getResources().getDisplayMetrics().density * 20) {
				openMenu();
			} else if (dx > getResources().getDisplayMetrics().density * 20) {
				smoothCloseMenu();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	public void openMenu() {
		if (listView != null) {
			if (listView.mTouchView != null && listView.mTouchView != this) {
				listView.mTouchView.smoothCloseMenu();
			}
			listView.mTouchView = this;
		}
		menuView.setVisibility(VISIBLE);
	}

	public void smoothCloseMenu() {
		// This stub hides the menu at once, while the baoyz library scrolls it shut with an
		// animation.
		menuView.setVisibility(GONE);
	}
}
