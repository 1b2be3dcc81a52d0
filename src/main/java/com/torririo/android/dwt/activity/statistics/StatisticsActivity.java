/*
 * Shows a statistics screen where two toggle buttons act as a two-way switch between two fragments
 * stacked in one frame layout. On first creation both fragments are added under the tags "paid"
 * and "payable". After a recreate they are looked up again by those tags, so the fields point at
 * the restored instances. Checking one toggle unchecks the other, makes it clickable again and
 * swaps which fragment is shown. The action bar's back button finishes the activity.
 */
package com.torririo.android.dwt.activity.statistics;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.fragment.PaymentStatisticsFragment;
import com.torririo.android.dwt.fragment.YearPaymentFragment;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.view.widget.MyActionBar;

public class StatisticsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
	private MyActionBar actionBar;
	private ToggleButton dfyToggle;
	private ToggleButton dfnToggle;
	private PaymentStatisticsFragment payableFragment;
	private YearPaymentFragment paidFragment;
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the checked event acts; the unchecked event that setChecked(false) causes on the
		// other toggle falls through without a transaction.
		if (isChecked) {
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			// The checked toggle cannot be tapped again, so the user cannot leave both toggles
			// unchecked.
			buttonView.setClickable(false);
			if (buttonView.getId() == R.id.dfy_toggle_button) {
				// This re-enters the listener with isChecked false, which does nothing.
				dfnToggle.setChecked(false);
				dfnToggle.setClickable(true);
				transaction.show(payableFragment);
				transaction.hide(paidFragment);
			} 
			if (buttonView.getId() == R.id.dfn_toggle_button) {
				dfyToggle.setChecked(false);
				dfyToggle.setClickable(true);
				transaction.show(paidFragment);
				transaction.hide(payableFragment);
			}
			transaction.commit();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_df_statistics);
		actionBar = (MyActionBar) findViewById(R.id.action_bar);
		actionBar.setLeftText("党费统计");
		actionBar.setOnBackClickListener(new StatisticsBackListener(this));
		dfyToggle = (ToggleButton) findViewById(R.id.dfy_toggle_button);
		dfnToggle = (ToggleButton) findViewById(R.id.dfn_toggle_button);
		dfyToggle.setOnCheckedChangeListener(this);
		dfnToggle.setOnCheckedChangeListener(this);
		if (savedInstanceState == null) {
			payableFragment = new PaymentStatisticsFragment();
			paidFragment = new YearPaymentFragment();
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			// These tags must match the findFragmentByTag lookups in the restore branch.
			transaction.add(R.id.statistics_frame_layout, paidFragment, "paid");
			transaction.add(R.id.statistics_frame_layout, payableFragment, "payable");
			transaction.commit();
		} else {
			// On recreate the fragment manager restores the fragments itself, so no new ones are
			// created here.
			payableFragment = (PaymentStatisticsFragment) getFragmentManager().findFragmentByTag("payable");
			paidFragment = (YearPaymentFragment) getFragmentManager().findFragmentByTag("paid");
		}
	}
}
