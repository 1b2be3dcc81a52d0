/*
 * Lists party-member groups and lets the user pick one. getData fetches a page with
 * PWUtils.getGroupList and appends it to groupInfos, the same list the adapter shows, and showData
 * redraws the list. groupId serves as the paging cursor: after each fetch it holds the last
 * group's id, and a pull-to-refresh resets it to the first group's id with dir 0. Tapping a
 * group's radio button opens PartyworkActivity for that group and closes this screen.
 */
package com.torririo.android.dwt.old.partywork;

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
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.initor.PartyworkGroupInitor;
import com.torririo.android.dwt.old.xml.model.GPInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 党代表工作室分组列表
 */
public class PartyworkGroupActivity extends BA3 implements OnClickListener, OnItemClickListener{
	
	/**组件总体的ListView*/
	private MiwListView listview;
	/**ListView的适配器*/
	MiwAdapter adapter;
	/**
	 * Sent to the server as the direction: 2 on the first load, 0 on pull-to-refresh, then 1 once
	 * a refresh has been shown.
	 */
	int dir=2 ;
	int groupId = 0;// 组Id
	int id = 0;// 返回的组Id
	/**分页 一页的容量*/
	private int pageSize = 200;
	/**关键字*/
	private String keyWord = "";
	List<GPInfo> groupInfos = new ArrayList<GPInfo>();
	/**点击事件监听器*/
	private android.view.View.OnClickListener onclick=new android.view.View.OnClickListener() {
		
		public void onClick(View v) {
			RadioButton rb = (RadioButton) v;
			// 选中组
			GPInfo gp = (GPInfo) rb.getTag();
			// After the loop, a group's isChecked flag is true only if it equals the tapped tag;
			// the redraw then uses these flags.
			for (GPInfo g : groupInfos) {
				if (g.equals(gp)) {// 选中
					rb.setChecked(true);
				} else {
					rb.setChecked(false);
				}
				g.setIsChecked(rb.isChecked());
			}
			adapter.notifyDataSetChanged();
			// 查询党代表
		    id = gp.getGroupId();
			Intent i = new Intent(PartyworkGroupActivity.this, PartyworkActivity.class);
			i.putExtra("id", id);
			startActivity(i);
			// The screen is closed, so going back from the tabs skips this list.
			finish();
		}
	};
	/**列表初始化器*/
	private IInitor initor = new PartyworkGroupInitor(this, onclick);
	/**列表刷新事件监听器*/
	private MiwListView.OnRefreshListener refreshListener = new MiwListView.OnRefreshListener() {
		
		public void onRefresh() {
			// page 1 tells showData to end the refresh animation.
			page = 1;
			dir = 0;
			if(groupInfos.size() > 0)
				groupId = groupInfos.get(0).getGroupId();
			noMore = false;
			doInBack();
		}
	};
	
	public Object getData(Object... params) {
		/**列表数据集合*/
		List<GPInfo> data = new ArrayList<GPInfo>();
		// New rows are always appended at the end, even on refresh. noMore is set when fewer than
		// 200 rows (the pageSize field) come back.
		List<GPInfo> list = PWUtils.getGroupList(2, 9, keyWord, pageSize, dir, groupId);
		if (list.size() < pageSize)
			noMore = true;
		if(list.size() > 0)
			groupInfos.addAll(list);
		if(groupInfos.size() > 0)
			groupId = groupInfos.get(groupInfos.size() - 1).getGroupId();
		return null;
	}
	
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_Back:
			Intent intent=new Intent();
			intent.putExtra("id", id);
			setResult(1, intent);
			finish();
			break;
		}
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edu_layout);
		((Button) findViewById(R.id.btn_Back)).setOnClickListener(this);
		((TextView) findViewById(R.id.news_title)).setText("党代表工作室");
		// 获取组件
		listview = (MiwListView) findViewById(R.id.listview_edu);
		// 将初始器加到列表中
		adapter = new MiwAdapter(initor, groupInfos, "");
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		// 添加刷新事件监听器
		listview.setonRefreshListener(refreshListener);
		listview.setOnScrollListener(new MorePageLisenter(this));
	}
	
	public void onItemClick(AdapterView<?> parent, View v, int idx, long id) {

	}
	
	protected void onResume() {
		super.onResume();
		if (groupInfos.size() == 0) {
			// page is set to 2, not 1, so showData skips the refresh branch and dir stays 2 after
			// this first load.
			page = 2;
			doInBack();
		}
	}
	
	public void showData(Object data) {
		adapter.notifyDataSetChanged();
		if (page == 1) {
			listview.onRefreshComplete();
			dir = 1;
		}
	}
}
