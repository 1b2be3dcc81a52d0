/*
 * Shows a reader menu whose buttons change shared display settings: the font buttons step
 * PubData.FONT_SIZE by one within 8 to 80, and the mode button flips PubData.IS_Modeday. Each
 * change calls WeiboConstant.ACT.setMods() to reapply the settings, and tapping the empty area
 * closes the menu.
 */
package com.torririo.android.dwt.old;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.weibo.util.WeiboConstant;

public class MenuActivity extends Activity {
	protected static final String tag = "MenuActivity";
	// 字体大小
	static int FONT_MIN = 8;
	/**
	 * Clamp example: at 80, font-up makes 81, which is set back to 80.
	 */
	static int FONT_MAX = 80;

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Mirrors PubData.IS_Modeday; loaded in initTogMode.
	 */
	boolean isday = true;

	private void initButton() {
		((LinearLayout) findViewById(R.id.v_empty))
				.setOnClickListener(btnClk);
		((RadioButton) findViewById(R.id.btn_fontdown))
				.setOnClickListener(btnClk);

		((RadioButton) findViewById(R.id.btn_fontup))
				.setOnClickListener(btnClk);
	}

	private Button btn_mode;

	private void initTogMode() {
		isday = PubData.IS_Modeday;
		btn_mode = (RadioButton) findViewById(R.id.btn_mode);
		btn_mode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isday = !isday;
				PubData.IS_Modeday = isday;
				try {
					// Exceptions here are printed, so the button label still refreshes.
					WeiboConstant.ACT.setMods();
				} catch (Exception e) {
					e.printStackTrace();
				}
				refreshModeButton();
			}
		});
		refreshModeButton();
	}

	final void refreshModeButton() {
		// Sets both the label and the top icon to match the current mode.
		if (isday) {
			btn_mode.setText(R.string.day);
			btn_mode.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.ico_daytime, 0, 0);
		} else {
			btn_mode.setText(R.string.night);
			btn_mode.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.ico_night, 0, 0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.readui_main);
		initButton();
		// Runs after setContentView so the views it looks up exist.
		initTogMode();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private View.OnClickListener btnClk = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_fontdown:
				// Example: at 8, font-down makes 7, which is clamped back to 8.
				PubData.FONT_SIZE--;
				if (PubData.FONT_SIZE < FONT_MIN) {
					PubData.FONT_SIZE = FONT_MIN;
				}
				WeiboConstant.ACT.setMods();
				break;
			case R.id.btn_fontup:
				PubData.FONT_SIZE++;
				if (PubData.FONT_SIZE > FONT_MAX) {
					PubData.FONT_SIZE = FONT_MAX;
				}
				WeiboConstant.ACT.setMods();
				break;
			case R.id.btn_Tel:
				// Opens the dialer with a fixed number; if no app handles it, a toast is shown
				// instead.
				try {
					Intent intent = new Intent(Intent.ACTION_DIAL,
							Uri.parse("tel:" + "4001234567"));
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(MenuActivity.this, "抱歉，您的设备不支持电话功能!",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.v_empty:
				MenuActivity.this.finish();
				break;
			}
		}
	};

	/**
	 * Single-method callback that the font and mode buttons invoke after changing settings.
	 */
	public interface IsetMode {
		public void setMods();
	}

}
