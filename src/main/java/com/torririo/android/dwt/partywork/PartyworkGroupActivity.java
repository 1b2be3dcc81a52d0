/*
 * Lists party representative groups in a pull-to-refresh list and, when one is tapped, opens
 * PartyworkActivity for that group and closes itself. getData fetches a page through
 * PWUtils.getGroupList into groupInfos, which is the list the adapter shows, and moves the groupId
 * cursor to the last item. showData only notifies the adapter and ends a refresh. dir, groupId,
 * page and noMore are shared by the refresh listener, getData and showData, so their values decide
 * which page the next load asks for.
 */
package com.torririo.android.dwt.partywork;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import cn.zaltaren.android.base.view.MiwListView.OnRefreshListener;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.initor.PartyworkGroupInitor;
import com.torririo.android.dwt.xml.model.GPInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 党代表组（委员会）选择
 * 
 *
 */
public class PartyworkGroupActivity extends BA3 implements
		OnItemClickListener, OnClickListener {

	private Button btn_Back;
	private MiwAdapter adapter;
	private MiwListView listview;
	/**
	 * Starts at 2, so the first load asks for older records from groupId 0. After a refresh
	 * completes, showData sets it to 1.
	 */
	private int dir = 2;
	private int groupId = 0;
	private int id = 0;
	/**
	 * A page holds 200 groups, and a reply shorter than that marks the end of the list.
	 */
	private int pageSize = 200;
	private String keyWord = "";
	List<GPInfo> groupInfos = new ArrayList<GPInfo>();
	/**
	 * 单选按钮
	 */
	private OnClickListener onclick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			RadioButton rb = (RadioButton) v;
			GPInfo groupItem = (GPInfo) rb.getTag();
			// Leaves isChecked true only on the item equal to the tapped one and false on all
			// others, so the adapter redraws a single selection.
			for (GPInfo gi : groupInfos) {
				if (gi.equals(groupItem)) {
					rb.setChecked(true);
				} else {
					rb.setChecked(false);
				}
				gi.setIsChecked(rb.isChecked());
			}

			adapter.notifyDataSetChanged();
			// Also kept in id, so the back button can return the last chosen group.
			id =  groupItem.getGroupId();
			Intent i = new Intent(PartyworkGroupActivity.this,PartyworkActivity.class);
			i.putExtra("id", id);  
			startActivity(i);
			finish();
		}
	};

	private IInitor initor = new PartyworkGroupInitor(this, onclick);
	
	private OnRefreshListener refreshListener = new OnRefreshListener() {
		@Override
		public void onRefresh() {
			// A refresh asks with dir 0 from the newest known group, which is the first in the
			// list, and clears noMore so paging can resume.
			page = 1;
			dir = 0;
			if(groupInfos.size()>0){
				groupId = groupInfos.get(0).getGroupId();
			}
			noMore = false;
			doInBack();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edu_layout);
		btn_Back = (Button) this.findViewById(R.id.btn_Back);
		btn_Back.setOnClickListener(this);
		
		TextView title =  (TextView) findViewById(R.id.news_title);
		title.setText("党代表工作室");
		listview = (MiwListView) this.findViewById(R.id.listview_edu);
		adapter = new MiwAdapter(initor, groupInfos, "");
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		listview.setonRefreshListener(refreshListener);
		listview.setOnScrollListener(new MorePageLisenter(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loads only when nothing is shown yet, so returning to this screen does not fetch again.
		if (groupInfos.size() == 0) {
			page = 2;
			doInBack();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

	}

	@Override
	public Object getData(Object... params) {
		List<GPInfo> tmpList = new ArrayList<GPInfo>();
		// Data source 2 and group type 9 select base-level representative groups, as documented on
		// PWUtils.getGroupList. Returned groups are appended at the end whatever dir was used.
		tmpList.addAll(PWUtils.getGroupList(2, 9, keyWord, pageSize, dir, groupId));
		if(tmpList.size()<pageSize){
			noMore = true;
		}
		if(tmpList.size()>0){
			groupInfos.addAll(tmpList);
		}
		if(groupInfos.size()>0){
			// The last group's id becomes the cursor for the next page. For example, with five
			// groups ending at id 42, the next request starts from 42.
			groupId = groupInfos.get(groupInfos.size()-1).getGroupId();
		}
		return null;
	}

	@Override
	public void showData(Object data) {
		adapter.notifyDataSetChanged();
		// page is 1 only after a pull refresh, so the refresh header is closed here and later
		// loads switch to dir 1.
		if (page == 1) {
			listview.onRefreshComplete();
			dir = 1;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:
			Intent i = new Intent();
			i.putExtra("id", id);
			// Hands the selected id back to a caller that started this screen for a result.
			setResult(Activity.RESULT_FIRST_USER, i);
			finish();
			break;
		default:
			break;
		}
	}
	
}
