/*
 * Runs the main activity's search when the Enter key reaches the attached view and consumes that
 * key; any other key returns false so default handling continues.
 */
package com.torririo.android.dwt.old.study;

import android.view.KeyEvent;
import android.view.View;

class QADWSearchKeyListener implements View.OnKeyListener {
    final StudyQADWMainActivity activity;

    QADWSearchKeyListener(StudyQADWMainActivity studyQADWMainActivity) {
        activity = studyQADWMainActivity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.search();
            return true;
        }
        return false;
    }
}
