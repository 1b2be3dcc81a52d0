package com.torririo.android.dwt.old.study;

import android.view.View;

class StudyQADWMainActivityClosure4 implements View.OnClickListener {
    final StudyQADWMainActivity activity;

    StudyQADWMainActivityClosure4(StudyQADWMainActivity studyQADWMainActivity) {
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
