// Stand-in for the baoyz SwipeMenuListView classes that the tree lacks (written from the calls of the obfuscated f, g, h, i and of WorkLSList*).
package com.baoyz.swipemenulistview;

/** 为每一行建菜单 */
public interface SwipeMenuCreator {
	void create(SwipeMenu menu);
}
