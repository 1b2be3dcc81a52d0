/*
 * Handles the back button of the main question screen: from the category list it closes the
 * activity, and from any other list it returns to the categories.
 */
package com.torririo.android.dwt.old.study;

import android.view.View;

class QADWBackClickListener implements View.OnClickListener {
    final StudyQADWMainActivity activity;

    QADWBackClickListener(StudyQADWMainActivity studyQADWMainActivity) {
        activity = studyQADWMainActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.status == Status.ShowClassify) {
            activity.finish();
        } else {
            activity.backToClassify();
        }
    }
}
