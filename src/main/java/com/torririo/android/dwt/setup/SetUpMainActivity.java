/*
 * A settings screen with four toggles and two choice dialogs, one for font size and one for
 * day/night mode. Every change is copied into static fields on PubData and into a single
 * SharedPreferences editor. onCreate binds the views, restores the toggle states from PubData and
 * then attaches one shared checked-change listener. The dialogs and the listener all write through
 * the same editor, which is committed only in onDestroy. Turning push off greys out and disables
 * the sound and shock rows through setPushState.
 */
package com.torririo.android.dwt.setup;

import android.app.AlertDialog;
import android.app.Dialog;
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

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.R;

public class SetUpMainActivity extends BA3 implements android.view.View.OnClickListener {

	private Button back, title;
	private ToggleButton pushToggle, soundToggle, shockToggle, picToggle;
	private TextView soundTextBig, soundTextSmall, shockTextBig, shockTextSmall;
	/**
	 * Created from PubData.sp at the end of onCreate and shared by every handler; edits collect
	 * here until onDestroy commits them.
	 */
	private SharedPreferences.Editor editor;

	/**
	 * Labels for font-size indices 0 to 2, which indexToFontSize maps to 18, 20 and 22.
	 */
	private String[] textSize = { "小号", "普通", "大号" };
	private String[] dayMode = { "白天模式", "黑夜模式" };
	/**
	 * These hold the choice made in the open dialog; they reach PubData and the editor only when
	 * the positive button is pressed.
	 */
	private int fontSelected = 0;
	private int daySelected = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.setup_main);

		title = (Button) findViewById(R.id.btn_title);
		title.setText("设置");
		back = (Button) findViewById(R.id.btn_Back);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(this);
		findViewById(R.id.setup_font).setOnClickListener(this);
		findViewById(R.id.setup_day).setOnClickListener(this);
		pushToggle = (ToggleButton) findViewById(R.id.setup_mainpush1);
		soundToggle = (ToggleButton) findViewById(R.id.setup_mainpush2);
		soundTextBig = (TextView) findViewById(R.id.setup_main_push_txt2);
		soundTextSmall = (TextView) findViewById(R.id.setup_main_push_txt22);
		shockToggle = (ToggleButton) findViewById(R.id.setup_mainpush3);
		shockTextBig = (TextView) findViewById(R.id.setup_main_push_txt3);
		shockTextSmall = (TextView) findViewById(R.id.setup_main_push_txt33);
		picToggle = (ToggleButton) findViewById(R.id.setup_mainpush4);

		// Toggle states are restored before the listeners are attached, so setChecked here does
		// not fire the listener, which would write through editor before it is assigned.
		initToggle();
		pushToggle.setOnCheckedChangeListener(listener);
		soundToggle.setOnCheckedChangeListener(listener);
		shockToggle.setOnCheckedChangeListener(listener);
		picToggle.setOnCheckedChangeListener(listener);
		// Assigned last, so nothing earlier in onCreate may use editor.
		editor = PubData.sp.edit();
	}

	private void initToggle() {
		setPushState(PubData.PUSH_CHECKED);

		pushToggle.setChecked(PubData.PUSH_CHECKED);
		soundToggle.setChecked(PubData.SOUND_CHECKED);
		shockToggle.setChecked(PubData.SHOCK_CHECKED);
		picToggle.setChecked(PubData.PIC_CHECKED);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:
			this.finish();
			break;
		case R.id.setup_font:
			// Reset to the stored size each time the dialog opens, so a choice made and then
			// cancelled does not carry into the next OK.
			fontSelected = fontSizeToIndex(PubData.FONT_SIZE);
			Dialog fontDialog = new AlertDialog.Builder(this).setTitle("字体大小设置")
					.setSingleChoiceItems(textSize, fontSizeToIndex(PubData.FONT_SIZE), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							fontSelected = which;
						}
					}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Example: picking the third item sets fontSelected to 2, so 22 is
							// stored under "font" and becomes PubData.FONT_SIZE at once.
							editor.putInt("font", indexToFontSize(fontSelected));
							PubData.FONT_SIZE = indexToFontSize(fontSelected);
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
			fontDialog.show();
			break;
		case R.id.setup_day:
			// PubData.DAY_MODE is used directly as the checked index, so it must be 0 or 1 to
			// match dayMode.
			daySelected = PubData.DAY_MODE;
			Dialog dayDialog = new AlertDialog.Builder(this).setTitle("白天黑夜模式设置")
					.setSingleChoiceItems(dayMode, PubData.DAY_MODE, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							daySelected = which;
						}
					}).setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The index itself is stored, not a derived value as with font size.
							editor.putInt("day", daySelected);
							PubData.DAY_MODE = daySelected;
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
			dayDialog.show();
			break;
		default:
			break;
		}
	}

	/**
	 * Created as a field initializer, so it already exists when onCreate attaches it; each toggle
	 * updates its editor key and the matching PubData flag together.
	 */
	private CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			switch (buttonView.getId()) {
			case R.id.setup_mainpush1:
				// Push also decides whether sound and shock can be changed; their checked values
				// are left as they are.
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
	 * Changes only the colours and the enabled state of the sound and shock rows; no stored value
	 * is touched.
	 */
	private void setPushState(boolean isChecked) {
		if (!isChecked) {
			soundTextBig.setTextColor(getResources().getColor(R.color.Gray));
			soundTextSmall.setTextColor(getResources().getColor(R.color.Gray));
			shockTextBig.setTextColor(getResources().getColor(R.color.Gray));
			shockTextSmall.setTextColor(getResources().getColor(R.color.Gray));
			soundToggle.setEnabled(false);
			shockToggle.setEnabled(false);
		} else {
			soundTextBig.setTextColor(getResources().getColor(R.color.black));
			soundTextSmall.setTextColor(getResources().getColor(R.color.Deepblack));
			shockTextBig.setTextColor(getResources().getColor(R.color.black));
			shockTextSmall.setTextColor(getResources().getColor(R.color.Deepblack));
			soundToggle.setEnabled(true);
			shockToggle.setEnabled(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Every put made on this screen reaches storage only here.
		editor.commit();
	}

	@Override
	public Object getData(Object... params) {
		return null;
	}

	@Override
	public void showData(Object data) {

	}

	/**
	 * 将索引转换为实际字体大小
	 */
	private int indexToFontSize(int id) {
		// Any index outside 0 to 2 falls through and returns 0.
		int i = 0;
		switch (id) {
		case 0:
			i = 18;
			break;
		case 1:
			i = 20;
			break;
		case 2:
			i = 22;
			break;
		}
		return i;
	}

	/**
	 * 将实际字体大小转换为索引，便于在对话框中显示
	 */
	private int fontSizeToIndex(int size) {
		// Inverse of indexToFontSize; 0 (no size stored) and any unrecognised size map to index 0,
		// the smallest option.
		int i = 0;
		switch (size) {
		case 0:
			i = 0;
			break;
		case 18:
			i = 0;
			break;
		case 20:
			i = 1;
			break;
		case 22:
			i = 2;
			break;
		}
		return i;
	}
}
