/*
 * Runs the main activity's search whenever the view this listener is attached to is clicked.
 */
package com.torririo.android.dwt.old.study;

import android.view.View;

class QADWSearchClickListener implements View.OnClickListener {
    final StudyQADWMainActivity activity;

    QADWSearchClickListener(StudyQADWMainActivity studyQADWMainActivity) {
        activity = studyQADWMainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.search();
    }
}
