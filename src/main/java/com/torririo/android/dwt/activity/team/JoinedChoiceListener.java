/*
 * Confirm handler for the multi-choice position dialog. It joins the labels collected in the list
 * it shares with MultiChoiceListener into positionView, separated by commas, and then saves
 * through doInBack(0).
 */
package com.torririo.android.dwt.activity.team;

import android.content.DialogInterface;

import java.util.List;

/**
 * 所在岗位的多选框选中事件
 * 
 */
class JoinedChoiceListener implements DialogInterface.OnClickListener {

    private final List selected;
    final MemberInfoActivity activity;

    JoinedChoiceListener(MemberInfoActivity activity, List selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // One label is shown as it is. Labels A and B become "A,B". An empty list clears the view,
        // and the save still runs in every case.
        if (selected.size() == 1) {
            activity.positionView.setText((CharSequence) selected.get(0));
        } else if (selected.size() > 1) {
            String position = "";
            for (int i = 0; i < selected.size(); i++) {
                if (i == 0) {
                    position += (String) selected.get(i);
                } else {
                    position += "," + (String) selected.get(i);
                }
            }
            activity.positionView.setText(position);
        } else {
            activity.positionView.setText("");
        }
        activity.doInBack(0);
    }
}
