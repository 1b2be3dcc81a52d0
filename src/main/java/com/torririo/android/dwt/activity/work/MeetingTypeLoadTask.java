/*
 * Fetches the meeting types from JsonClient, adds each type's name to the shared spinner adapter
 * in list order, and then posts message 1 so the handler can attach the adapter.
 */
package com.torririo.android.dwt.activity.work;

import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.MTEntity;

class MeetingTypeLoadTask implements Runnable {
    final WorkSendSHYKActivity activity;

    MeetingTypeLoadTask(WorkSendSHYKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.meetings = JsonClient.getMeetingtype();
        // On a null result nothing is added and no message is sent, so the spinner gets no
        // adapter.
        if (this.activity.meetings != null) {
            for (MTEntity mTEntity : this.activity.meetings) {
                this.activity.spinnerAdapter.add(mTEntity.getMTName());
            }
            this.activity.handler.sendEmptyMessage(1);
        }
    }
}
