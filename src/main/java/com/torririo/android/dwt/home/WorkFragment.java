/*
 * Shows the work menu, making entries visible by the user's role and opening a matching activity
 * with a title extra on tap. Two entries are always wired. Two more need a role ID above zero, and
 * one further entry also needs role ID 6 or a tollkeeper value of 1. Hidden entries get no
 * listener, so their onClick cases only run for users allowed to see them. The views are looked up
 * in createView, which must come before loadData.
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
import com.torririo.android.dwt.activity.work.WorkDFGJActivity;
import com.torririo.android.dwt.activity.work.WorkDWGKActivity;
import com.torririo.android.dwt.activity.work.WorkDXDYActivity;
import com.torririo.android.dwt.activity.work.WorkGWYDActivity;
import com.torririo.android.dwt.activity.work.WorkSHYKActivity;
import com.torririo.android.dwt.base.BaseFragment;

public class WorkFragment extends BaseFragment implements OnClickListener {
	
	private View dwgkItem,shykItem,dxdyItem,dfgjItem,gwydItem;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_main_work, container, false);
		dwgkItem = view.findViewById(R.id.work_item_dwgk);
		shykItem = view.findViewById(R.id.work_item_shyk);
		dxdyItem = view.findViewById(R.id.work_item_dxdy);
		dfgjItem = view.findViewById(R.id.work_item_dfgj);
		gwydItem = view.findViewById(R.id.work_item_gwyd);
		return view;
	}

	@Override
	protected void loadData() {
		if(UserSession.getLoginUser().getRoleID()>0){
			gwydItem.setVisibility(View.VISIBLE);
			dxdyItem.setVisibility(View.VISIBLE);
			dxdyItem.setOnClickListener(this);
			gwydItem.setOnClickListener(this);
			// This inner test only runs for role IDs above zero. Role 3 with tollkeeper 1 shows
			// the entry, while role 0 with tollkeeper 1 hides it because the outer test fails.
			if(UserSession.getLoginUser().getRoleID()==6||UserSession.getLoginUser().getTollkeeper()==1){
				dfgjItem.setVisibility(View.VISIBLE);
				dfgjItem.setOnClickListener(this);
			}else{
				dfgjItem.setVisibility(View.GONE);
			}
		}else{
			gwydItem.setVisibility(View.GONE);
			dxdyItem.setVisibility(View.GONE);
			dfgjItem.setVisibility(View.GONE);
		}
		dwgkItem.setOnClickListener(this);
		shykItem.setOnClickListener(this);
	}

	@Override
	protected void reloadData() {
		
	}

	@Override
	public void onClick(View v) {
		// The intent stays null for an unmatched ID, so no activity is started.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.work_item_dwgk:
			intent = new Intent(getActivity(), WorkDWGKActivity.class);
			intent.putExtra("title", "党务公开");
			break;
		case R.id.work_item_shyk:
			intent = new Intent(getActivity(), WorkSHYKActivity.class);
			intent.putExtra("title", "三会一课");
			break;
		case R.id.work_item_dxdy:
			intent = new Intent(getActivity(), WorkDXDYActivity.class);
			intent.putExtra("title", "短信动员");
			break;
		case R.id.work_item_dfgj:
			intent = new Intent(getActivity(), WorkDFGJActivity.class);
			intent.putExtra("title", "党费归集");
			break;
		case R.id.work_item_gwyd:
			intent = new Intent(getActivity(), WorkGWYDActivity.class);
			intent.putExtra("title", "公文阅读");
			break;
		default:
			break;
		}
		if(intent!=null) startActivity(intent);
	}
	
}
