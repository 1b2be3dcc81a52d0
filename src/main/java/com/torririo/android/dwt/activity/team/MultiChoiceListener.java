/*
 * Tracks ticks in the position multi-choice dialog. It adds or removes the matching
 * positionOptions label in a list shared with JoinedChoiceListener, which reads that list on
 * confirm.
 */
package com.torririo.android.dwt.activity.team;

import android.content.DialogInterface;

import java.util.List;

/**
 * 所在岗位多选事件
 */
class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    private final List selected;
    final MemberInfoActivity activity;

    MultiChoiceListener(MemberInfoActivity activity, List list) {
        this.activity = activity;
        this.selected = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (isChecked) {
            this.selected.add(MemberInfoActivity.positionOptions[which]);
        } else {
            // List.remove(Object) drops the first equal label, and leaves the list unchanged if
            // the label is absent.
            this.selected.remove(MemberInfoActivity.positionOptions[which]);
        }
    }

}
