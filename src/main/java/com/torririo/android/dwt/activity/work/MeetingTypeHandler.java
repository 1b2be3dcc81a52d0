/*
 * On message 1 from the meeting-type loader, attaches the filled spinner adapter to the meeting
 * spinner on the handler's thread.
 */
package com.torririo.android.dwt.activity.work;

import android.os.Handler;
import android.os.Message;

class MeetingTypeHandler extends Handler {
    final WorkSendSHYKActivity activity;

    MeetingTypeHandler(WorkSendSHYKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Null messages and any other code are ignored.
        if (message != null && message.what == 1) {
            this.activity.meetingSpinner.setAdapter(this.activity.spinnerAdapter);
        }
    }
}
