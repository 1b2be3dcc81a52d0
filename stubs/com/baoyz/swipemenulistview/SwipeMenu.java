// Stand-in for the baoyz SwipeMenuListView classes that the tree lacks (written from the calls of the obfuscated f, g, h, i and of WorkLSList*).
package com.baoyz.swipemenulistview;

import android.content.Context;

/** 侧滑菜单（SwipeMenuCreator 收到的类型） */
public class SwipeMenu extends a {
	public SwipeMenu(Context context) {
		super(context);
	}
}
