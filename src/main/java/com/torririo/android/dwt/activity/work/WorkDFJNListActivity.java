/*
 * Lists the organizations cached with IsChild 0 and fetches them from the server only when the
 * cache is empty, on pull-to-refresh, or on a tap on the empty-state frame. getData first fetches
 * the current organization, then the list under its organization code. It replaces the cache on
 * refresh or retry and returns a fresh cache query. showData copies that result into the list the
 * adapter shares and sets the empty-state frame. Tapping a row opens WorkDFJNActivity for that
 * organization.
 */
package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.OrganizInfoDAO;
import com.torririo.android.dwt.holder.OrganizItemBinder;
import com.torririo.android.dwt.model.OrganizEntity;
import com.torririo.android.dwt.model.OrganizInfo;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 党费缴纳
 */
public class WorkDFJNListActivity extends BaseListActivity implements OnItemClickListener ,OnKeepOutClickListener, OnRefreshListener {

	protected IAdapter adapter;
	/**
	 * The adapter holds this same list, so showData refills it in place instead of assigning a new
	 * one.
	 */
	protected List<OrganizInfo> organizationList;
	private OrganizInfoDAO organizationDao;
	private int resultMessageId;
	private View addButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addButton = findViewById(R.id.dfjl_but);
		addButton.setVisibility(View.VISIBLE);
		addButton.setOnClickListener(new WorkBocAppDownloadClickListener(this));
		listView.setPullUp(false);
		refreshLayout.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		keepOutFrame.setOnKeepOutClickListener(this);
		organizationDao = new OrganizInfoDAO(this);
		organizationList = organizationDao.queryByProperty("IsChild", 0);
		adapter = new IAdapter(this, new OrganizItemBinder(), organizationList);
		listView.setAdapter(adapter);
		
		// The server is only contacted at start when the cache has no top-level organizations.
		if(organizationList.size() <= 0) {
			doInBack();
		}
	}
	
	@Override
	public Object getData(Object... params) {
		OrganizEntity organizEntity = JsonClient.getOrganization();

		// If either server call returns null, the cache is left as it was and resultMessageId
		// keeps error_fail from preExecute.
		if (organizEntity != null) {
			List<OrganizInfo> organizationList = JsonClient.getOrganizationList(0, organizEntity.getOrganizationCode());
			if (organizationList != null) {
				// Refresh and retry clear every cached organization, not only those with IsChild
				// 0, before saving the new list.
				if (pageIndex == 0 || pageIndex == 1) {
					organizationDao.deleteAll();
				}
				if (organizationList.size() > 0 && organizationDao.saveOrUpdateList(organizationList) > 0) {
					resultMessageId = R.string.succeed;
				} else {
					resultMessageId = R.string.error_no_data;
				}
			}
		}

		// The cache is always read again, so cached rows are returned even when the fetch failed.
		return organizationDao.queryByProperty("IsChild", 0);
	}

	@Override
	public void showData(Object data) {
		// Null data is treated as an empty list.
		List<OrganizInfo> organizInfoList = data != null ? (List<OrganizInfo>) data : new ArrayList<OrganizInfo>();
		organizationList.clear();
		organizationList.addAll(organizInfoList);
		
		adapter.notifyDataSetChanged();
		// Only a pull-to-refresh has an open gesture to finish. A retry or the first load has
		// none.
		if(pageIndex == 1) {
			refreshLayout.refreshFinish(0);
		}
		
		if (organizationList.size() > 0) {
			keepOutFrame.cancelDialog(false, 0);
		} else {
			keepOutFrame.cancelDialog(true, resultMessageId);
		}
	}
	
	@Override
	public void onRefresh(PullToRefreshLayout view) {

		listView.setPullUp(true);
		pageIndex = 1;
		doInBack();
	}


	@Override
	public void onLoadMore(PullToRefreshLayout view) {
		
	}

	@Override
	public void onKeepOutClickListener() {

		listView.setPullUp(true);
		// A retry also sets the base class page size to 20 before reloading.
		pageSize = 20L;
		pageIndex = 0;
		doInBack();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		OrganizInfo organizationInfo = organizationList.get(position);
		Intent intent = new Intent(this, WorkDFJNActivity.class);
		intent.putExtra("title", organizationInfo.getOrganizationName());
		intent.putExtra("OrganizationCode", organizationInfo.getOrganizationCode());
		// The extras keys must match the ones WorkDFJNActivity reads: title, OrganizationCode and
		// CardeNo.
		intent.putExtra("CardeNo", organizationInfo.getCardeNo());
		startActivity(intent);
	}

	@Override
	public void preExecute() {
		resultMessageId = R.string.error_fail;
		// The blocking empty-state frame appears only when no rows are shown.
		if (organizationList.size() <= 0) {
			keepOutFrame.showDialog();
		}
	}

}
