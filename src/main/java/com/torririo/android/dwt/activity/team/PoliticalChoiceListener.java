/*
 * Single-choice handler that copies the picked politicalFaceOptions label into politicalFaceView,
 * saves through doInBack(0) and closes the dialog. The index refers to the array that
 * DictionaryLoader filled.
 */
package com.torririo.android.dwt.activity.team;

import android.content.DialogInterface;

/**
 * 点击事件
 */
class PoliticalChoiceListener implements DialogInterface.OnClickListener {

    final MemberInfoActivity activity;

    PoliticalChoiceListener(MemberInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.politicalFaceView.setText(MemberInfoActivity.politicalFaceOptions[which]);
        activity.doInBack(0);
        dialog.cancel();
    }

}
