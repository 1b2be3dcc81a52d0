/*
 * A title bar built in code: a back area of icon and text pinned left, a title centered, and a row
 * of option buttons pinned right. XML attributes set icon, sizes, colors, boldness and which parts
 * are visible. Clicks on the back area go to OnBackClickListener; every option added later reports
 * to a single OnOptionsClickListener with its own view, whose tag is the option's text. Listeners
 * are read when a click happens, so they can be set before or after options are added.
 */
package com.torririo.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torririo.android.dwt.Styleables;

/**
 * 标题栏：左侧返回区（图标+文字），中间标题
 */
public class MyActionBar extends RelativeLayout {

	private LinearLayout leftLayout;
	private ImageView leftIcon;
	private TextView leftText;
	private TextView centreText;
	private LinearLayout optionsLayout;
	private OnBackClickListener onBackClickListener;
	private OnOptionsClickListener onOptionsClickListener;

	public MyActionBar(Context context) {
		this(context, null);
	}

	public MyActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		leftLayout = new LinearLayout(context);
		leftLayout.setGravity(Gravity.CENTER_VERTICAL);
		leftIcon = new ImageView(context);
		leftText = new TextView(context);
		leftLayout.addView(leftIcon);
		leftLayout.addView(leftText);
		// MATCH_PARENT height makes the full bar height tappable for the back area.
		LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		leftParams.addRule(ALIGN_PARENT_LEFT);
		addView(leftLayout, leftParams);
		centreText = new TextView(context);
		LayoutParams centreParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centreParams.addRule(CENTER_IN_PARENT);
		addView(centreText, centreParams);
		optionsLayout = new LinearLayout(context);
		optionsLayout.setGravity(Gravity.CENTER_VERTICAL);
		LayoutParams optionsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		optionsParams.addRule(ALIGN_PARENT_RIGHT);
		addView(optionsLayout, optionsParams);

		TypedArray a = context.obtainStyledAttributes(attrs, Styleables.MyActionBar);
		if (a.hasValue(Styleables.MyActionBar_leftImgIcon)) {
			leftIcon.setImageDrawable(a.getDrawable(Styleables.MyActionBar_leftImgIcon));
		}
		if (a.hasValue(Styleables.MyActionBar_leftTextSize)) {
			// getDimension returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
			// scaling it a second time.
			leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(Styleables.MyActionBar_leftTextSize, 0));
		}
		leftText.setTextColor(a.getColor(Styleables.MyActionBar_leftTextColor, Color.WHITE));
		centreText.setText(a.getString(Styleables.MyActionBar_centreText));
		centreText.setTextColor(a.getColor(Styleables.MyActionBar_centreTextColor, Color.WHITE));
		if (a.getBoolean(Styleables.MyActionBar_centreBold, false)) {
			centreText.setTypeface(Typeface.DEFAULT_BOLD);
		}
		// Defaults: the back area shows unless showLeftL is false, while the title stays hidden
		// unless showCentreL is true.
		leftLayout.setVisibility(a.getBoolean(Styleables.MyActionBar_showLeftL, true) ? VISIBLE : GONE);
		centreText.setVisibility(a.getBoolean(Styleables.MyActionBar_showCentreL, false) ? VISIBLE : GONE);
		a.recycle();

		leftLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onBackClickListener != null) {
					onBackClickListener.onBackClickListener(v);
				}
			}
		});
	}

	/**
	 * 设置左侧（返回区）文字
	 */
	public void setLeftText(String text) {
		leftText.setText(text);
	}

	public void setLeftText(int resId) {
		leftText.setText(resId);
	}

	public void setOnBackClickListener(OnBackClickListener listener) {
		this.onBackClickListener = listener;
	}

	public void setOnOptionsClickListener(OnOptionsClickListener listener) {
		this.onOptionsClickListener = listener;
	}

	/**
	 * 右侧添加文字按钮，按钮的tag为其文字
	 */
	public TextView addTextOption(String text) {
		TextView option = new TextView(getContext());
		option.setText(text);
		option.setTag(text);
		// Copies the back text's color as it is now, e.g. white when no leftTextColor is given;
		// later color changes to the back text do not reach existing options.
		option.setTextColor(leftText.getCurrentTextColor());
		option.setPadding(20, 0, 20, 0);
		addOption(option);
		return option;
	}

	/**
	 * 右侧添加图标按钮
	 * @param description 按钮说明，同时作为按钮的tag
	 */
	public void addImageOptions(String description, int resId) {
		// Reuses addTextOption, so the description is both the visible text and the tag, with the
		// icon drawn left of it; e.g. a tag of "share" identifies the button in
		// OnOptionsClickListener.
		TextView option = addTextOption(description);
		option.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
		option.setCompoundDrawablePadding(10);
		option.setContentDescription(description);
	}

	public void removeAllOptions() {
		optionsLayout.removeAllViews();
	}

	private void addOption(View option) {
		// One shared listener serves all options; it receives the tapped view, and the caller
		// tells options apart by getTag.
		option.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onOptionsClickListener != null) {
					onOptionsClickListener.onOptionsClickListener(v);
				}
			}
		});
		optionsLayout.addView(option, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * 返回区点击监听
	 */
	public interface OnBackClickListener {
		void onBackClickListener(View v);
	}

	/**
	 * 右侧按钮点击监听
	 */
	public interface OnOptionsClickListener {
		void onOptionsClickListener(View v);
	}
}
