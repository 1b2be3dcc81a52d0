// Stand-in for the baoyz SwipeMenuListView classes that the tree lacks (written from the calls of the obfuscated f, g, h, i and of WorkLSList*).
package com.baoyz.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** 一行的侧滑菜单：菜单项列表 */
public class a {
	final Context context;
	final List<d> items = new ArrayList<d>();

	public a(Context context) {
		this.context = context;
	}

	/** 加一个菜单项 */
	public void a(d item) {
		items.add(item);
	}
}
