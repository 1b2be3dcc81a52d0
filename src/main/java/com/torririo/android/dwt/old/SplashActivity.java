/*
 * Shows a title-less splash screen, waits up to four seconds on a background thread and then opens
 * LoginActivity with fromSplash set to true. A touch ends the wait early, key presses are
 * swallowed, and the activity finishes once it is stopped, so it does not stay in the back stack.
 */
package com.torririo.android.dwt.old;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.torririo.android.dwt.R;

public class SplashActivity extends Activity {
	private Thread msThread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);
		// 创建一个计时器，达到一定时间后自动产生跳转转向
		msThread = new Thread() {
			public void run() {
				try {
					// Inside the anonymous Thread, this is msThread itself, so the notifyAll in
					// onTouchEvent wakes this wait.
					synchronized (this) {
						wait(4000);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();

				}
				Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
				// 从闪屏界面进入
				intent.putExtra("fromSplash", true);
				startActivity(intent);
			};
		};
		msThread.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		finish();
	}

	/**
	 * 点击闪屏
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			synchronized (msThread) {
				msThread.notifyAll();
			}
		}
		return true;
	}
}
