/*
 * Counts down the code button for ForgetPasswordActivity: each tick disables getCodeButton and
 * shows the seconds left, and finishing re-enables it and restores its original label.
 */
package com.torririo.android.dwt.activity.user;

import android.os.CountDownTimer;

class ForgetPasswordTimer extends CountDownTimer {

    final ForgetPasswordActivity activity;

    ForgetPasswordTimer(ForgetPasswordActivity forgetPasswordActivity,
            long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        activity = forgetPasswordActivity;
    }

    @Override
    public void onFinish()
    {
        activity.getCodeButton.setClickable(true);
        activity.getCodeButton.setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        activity.getCodeButton.setClickable(false);
        // Integer division truncates, e.g. 59,600 ms left shows "59秒".
        activity.getCodeButton.setText(new StringBuilder(String.valueOf(millisUntilFinished / 1000L)).append("秒").toString());
    }
}
