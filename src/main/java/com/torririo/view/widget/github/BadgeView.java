/*
 * Draws a red rounded count label over a target view. The constructor styles the label, hides it
 * and splices a new FrameLayout into the target's parent, at the target's index and with its
 * layout params, so the target and the badge share that frame. The target must already sit in a
 * ViewGroup parent when the badge is built. show() turns the chosen corner into FrameLayout
 * gravity plus margins and makes the badge visible, and hide() only sets it gone. The position and
 * margin setters take effect only on the next show().
 */
package com.torririo.view.widget.github;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 角标：覆盖在目标控件上显示数字
 */
public class BadgeView extends TextView {

	private static final int POSITION_TOP_LEFT = 1;
	private static final int POSITION_TOP_RIGHT = 2;
	private static final int POSITION_BOTTOM_LEFT = 3;
	private static final int POSITION_BOTTOM_RIGHT = 4;

	private int badgePosition = POSITION_TOP_RIGHT;
	private int horizontalMargin;
	private int verticalMargin;

	public BadgeView(Context context, View target) {
		super(context);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		// Padding and the corner radius below are raw pixels, not dp.
		setPadding(8, 0, 8, 0);
		GradientDrawable background = new GradientDrawable();
		background.setCornerRadius(20);
		background.setColor(Color.RED);
		setBackgroundDrawable(background);
		// Starts gone, so nothing appears until show() is called.
		setVisibility(View.GONE);
		attach(context, target);
	}

	/**
	 * 用FrameLayout替换目标控件，把目标和角标放在其中
	 */
	private void attach(Context context, View target) {
		ViewGroup parent = (ViewGroup) target.getParent();
		int index = parent.indexOfChild(target);
		ViewGroup.LayoutParams params = target.getLayoutParams();
		parent.removeView(target);
		FrameLayout container = new FrameLayout(context);
		// The frame takes over the target's id, so findViewById with that id now returns the
		// frame. The target's id is cleared so the id stays unique in the tree.
		container.setId(target.getId());
		target.setId(View.NO_ID);
		// Inserting at the old index with the old params keeps the target's slot and size in the
		// parent layout.
		parent.addView(container, index, params);
		container.addView(target);
		container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * @param position 1左上 2右上 3左下 4右下 5居中
	 */
	public void setBadgePosition(int position) {
		this.badgePosition = position;
	}

	public void setBadgeMargin(int horizontal, int vertical) {
		this.horizontalMargin = horizontal;
		this.verticalMargin = vertical;
	}

	public void show() {
		// The params are FrameLayout params because attach() added the badge to a FrameLayout.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
		switch (badgePosition) {
		case POSITION_TOP_LEFT:
			params.gravity = Gravity.LEFT | Gravity.TOP;
			break;
		case POSITION_TOP_RIGHT:
			params.gravity = Gravity.RIGHT | Gravity.TOP;
			break;
		case POSITION_BOTTOM_LEFT:
			params.gravity = Gravity.LEFT | Gravity.BOTTOM;
			break;
		case POSITION_BOTTOM_RIGHT:
			params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			break;
		// Any value other than 1 to 4, including 5 from the setter's note, centres the badge.
		default:
			params.gravity = Gravity.CENTER;
			break;
		}
		// The same horizontal margin is applied on both the left and right sides, and the same
		// vertical margin on both top and bottom.
		params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
		setLayoutParams(params);
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}
}
