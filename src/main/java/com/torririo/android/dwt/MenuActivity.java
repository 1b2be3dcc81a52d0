/*
 * Shows a reading-settings overlay whose font-size buttons and day/night toggle write into
 * PubData.FONT_SIZE and PubData.IS_Modeday and then call WeiboConstant.ACT.setMods() so the screen
 * behind can redraw. Tapping the translucent empty area closes it.
 */
package com.torririo.android.dwt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.torririo.android.dwt.weibo.util.WeiboConstant;

/**
 * 阅读设置菜单：字体大小与白天/夜间模式
 */
public class MenuActivity extends Activity {
	protected static final String tag = "MenuActivity";
	/**
	 * The click handler clamps the font size to FONT_MIN..FONT_MAX inclusive.
	 */
	private static int FONT_MIN = 8;
	private static int FONT_MAX = 80;
	private Button btn_mode;
	/**
	 * Local copy of the mode, seeded from PubData.IS_Modeday in initTogMode and written back on
	 * each toggle.
	 */
	private boolean isday = true;

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.readui_main);

		// initButton binds the font and close controls; initTogMode then reads the stored mode and
		// paints the toggle.
		initButton();
		initTogMode();
	}

	/**
	 * 主题切换按钮的初始化和数据处理
	 */
	private void initTogMode() {
		isday = PubData.IS_Modeday;
		btn_mode = (RadioButton) findViewById(R.id.btn_mode);

		btn_mode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The new mode is stored globally before setMods runs, so the refresh sees it; an
				// exception from setMods is printed and skipped, and the button is still
				// repainted.
				isday = !isday;

				PubData.IS_Modeday = isday;
				try {
					WeiboConstant.ACT.setMods();
				} catch (Exception e) {
					e.printStackTrace();
				}
				refreshModeButton();

			}
		});

		// Paints the initial state once, before any click.
		refreshModeButton();
	}

	/**
	 * 更新主题按钮文字
	 */
	private void refreshModeButton() {
		if (isday) {
			btn_mode.setText(R.string.day);
			// The icon goes in the top slot, above the text.
			btn_mode.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ico_daytime, 0, 0);
		} else {
			btn_mode.setText(R.string.night);
			btn_mode.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ico_night, 0, 0);
		}
	}

	/**
	 * 初始化页面按钮
	 */
	private void initButton() {
		LinearLayout empty = (LinearLayout) findViewById(R.id.v_empty);
		empty.setOnClickListener(btnClk);

		/**
		 *  字体调整按钮
		 */
		RadioButton fontdown = (RadioButton) findViewById(R.id.btn_fontdown);
		fontdown.setOnClickListener(btnClk);

		RadioButton fontup = (RadioButton) findViewById(R.id.btn_fontup);
		fontup.setOnClickListener(btnClk);
	}

	/**
	 * 按钮点击事件监听器
	 */
	private View.OnClickListener btnClk = new View.OnClickListener() {

		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_Tel:
				// 拨打电话
				try {
					// 启动打电话界面
					Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "4000000000"));
					// If no app handles the dial intent, startActivity throws and the catch below
					// shows a toast instead.
					startActivity(phoneIntent);

				} catch (Exception e) {
					// 如果启动失败，提示一下
					Toast.makeText(MenuActivity.this, "抱歉，您的设备不支持电话功能!", Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.btn_fontdown://调小字体
				PubData.FONT_SIZE--;
				// The clamp runs after the step: at 8, a press gives 7, which is reset to 8.
				if (PubData.FONT_SIZE < FONT_MIN)
					PubData.FONT_SIZE = FONT_MIN;
				WeiboConstant.ACT.setMods();
				break;
			case R.id.btn_fontup://调大字体
				PubData.FONT_SIZE++;
				// At 80, a press gives 81, which is reset to 80.
				if (PubData.FONT_SIZE > FONT_MAX)
					PubData.FONT_SIZE = FONT_MAX;
				WeiboConstant.ACT.setMods();
				break;
			case R.id.v_empty:
				// 点击半透明区域关闭页面
				finish();
				break;
			}
		}

	};

	/**
	 * 模式和字体变更后刷新显示的接口
	 */
	public interface IsetMode {
		/**
		 * Called after each font or mode change made in this activity.
		 */
		void setMods();
	}

}
