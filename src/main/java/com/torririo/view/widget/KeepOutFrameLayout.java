/*
 * A FrameLayout that can cover its XML children with a loading or message overlay and, separately,
 * a full-size hint text. Callers run showDialog before loading and cancelDialog after, passing
 * whether to keep covering with a message; tapping that message calls the OnKeepOutClickListener
 * so the caller can reload. Both overlays start hidden and are attached in onFinishInflate.
 */
package com.torririo.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 遮挡层：加载中显示进度，加载失败或无数据时显示提示，点击提示重新加载
 */
public class KeepOutFrameLayout extends FrameLayout {

	private LinearLayout keepOutLayout;
	private ProgressBar progressBar;
	private TextView messageText;
	private TextView hintText;
	private OnKeepOutClickListener onKeepOutClickListener;

	public KeepOutFrameLayout(Context context) {
		this(context, null);
	}

	public KeepOutFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		keepOutLayout = new LinearLayout(context);
		keepOutLayout.setOrientation(LinearLayout.VERTICAL);
		keepOutLayout.setGravity(Gravity.CENTER);
		keepOutLayout.setBackgroundColor(0xFFF5F5F5);
		// Clickable so taps on the overlay are consumed instead of reaching the content beneath.
		keepOutLayout.setClickable(true);
		progressBar = new ProgressBar(context);
		messageText = new TextView(context);
		keepOutLayout.addView(progressBar);
		keepOutLayout.addView(messageText);
		keepOutLayout.setVisibility(GONE);
		hintText = new TextView(context);
		hintText.setGravity(Gravity.CENTER);
		hintText.setVisibility(GONE);
		// Only the message text reacts, and only while shown, so taps during loading do nothing;
		// the listener is read at click time, so it may be set later.
		messageText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onKeepOutClickListener != null) {
					onKeepOutClickListener.onKeepOutClickListener();
				}
			}
		});
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Added after the inflated children so both draw on top of them; since only inflation
		// calls this, a layout built purely in code never attaches the overlays.
		addView(keepOutLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(hintText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setOnKeepOutClickListener(OnKeepOutClickListener listener) {
		this.onKeepOutClickListener = listener;
	}

	/**
	 * 显示加载中
	 */
	public void showDialog() {
		progressBar.setVisibility(VISIBLE);
		messageText.setVisibility(GONE);
		keepOutLayout.setVisibility(VISIBLE);
	}

	/**
	 * 结束加载
	 * @param showMessage 是否继续遮挡并显示提示
	 * @param resId 提示文字
	 */
	public void cancelDialog(boolean showMessage, int resId) {
		progressBar.setVisibility(GONE);
		if (showMessage) {
			messageText.setText(resId);
			messageText.setVisibility(VISIBLE);
			keepOutLayout.setVisibility(VISIBLE);
		} else {
			keepOutLayout.setVisibility(GONE);
		}
	}

	public void showHintDialog(int resId) {
		hintText.setText(resId);
		hintText.setVisibility(VISIBLE);
	}

	public void cancelHintDialog() {
		hintText.setVisibility(GONE);
	}

	/**
	 * 点击提示（重新加载）
	 */
	public interface OnKeepOutClickListener {
		void onKeepOutClickListener();
	}
}
