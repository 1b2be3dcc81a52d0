// Stand-in for the baoyz SwipeMenuListView classes that the tree lacks (written from the calls of the obfuscated f, g, h, i and of WorkLSList*).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/** 行可侧滑出菜单的列表 */
public class SwipeMenuListView extends ListView {
	g mOnMenuItemClickListener;
	SwipeMenuLayout mTouchView;
	c mMenuCreator;

	public SwipeMenuListView(Context context) {
		super(context);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(new f(this, getContext(), adapter));
	}

	public void setMenuCreator(final SwipeMenuCreator creator) {
		mMenuCreator = new c() {
			@Override
			public void a(a menu) {
				creator.create((SwipeMenu) menu);
			}
		};
	}

	public void setOnMenuItemClickListener(g listener) {
		mOnMenuItemClickListener = listener;
	}
}
