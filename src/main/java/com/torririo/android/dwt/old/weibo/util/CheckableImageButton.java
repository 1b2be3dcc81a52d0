/*
 * Image button that flips a checked flag on each click, mirrors the flag in the view's selected
 * state, and reports every change to one optional listener.
 */
package com.torririo.android.dwt.old.weibo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

/**
 * 可选中的图片按钮：每点一次在选中与未选中之间切换，并通知监听者。
 */
public class CheckableImageButton extends ImageButton {

	public interface OnCheckedChangeListener {
		void onCheckedChanged(CheckableImageButton button, boolean isChecked);
	}

	private boolean checked;
	private OnCheckedChangeListener mOnCheckedChangeListener;

	public CheckableImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// super.setOnClickListener installs the toggle; a later setOnClickListener call on this
		// button replaces it, and clicks then stop toggling.
		super.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setChecked(!checked);
			}
		});
	}

	/**
	 * The listener fires on every call, even when the value is unchanged.
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
		setSelected(checked);
		if (mOnCheckedChangeListener != null) {
			mOnCheckedChangeListener.onCheckedChanged(this, checked);
		}
	}

	public void setmOnCheckedChangeListener(OnCheckedChangeListener listener) {
		mOnCheckedChangeListener = listener;
	}
}
