package com.torririo.android.dwt.old.study;

import android.view.View;

class StudyQADWMainActivityClosure6 implements View.OnClickListener {
    final StudyQADWMainActivity activity;

    StudyQADWMainActivityClosure6(StudyQADWMainActivity studyQADWMainActivity) {
        activity = studyQADWMainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.search();
    }
}
