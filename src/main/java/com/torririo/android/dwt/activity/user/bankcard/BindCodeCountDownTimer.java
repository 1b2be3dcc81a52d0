/*
 * Countdown that locks the bind screen's code button and shows the seconds left on it. When time
 * runs out it unlocks the button and restores its request label.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.os.CountDownTimer;

class BindCodeCountDownTimer extends CountDownTimer {
	final BindBankCardActivity activity;

	BindCodeCountDownTimer(BindBankCardActivity activity,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.codeButton.setClickable(false);
		// Integer division drops the remainder, so 59500 ms is shown as 59.
		activity.codeButton.setText((millisUntilFinished / 1000) + "秒");
	}

	@Override
	public void onFinish() {
		// The button becomes clickable again so a new code can be requested.
		activity.codeButton.setClickable(true);
		activity.codeButton.setText("获取短信验证码");
	}
}
