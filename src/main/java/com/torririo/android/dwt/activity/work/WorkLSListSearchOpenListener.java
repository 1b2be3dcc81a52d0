/*
 * From the action bar, opens WorkLSListSearchActivity with the list's organization code and card
 * number, under the same extra keys WorkDFJNOptionsClickListener uses.
 */
package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.view.View;

import com.torririo.view.widget.MyActionBar.OnOptionsClickListener;

class WorkLSListSearchOpenListener implements OnOptionsClickListener {
	final WorkLSListActivity activity;

	WorkLSListSearchOpenListener(WorkLSListActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onOptionsClickListener(View v) {
		// 生成意图
		Intent intent = new Intent(activity, WorkLSListSearchActivity.class);
		intent.putExtra("title", "流水搜索");
		intent.putExtra("OrganizationCode", activity.OrganizationCode);
		intent.putExtra("CardeNo", activity.cardNo);
		activity.startActivity(intent);
	}
}
