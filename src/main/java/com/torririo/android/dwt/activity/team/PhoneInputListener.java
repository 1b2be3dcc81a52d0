/*
 * Confirm handler for the phone input dialog. Text of exactly 11 characters is written to telView,
 * saved through doInBack(0), and the dialog is cancelled. Any other length only shows a toast.
 */
package com.torririo.android.dwt.activity.team;

import android.content.DialogInterface;
import android.widget.EditText;

import com.torririo.utils.T;

/**
 * 电话号码输入事件
 */
class PhoneInputListener implements DialogInterface.OnClickListener {

    private final EditText input;
    final MemberInfoActivity activity;

    PhoneInputListener(MemberInfoActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String phone = input.getText().toString();
        // Only the length is checked: any 11 characters pass, while 10 or 12 fail and leave the
        // dialog open.
        if (phone != null && phone.length() == 11) {
            activity.telView.setText(input.getText().toString());
            activity.doInBack(0);
            dialog.cancel();
        } else {
            T.showShort(activity.getApplicationContext(), "号码输入有误");
        }
    }
}
