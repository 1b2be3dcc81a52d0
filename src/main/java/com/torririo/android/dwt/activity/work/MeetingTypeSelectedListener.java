/*
 * Keeps the activity's current meeting in step with whatever the meeting spinner has selected.
 */
package com.torririo.android.dwt.activity.work;

import android.view.View;
import android.widget.AdapterView;

import com.torririo.android.dwt.model.MTEntity;

class MeetingTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final WorkSendSHYKActivity activity;

    MeetingTypeSelectedListener(WorkSendSHYKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The spinner position indexes meetings directly. This works because the loader adds the
        // names to the adapter in the same order as the meetings list.
        this.activity.meeting = (MTEntity) this.activity.meetings.get(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
