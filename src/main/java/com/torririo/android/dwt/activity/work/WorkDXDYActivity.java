/*
 * Lists organization entries whose IsChild is 0 from a local DAO. A refresh makes two calls: it
 * fetches the organization, then fetches the list under that organization's code, and stores the
 * list. A fetch starts on create only when the cache is empty, and there is no load-more. Tapping
 * an entry checks the network, shows a progress dialog and runs WorkDXDYLoadMembersTask on a new
 * thread. The handler is bound to this activity, and onDestroy drops its pending messages.
 */
package com.torririo.android.dwt.activity.work;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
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
import com.torririo.utils.NetworkUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.SweetAlertDialog;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WorkDXDYActivity extends BaseListActivity implements OnItemClickListener, OnKeepOutClickListener, OnRefreshListener {
	
	@SuppressLint("HandlerLeak")
	Handler handler = new WorkDXDYMessageHandler(this);

	/** When the request succeeds,the return status message */
	private int statusMessage;
	/** 列表 **/
	protected List<OrganizInfo> organizList;
	/** 适配器 **/
	protected IAdapter adapter;

	/** 组织机构DAO **/
	private OrganizInfoDAO organizDao;

	/**
	 * A new dialog is created on each tap in onItemClick.
	 */
	SweetAlertDialog progressDialog;
	
	@Override
	public Object getData(Object... params) {
		// If no organization is returned, nothing is stored and the error_fail status from
		// preExecute remains.
		OrganizEntity organization = JsonClient.getOrganization();
		if (organization != null) {

			List<OrganizInfo> data = JsonClient.getOrganizationList(0, organization.getOrganizationCode());
			if (data != null) {
				// 清空之前的数据
				if (pageIndex == 0 || pageIndex == 1) {
					organizDao.deleteAll();
				}
				if (data.size() > 0 && organizDao.saveOrUpdateList(data) > 0) {
					statusMessage = R.string.succeed;
				} else {
					statusMessage = R.string.error_no_data;
				}
			}
		}
		// Only rows with IsChild equal to 0 are returned, whatever the fetch did; pageSize plays
		// no part.
		return organizDao.queryByProperty("IsChild", 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Load-more stays off from the start, since onLoadMore does nothing.
		listView.setPullUp(false);
		// 初始化
		refreshLayout.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		keepOutFrame.setOnKeepOutClickListener(this);

		// 初始化
		organizDao = new OrganizInfoDAO(this);
		organizList = organizDao.queryByProperty("IsChild", 0);
		adapter = new IAdapter(this, new OrganizItemBinder(), organizList);
		listView.setAdapter(adapter);

		// With cached rows, new data comes only from a pull-to-refresh or a retry.
		if (organizList.size() <= 0) {
			doInBack();
		}
	}

	@Override
	public void showData(Object result) {
		List<OrganizInfo> usefulList = result != null ? (List<OrganizInfo>) result : new ArrayList<OrganizInfo>();
		organizList.clear();
		organizList.addAll(usefulList);
		adapter.notifyDataSetChanged();
		// Only a refresh has an indicator to close; a retry (0) does not.
		if (pageIndex == 1) {
			refreshLayout.refreshFinish(0);
		}

		if (organizList.size() > 0) {
			keepOutFrame.cancelDialog(false, 0);
		} else {
			keepOutFrame.cancelDialog(true, statusMessage);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 判断有没有网
		if(!NetworkUtils.isNetConnected(this))
		{
			T.showLong(this, R.string.error_no_network);
		}else{
			// The position indexes organizList, which is the adapter's own list.
			OrganizInfo organizInfo = organizList.get(position);
			progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
			progressDialog.setTitleText("党员信息获取中...");
			progressDialog.show();
			// The members task for the tapped entry runs off the UI thread while the dialog is
			// shown.
			new Thread(new WorkDXDYLoadMembersTask(this,organizInfo)).start();
		}
	}

	@Override
	public void preExecute() {
		statusMessage = R.string.error_fail;
		if (organizList.size() <= 0) {
			keepOutFrame.showDialog();
		}
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		listView.setPullUp(true);
		// pageSize is left alone because getData never reads it.
		pageIndex = 1;
		doInBack();
	}

	@Override
	public void onKeepOutClickListener() {
		listView.setPullUp(true);
		// Setting pageSize has no effect on this screen's query.
		pageSize = 20;
		pageIndex = 0;
		doInBack();
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes queued messages with what 0 to 3 so none reach this activity after it is
		// destroyed.
		handler.removeMessages(0);
		handler.removeMessages(1);
		handler.removeMessages(2);
		handler.removeMessages(3);
	}
}
