/*
 * Shows a context menu over a long-pressed row of a list. init() stores the list, the menu labels
 * and the listener. It installs a long-click handler only when the anchor is an AbsListView. Each
 * long press builds a fresh PopupWindow holding a vertical layout with a dark strip of labels and,
 * when one is set, an indicator below it. Tapping a label dismisses the popup and reports the
 * anchor, the pressed row position and the label's index. Text size, padding and indicator are
 * read when the menu is built, so they apply from the next long press; getDefaultIndicatorView,
 * dp2px and sp2px read the stored context and need init() first.
 */
package com.torririo.view.widget.github;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 列表长按弹出菜单
 */
public class PopupList {

	private Context context;
	private View anchorView;
	private List<String> items;
	private OnPopupListClickListener listener;
	/**
	 * Size in pixels, applied with COMPLEX_UNIT_PX; sp2px converts a scaled size first if wanted.
	 */
	private float textSize = 14;
	private int paddingLeft, paddingTop, paddingRight, paddingBottom;
	private View indicatorView;
	private PopupWindow popupWindow;

	/**
	 * @param anchorView 长按的列表
	 * @param items 菜单项
	 */
	public void init(Context context, View anchorView, List<String> items, OnPopupListClickListener listener) {
		this.context = context;
		this.anchorView = anchorView;
		this.items = items;
		this.listener = listener;
		// Other view types get no handler, so the popup never opens for them.
		if (anchorView instanceof AbsListView) {
			((AbsListView) anchorView).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
					showPopupList(view, position);
					// Returning true consumes the long press, so the list does not also treat it
					// as a click.
					return true;
				}
			});
		}
	}

	private void showPopupList(View contextView, final int contextPosition) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		// The default horizontal orientation lays the labels side by side in one strip.
		LinearLayout menu = new LinearLayout(context);
		menu.setBackgroundColor(Color.DKGRAY);
		for (int i = 0; i < items.size(); i++) {
			// A final copy gives each click handler its own label index.
			final int position = i;
			TextView item = new TextView(context);
			item.setText(items.get(i));
			item.setTextColor(Color.WHITE);
			item.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			item.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The popup is dismissed before the callback, so the listener sees it already
					// closed.
					popupWindow.dismiss();
					listener.onPopupListClick(anchorView, contextPosition, position);
				}
			});
			menu.addView(item);
		}
		layout.addView(menu);
		if (indicatorView != null) {
			// A view can have only one parent. An indicator reused from an earlier popup is first
			// detached from that popup's layout, which is always a LinearLayout built here.
			if (indicatorView.getParent() != null) {
				((LinearLayout) indicatorView.getParent()).removeView(indicatorView);
			}
			layout.addView(indicatorView);
		}
		// The last argument makes the window focusable.
		popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setOutsideTouchable(true);
		// The popup's top-left goes at the anchor's bottom-left plus the offsets. For example, a
		// 1080×120 row gives offsets 540 and -120, so the popup's left edge is at the row's centre
		// and its top is at the row's top.
		popupWindow.showAsDropDown(contextView, contextView.getWidth() / 2, -contextView.getHeight());
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public void setTextPadding(int left, int top, int right, int bottom) {
		this.paddingLeft = left;
		this.paddingTop = top;
		this.paddingRight = right;
		this.paddingBottom = bottom;
	}

	public void setIndicatorView(View indicatorView) {
		this.indicatorView = indicatorView;
	}

	/**
	 * 菜单下方的三角指示
	 */
	public View getDefaultIndicatorView(final float width, final float height, final int color) {
		// Draws a downward triangle whose top edge spans the full width and whose tip is at the
		// middle of the bottom edge.
		View view = new View(context) {
			@Override
			protected void onDraw(Canvas canvas) {
				Path path = new Path();
				path.moveTo(0, 0);
				path.lineTo(width, 0);
				path.lineTo(width / 2, height);
				path.close();
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setColor(color);
				canvas.drawPath(path, paint);
			}
		};
		// The layout size truncates width and height to whole pixels, while the path uses the
		// exact floats.
		view.setLayoutParams(new LinearLayout.LayoutParams((int) width, (int) height));
		return view;
	}

	/**
	 * Scales by screen density and truncates; for example, 10 dp at density 3 gives 30.
	 */
	public int dp2px(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				context.getResources().getDisplayMetrics());
	}

	/**
	 * Uses the scaled density, which includes the user's font scale.
	 */
	public int sp2px(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
				context.getResources().getDisplayMetrics());
	}

	/**
	 * 菜单项点击监听
	 */
	public interface OnPopupListClickListener {
		/**
		 * @param contextPosition 长按的列表位置
		 * @param position 菜单项位置
		 */
		void onPopupListClick(View contextView, int contextPosition, int position);
	}
}
