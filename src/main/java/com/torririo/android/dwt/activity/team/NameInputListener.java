/*
 * Confirm handler for the name input dialog. Text of two or more characters goes into nameView and
 * is saved through doInBack(0). Shorter input only shows a toast.
 */
package com.torririo.android.dwt.activity.team;

import android.content.DialogInterface;
import android.widget.EditText;

import com.torririo.utils.T;

/**
 * 姓名输入事件
 */
class NameInputListener implements DialogInterface.OnClickListener {

    private final EditText input;
    final MemberInfoActivity activity;

    NameInputListener(MemberInfoActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = input.getText().toString();
        // A single character such as "A" fails the length > 1 test.
        if (name != null && name.length() > 1) {
            activity.nameView.setText(input.getText().toString());
            activity.doInBack(0);
        } else {
            T.showShort(activity.getApplicationContext(), "姓名输入有误");
        }
    }
}
