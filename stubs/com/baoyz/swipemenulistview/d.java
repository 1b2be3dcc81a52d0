// Stand-in for the baoyz SwipeMenuListView classes that the tree lacks (written from the calls of the obfuscated f, g, h, i and of WorkLSList*).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/** 菜单项：背景、宽、文字、字号、文字颜色 */
public class d {
	final Context context;
	Drawable background;
	int width;
	String title;
	int titleSize = 16;
	int titleColor = Color.WHITE;

	public d(Context context) {
		this.context = context;
	}

	public void a(Drawable background) {
		this.background = background;
	}

	public void a(String title) {
		this.title = title;
	}

	public void a(int titleSize) {
		this.titleSize = titleSize;
	}

	public void b(int titleColor) {
		this.titleColor = titleColor;
	}

	public void c(int width) {
		this.width = width;
	}
}
