/*
 * A dialog built in code with a type mark or spinner, title, optional content, optional custom
 * view, and cancel and confirm buttons. Setters return the dialog for chaining and can run before
 * show. The type decides the mark and whether the spinner replaces the confirm button, and onClick
 * routes both buttons either to the confirm listener or to dismiss.
 */
package com.torririo.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 提示对话框：普通、错误、成功、警告、进度
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

	public static final int NORMAL_TYPE = 0;
	public static final int ERROR_TYPE = 1;
	public static final int SUCCESS_TYPE = 2;
	public static final int WARNING_TYPE = 3;
	/**
	 * Types index TYPE_MARKS, so only 0 to 7 are accepted; other values throw
	 * ArrayIndexOutOfBoundsException in changeAlertType.
	 */
	public static final int PROGRESS_TYPE = 5;

	/**
	 * Mark text per type index; normal and progress types get an empty mark.
	 */
	private static final String[] TYPE_MARKS = { "", "✕", "✓", "!", "", "", "", "" };

	private TextView markText;
	private ProgressBar progressBar;
	private TextView titleText;
	private TextView contentText;
	private FrameLayout customLayout;
	private Button confirmButton;
	private Button cancelButton;
	private OnSweetClickListener confirmClickListener;

	public SweetAlertDialog(Context context) {
		this(context, NORMAL_TYPE);
	}

	public SweetAlertDialog(Context context, int alertType) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		layout.setPadding(40, 40, 40, 40);
		markText = new TextView(context);
		progressBar = new ProgressBar(context);
		titleText = new TextView(context);
		contentText = new TextView(context);
		customLayout = new FrameLayout(context);
		LinearLayout buttons = new LinearLayout(context);
		cancelButton = new Button(context);
		cancelButton.setText("取消");
		cancelButton.setVisibility(View.GONE);
		confirmButton = new Button(context);
		confirmButton.setText("确定");
		buttons.addView(cancelButton);
		buttons.addView(confirmButton);
		layout.addView(markText);
		layout.addView(progressBar);
		layout.addView(titleText);
		layout.addView(contentText);
		layout.addView(customLayout);
		layout.addView(buttons);
		setContentView(layout);
		// Content and cancel start hidden and appear only once setContentText, or setCancelText or
		// showCancelButton, is called.
		contentText.setVisibility(View.GONE);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		// Runs last because it sets views created above.
		changeAlertType(alertType);
	}

	public SweetAlertDialog setTitleText(String text) {
		titleText.setText(text);
		return this;
	}

	public SweetAlertDialog setContentText(String text) {
		contentText.setText(text);
		contentText.setVisibility(View.VISIBLE);
		return this;
	}

	public SweetAlertDialog setConfirmText(String text) {
		confirmButton.setText(text);
		return this;
	}

	public SweetAlertDialog setCancelText(String text) {
		cancelButton.setText(text);
		return showCancelButton(true);
	}

	public SweetAlertDialog showCancelButton(boolean show) {
		cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
		return this;
	}

	public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
		this.confirmClickListener = listener;
		return this;
	}

	/**
	 * 自定义内容视图
	 */
	public SweetAlertDialog setCView(View view) {
		// Replaces any earlier custom view rather than stacking it.
		customLayout.removeAllViews();
		customLayout.addView(view);
		return this;
	}

	/**
	 * 切换对话框类型，进度型不显示按钮
	 */
	public void changeAlertType(int alertType) {
		markText.setText(TYPE_MARKS[alertType]);
		progressBar.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
		// The cancel button is left as is, so a progress dialog that had one still shows it.
		confirmButton.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// With a confirm listener set, the listener runs and the dialog stays open unless the
		// listener dismisses it; cancel, or confirm without a listener, simply dismisses.
		if (v == confirmButton && confirmClickListener != null) {
			confirmClickListener.onClick(this);
		} else {
			dismiss();
		}
	}

	/**
	 * 确定按钮监听
	 */
	public interface OnSweetClickListener {
		void onClick(SweetAlertDialog dialog);
	}
}
