/*
 * Menu screen whose three items open PartyDuesSJActivity, PayPartyDuesActivity or
 * BankCardActivity, all through one click method. The sj item is shown only when the logged-in
 * user's tollkeeper value is positive.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.view.widget.ItemView;
import com.torririo.view.widget.MyActionBar;

public class PartyDuesBankCardActivity extends BaseActivity implements View.OnClickListener, MyActionBar.OnBackClickListener {

	protected MyActionBar actionBar;
	private ItemView sjItem,payItem,bankCardItem;

	@Override
	public void onBackClickListener(View arg0) {
		finish();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null ;
		switch (v.getId()) {
		case R.id.sj:
			intent = new Intent(this, PartyDuesSJActivity.class);
			break;
		case R.id.pay:
			intent = new Intent(this, PayPartyDuesActivity.class);
			break;
		case R.id.bankcard:
			intent = new Intent(this, BankCardActivity.class);
			break;
		default:
			break;
		}
		// An unknown view id leaves intent null, so nothing is started.
		if(intent != null){
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_party_dues_bankcard);
		actionBar = (MyActionBar) findViewById(R.id.action_bar);
		sjItem = (ItemView) findViewById(R.id.sj);
		payItem = (ItemView) findViewById(R.id.pay);
		bankCardItem = (ItemView) findViewById(R.id.bankcard);
		
		// The listener is registered again below in every case. A view set to GONE receives no
		// clicks, so the hidden sj item still opens nothing.
		if(UserSession.getLoginUser().getTollkeeper() > 0){
			sjItem.setVisibility(View.VISIBLE);
			sjItem.setOnClickListener(this);
		}else{
			sjItem.setVisibility(View.GONE);
		}
		sjItem.setOnClickListener(this);
		payItem.setOnClickListener(this);
		bankCardItem.setOnClickListener(this);
		
		actionBar.setLeftText("银行卡");
		actionBar.setOnBackClickListener(this);
	}

}
