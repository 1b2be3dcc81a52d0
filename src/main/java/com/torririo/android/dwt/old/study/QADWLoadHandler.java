/*
 * Turns every message posted to this handler into a call to the activity's doInBack, whatever the
 * message holds.
 */
package com.torririo.android.dwt.old.study;

import android.os.Handler;
import android.os.Message;

class QADWLoadHandler extends Handler {
    final StudyQADWMainActivity activity;

    QADWLoadHandler(StudyQADWMainActivity studyQADWMainActivity) {
        activity = studyQADWMainActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.doInBack();
    }
}
