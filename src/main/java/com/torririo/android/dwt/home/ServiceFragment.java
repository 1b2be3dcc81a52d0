/*
 * Shows a grid of five service entries and maps a tap on each to an activity launch carrying a
 * fixed title extra. createView only looks up the views; loadData, which must come after, attaches
 * the click listeners. The circle entry is shown and wired only when the user's role ID is above
 * zero; otherwise it is hidden and gets no listener, so onClick never sees its ID.
 */
package com.torririo.android.dwt.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.activity.function.CalculateDuesActivity;
import com.torririo.android.dwt.activity.function.CircleActivity;
import com.torririo.android.dwt.activity.function.DWZSWDActivity;
import com.torririo.android.dwt.activity.function.JB12380Activity;
import com.torririo.android.dwt.activity.function.ZX12371Activity;
import com.torririo.android.dwt.base.BaseFragment;

public class ServiceFragment extends BaseFragment implements OnClickListener {
	
	/**
	 * Set in createView; loadData uses them without null checks.
	 */
	private View dfjsqItem,item12380,item12371,circleItem,dwzswdItem;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup viewGroup,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_main_service, viewGroup, false);
		dfjsqItem = view.findViewById(R.id.work_item_dfjsq);
		item12380 = view.findViewById(R.id.work_item_12380);
		item12371 = view.findViewById(R.id.work_item_12371);
		circleItem = view.findViewById(R.id.circle);
		dwzswdItem = view.findViewById(R.id.work_item_dwzswd);
		return view;
	}

	@Override
	protected void loadData() {
		if(UserSession.getLoginUser().getRoleID()>0){
			circleItem.setVisibility(View.VISIBLE);
			circleItem.setOnClickListener(this);
		}else{
			// The hidden item keeps no listener, so its case in onClick can't be reached for
			// non-admins.
			circleItem.setVisibility(View.GONE);
		}
		dfjsqItem.setOnClickListener(this);
		item12380.setOnClickListener(this);
		item12371.setOnClickListener(this);
		dwzswdItem.setOnClickListener(this);
	}
	

	@Override
	protected void reloadData() {
		
	}

	@Override
	public void onClick(View v) {
		// The intent stays null for an ID no case matches, and nothing is started.
		Intent intent = null;
		switch (v.getId()) {
		// Switching on R.id values needs them to be compile-time constants.
		case R.id.work_item_dfjsq:
			intent = new Intent(getActivity(), CalculateDuesActivity.class);
			intent.putExtra("title", "党费计算器");
			break;
		case R.id.work_item_12380:
			intent = new Intent(getActivity(), JB12380Activity.class);
			intent.putExtra("title", "12380举报");
			break;
		case R.id.work_item_12371:
			intent = new Intent(getActivity(), ZX12371Activity.class);
			intent.putExtra("title", "12371咨询");
			break;
		case R.id.work_item_dwzswd:
			intent = new Intent(getActivity(), DWZSWDActivity.class);
			intent.putExtra("title", "党务知识问答");
			break;
		case R.id.circle:
			intent = new Intent(getActivity(), CircleActivity.class);
			intent.putExtra("title", "党总支管理群");
			break;
		default:
			break;
		}
		if (intent != null) startActivity(intent);
	}
}
