// Stand-in for the baoyz SwipeMenuListView classes that the tree lacks (written from the calls of the obfuscated f, g, h, i and of WorkLSList*).
package com.baoyz.swipemenulistview;

/** 列表内部持有的建菜单回调 */
interface c {
	void a(a menu);
}
