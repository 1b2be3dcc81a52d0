/*
 * Single-choice handler that writes the picked entry of its choices array into genderView and
 * dismisses the dialog. No doInBack call follows here.
 */
package com.torririo.android.dwt.activity.team;

import android.content.DialogInterface;

/**
 * 单选事件
 */
class SingleChoiceListener implements DialogInterface.OnClickListener {

    private final String[] choices;
    final MemberInfoActivity activity;

    SingleChoiceListener(MemberInfoActivity activity, String[] choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.genderView.setText(choices[which]);
        dialog.dismiss();
    }
}
