/*
 * FrameLayout whose first child becomes a slide-out menu once inflation finishes. open, close and
 * toggle only change that child's visibility; with fewer than two children there is no menu and
 * they do nothing.
 */
package cn.zaltaren.android.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 侧滑菜单：第一个子视图是菜单，第二个是内容；open 显示菜单，close 收起。
 */
public class SlideHolder extends FrameLayout {

	public SlideHolder(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private View menu;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		menu = getChildCount() > 1 ? getChildAt(0) : null;
		// The menu starts hidden.
		close();
	}

	private View menu() {
		return menu;
	}

	public boolean isOpened() {
		return menu() != null && menu().getVisibility() == View.VISIBLE;
	}

	public void open() {
		if (menu() != null) {
			menu().setVisibility(View.VISIBLE);
			// Later children draw on top in a FrameLayout, so the menu is brought to the front to
			// cover the content.
			menu().bringToFront();
		}
	}

	public void close() {
		if (menu() != null) {
			menu().setVisibility(View.GONE);
		}
	}

	public void toggle() {
		if (isOpened()) {
			close();
		} else {
			open();
		}
	}
}
