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
	private OnBackClickListener onBackClickListener;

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
		LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		leftParams.addRule(ALIGN_PARENT_LEFT);
		addView(leftLayout, leftParams);
		centreText = new TextView(context);
		LayoutParams centreParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centreParams.addRule(CENTER_IN_PARENT);
		addView(centreText, centreParams);

		TypedArray a = context.obtainStyledAttributes(attrs, Styleables.MyActionBar);
		if (a.hasValue(Styleables.MyActionBar_leftImgIcon)) {
			leftIcon.setImageDrawable(a.getDrawable(Styleables.MyActionBar_leftImgIcon));
		}
		if (a.hasValue(Styleables.MyActionBar_leftTextSize)) {
			leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(Styleables.MyActionBar_leftTextSize, 0));
		}
		leftText.setTextColor(a.getColor(Styleables.MyActionBar_leftTextColor, Color.WHITE));
		centreText.setText(a.getString(Styleables.MyActionBar_centreText));
		centreText.setTextColor(a.getColor(Styleables.MyActionBar_centreTextColor, Color.WHITE));
		if (a.getBoolean(Styleables.MyActionBar_centreBold, false)) {
			centreText.setTypeface(Typeface.DEFAULT_BOLD);
		}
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

	public void setOnBackClickListener(OnBackClickListener listener) {
		this.onBackClickListener = listener;
	}

	/**
	 * 返回区点击监听
	 */
	public interface OnBackClickListener {
		void onBackClickListener(View v);
	}
}
