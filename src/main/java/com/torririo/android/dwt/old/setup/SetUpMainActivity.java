/*
 * Settings screen for push, sound, vibration and picture switches and for font size and day/night
 * mode. onCreate sets up the switches from the PubData statics and only then attaches the shared
 * listener. Each switch change or confirmed dialog choice is written at once to the matching
 * PubData field and to the preferences editor. The editor is committed only in onDestroy, so until
 * then the new values exist only in PubData and in the uncommitted editor.
 */
package com.torririo.android.dwt.old.setup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.zaltaren.android.base.BA3;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.PubData;

/**
 * 功能描述：设置界面
 */
public class SetUpMainActivity extends BA3 implements View.OnClickListener {

	/**
	 * MVC中的M
	 */
	@Override
	public Object getData(Object... obj) {
		return null;
	}

	/**
	 * MVC中的C
	 */
	@Override
	public void onClick(View v) {
		// Both the back button and the two option rows share this handler; views are told apart by
		// id.
		switch (v.getId()) {
			case R.id.btn_Back:
				finish();
				break;
			case R.id.setup_font:
				// Resets the pending choice to the current size before the dialog opens, so
				// pressing OK without tapping an item keeps the current size instead of a stale
				// earlier pick.
				fontSelected = fontSizeToIndex(PubData.FONT_SIZE);
				new AlertDialog.Builder(this).setTitle("字体大小设置")
				.setSingleChoiceItems(textSize, fontSizeToIndex(PubData.FONT_SIZE), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Only records the tapped row; nothing is saved until OK is pressed.
						fontSelected = which;
					}
				}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Converts the row back to a point size, e.g. row 2 is stored as 22 under
						// "font".
						editor.putInt("font", indexToFontSize(fontSelected));
						PubData.FONT_SIZE = indexToFontSize(fontSelected);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Cancel drops the pending choice; fontSelected is reset the next time the
						// dialog opens.
						dialog.dismiss();
					}
				}).create().show();
				break;
			case R.id.setup_day:
				// DAY_MODE is used directly as the checked row, so its value lines up with the
				// dayMode array order (0 first entry, 1 second).
				daySelected = PubData.DAY_MODE;
				new AlertDialog.Builder(this)
				.setTitle("白天黑夜模式设置")
				.setSingleChoiceItems(dayMode, PubData.DAY_MODE, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						daySelected = which;
					}
				}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Stored as the raw row index under "day", the same form in which it is
						// read back as the checked row.
						editor.putInt("day", daySelected);
						PubData.DAY_MODE = daySelected;
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create().show();
				break;
		}
	}

	/**
	 * 各开关状态变化的事件处理
	 */
	private CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Each switch maps to its own preference key and PubData field; the push switch also
			// changes the sound and vibration rows.
			switch(buttonView.getId()) {
				case R.id.setup_mainpush1:
					// Turning push off greys and disables the sound and vibration switches but
					// leaves their saved values as they are.
					setPushState(isChecked);
					editor.putBoolean("push", isChecked);
					PubData.PUSH_CHECKED = isChecked;
					break;
				case R.id.setup_mainpush2:
					editor.putBoolean("sound", isChecked);
					PubData.SOUND_CHECKED = isChecked;
					break;
				case R.id.setup_mainpush3:
					editor.putBoolean("shock", isChecked);
					PubData.SHOCK_CHECKED = isChecked;
					break;
				case R.id.setup_mainpush4:
					editor.putBoolean("pic", isChecked);
					PubData.PIC_CHECKED = isChecked;
					break;
			}
		}
	};

	/**
	 * 声音、振动的主副标题
	 */
	private TextView soundTextBig, shockTextBig, soundTextSmall, shockTextSmall;

	/**
	 * 用户交互设置
	 */
	private ToggleButton pushToggle, soundToggle, shockToggle, picToggle;

	/**
	 * 字体大小、白夜模式的选项
	 */
	private String[] textSize = {"小号", "普通", "大号"}, dayMode = {"白天模式", "黑夜模式"};
	/**
	 * Shared by the switch listener and both dialogs; it stays null until the end of onCreate.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Hold the row picked in an open dialog between the item tap and OK.
	 */
	int fontSelected = 0, daySelected = 0;

	/**
	 * 标题栏控件
	 */
	private Button title, back;

	/**
	 * 获取字体所对应的索引值
	 */
	private int fontSizeToIndex(int fontSize) {
		// Any size other than 18, 20 or 22 falls back to row 0, so an unknown stored size shows as
		// the first option.
		int index = 0;
		switch(fontSize) {
			case 18:
				index = 0;
				break;
			case 20:
				index = 1;
				break;
			case 22:
				index = 2;
				break;
		}
		return index;
	}

	/**
	 * 根据字体索引返回实际大小
	 */
	final int indexToFontSize(int index) {
		// Rows outside 0..2 give 0, which would be saved as the font size.
		int fontSize = 0;
		switch(index) {
			case 0:
				fontSize = 18;
				break;
			case 1:
				fontSize = 20;
				break;
			case 2:
				fontSize = 22;
				break;
		}
		return fontSize;
	}

	/**
	 * 初始化ToggleButton
	 */
	private void initToggle() {
		// Runs before the checked states are set so the sound and vibration rows start greyed or
		// enabled to match the stored push value.
		setPushState(PubData.PUSH_CHECKED);
		pushToggle.setChecked(PubData.PUSH_CHECKED);
		soundToggle.setChecked(PubData.SOUND_CHECKED);
		shockToggle.setChecked(PubData.SHOCK_CHECKED);
		picToggle.setChecked(PubData.PIC_CHECKED);
	}

	/**
	 * 设置主副标题颜色
	 */
	final void setPushState(boolean state) {
		// A false state greys both title lines and disables the two toggles; true restores black
		// and Deepblack and re-enables them.
		if(!state) {
			soundTextBig.setTextColor(getResources().getColor(R.color.Gray));
			soundTextSmall.setTextColor(getResources().getColor(R.color.Gray));
			shockTextBig.setTextColor(getResources().getColor(R.color.Gray));
			shockTextSmall.setTextColor(getResources().getColor(R.color.Gray));
			soundToggle.setEnabled(false);
			shockToggle.setEnabled(false);
		}else {
			soundTextBig.setTextColor(getResources().getColor(R.color.black));
			soundTextSmall.setTextColor(getResources().getColor(R.color.Deepblack));
			shockTextBig.setTextColor(getResources().getColor(R.color.black));
			shockTextSmall.setTextColor(getResources().getColor(R.color.Deepblack));
			soundToggle.setEnabled(true);
			shockToggle.setEnabled(true);
		}
	}

	@Override
	public void showData(Object t) {
	}

	/**
	 * Activity的通用入口函数
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, or the framework throws.
		super.onCreate(savedInstanceState);
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setup_main);
		title = (Button) findViewById(R.id.btn_title);
		title.setText("设置");
		back = (Button) findViewById(R.id.btn_Back);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(this);
		findViewById(R.id.setup_font).setOnClickListener(this);
		findViewById(R.id.setup_day).setOnClickListener(this);
		pushToggle = (ToggleButton)findViewById(R.id.setup_mainpush1);
		soundToggle = (ToggleButton)findViewById(R.id.setup_mainpush2);
		soundTextBig = (TextView) findViewById(R.id.setup_main_push_txt2);
		soundTextSmall = (TextView) findViewById(R.id.setup_main_push_txt22);
		shockToggle = (ToggleButton)findViewById(R.id.setup_mainpush3);
		shockTextBig = (TextView) findViewById(R.id.setup_main_push_txt3);
		shockTextSmall = (TextView) findViewById(R.id.setup_main_push_txt33);
		picToggle = (ToggleButton)findViewById(R.id.setup_mainpush4);
		// Called before any listener is attached: a setChecked that changed a switch would
		// otherwise run the listener while editor is still null.
		initToggle();
		pushToggle.setOnCheckedChangeListener(listener);
		soundToggle.setOnCheckedChangeListener(listener);
		shockToggle.setOnCheckedChangeListener(listener);
		picToggle.setOnCheckedChangeListener(listener);
		// Taken last, after all views and listeners are set up; every handler above relies on it
		// being non-null by the time the user interacts.
		editor = PubData.sp.edit();
	}

	/**
	 * 组件消亡函数：保存editor的设置
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Writes all pending changes from this screen in one commit; leaving without onDestroy
		// running loses them.
		editor.commit();
	}
}
