package com.torririo.android.dwt.old.study;

import android.os.Handler;
import android.os.Message;

class StudyQADWMainActivityClosure2 extends Handler {
    final StudyQADWMainActivity activity;

    StudyQADWMainActivityClosure2(StudyQADWMainActivity studyQADWMainActivity) {
        activity = studyQADWMainActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.doInBack();
    }
}
