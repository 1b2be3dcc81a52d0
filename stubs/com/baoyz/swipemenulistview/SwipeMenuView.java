// Stand-in for the baoyz SwipeMenuListView classes that the tree lacks (written from the calls of the obfuscated f, g, h, i and of WorkLSList*).
package com.baoyz.swipemenulistview;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 菜单视图：每项一个文字按钮，点了交给 i */
public class SwipeMenuView extends LinearLayout {
	private final int position;

	public SwipeMenuView(final a menu, final i listener, int position) {
		super(menu.context);
		this.position = position;
		setOrientation(HORIZONTAL);
		for (int k = 0; k < menu.items.size(); k++) {
			final int index = k;
			d item = menu.items.get(k);
			TextView view = new TextView(menu.context);
			view.setText(item.title);
			view.setTextSize(item.titleSize);
			view.setTextColor(item.titleColor);
			view.setBackground(item.background);
			view.setGravity(Gravity.CENTER);
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.a(SwipeMenuView.this, menu, index);
				}
			});
			addView(view, new LayoutParams(item.width > 0 ? item.width : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
	}

	public int getPosition() {
		return position;
	}
}
