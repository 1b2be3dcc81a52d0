/*
 * From the action bar options button, opens WorkLSListActivity with a title plus the activity's
 * organization code and card number as extras.
 */
package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.view.View;

import com.torririo.view.widget.MyActionBar.OnOptionsClickListener;

class WorkDFJNOptionsClickListener implements OnOptionsClickListener {
	final WorkDFJNActivity activity;

	WorkDFJNOptionsClickListener(WorkDFJNActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onOptionsClickListener(View v) {
		// 生成意图
		Intent mIntent = new Intent(activity, WorkLSListActivity.class);
		mIntent.putExtra("title", "流水");
		// The keys OrganizationCode and CardeNo are the same ones WorkLSListSearchOpenListener
		// passes on.
		mIntent.putExtra("OrganizationCode", activity.organizationCode);
		mIntent.putExtra("CardeNo", activity.cardNo);
		activity.startActivity(mIntent);
	}
}
