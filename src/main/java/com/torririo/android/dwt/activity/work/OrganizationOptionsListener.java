/*
 * Opens WorkLSListActivity from the action-bar options button of WorkPayRecordActivity, passing
 * along the organization code.
 */
package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.view.View;

import com.torririo.view.widget.MyActionBar;

class OrganizationOptionsListener implements MyActionBar.OnOptionsClickListener {
    final WorkPayRecordActivity activity;

    OrganizationOptionsListener(WorkPayRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsClickListener(View view) {
        Intent intent = new Intent(this.activity, WorkLSListActivity.class);
        // Read at click time, so the current value of organizationCode is sent under the extra key
        // OrganizationCode.
        intent.putExtra("OrganizationCode", this.activity.organizationCode);
        this.activity.startActivity(intent);
    }
}
