/*
 * Lists meeting news items with pull-to-refresh, keeping a local DAO cache as the data that is
 * actually displayed. loadData shows the cached rows and starts a fetch. getData stores the server
 * page and returns a cache query, and showData copies that query into the adapter's list. The
 * pageIndex set by the retry, refresh and load-more handlers (0, 1, -1) controls cache clearing in
 * getData and how showData finishes the refresh widget.
 */
package com.torririo.android.dwt.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.content.NewsWebContentActivity;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListFragment;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.SHYKNewsDAO;
import com.torririo.android.dwt.holder.ShykNewsItemBinder;
import com.torririo.android.dwt.model.SHYKNewsInfo;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PartyMeetingNewsFragment extends BaseListFragment implements OnItemClickListener, OnKeepOutClickListener, OnRefreshListener {

	private SHYKNewsDAO dao;

	protected IAdapter adapter;

	protected List<SHYKNewsInfo> newsList;

	/**
	 * Post time of the last displayed item when loading more, or empty to request the newest
	 * entries.
	 */
	private String lastPostTime = "";

	@Override
	protected void loadData() {
		refreshLayout.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		keepOutFrame.setOnKeepOutClickListener(this);

		dao = new SHYKNewsDAO(getActivity());

		// The DAO must be created before this query, and the adapter wraps this exact list, which
		// showData later clears and refills.
		newsList = dao.queryByPage(pageSize);
		adapter = new IAdapter(getActivity(), new ShykNewsItemBinder(), newsList);
		listView.setAdapter(adapter);
		executeTask();
	}

	@Override
	protected void reloadData() {

	}

	/**
	 * Resource id of the message shown on an empty list; it starts each fetch as error_fail and
	 * only changes when the server answers.
	 */
	private int resultMessage;
	
	@Override
	public Object getData(Object... params) {
		// Requests a single batch of 20 entries; which batch comes back depends on lastPostTime.
		List<SHYKNewsInfo> list = JsonClient.getPartyMeetingList(1, 0, 20, lastPostTime);
		if (list != null) {
			// Cache is wiped only for retry (0) and refresh (1); for load more (-1) the new rows
			// are added to what is stored.
			if (pageIndex == 0 || pageIndex == 1) {
				dao.deleteAll();
			}
			if (list.size() > 0) {
				if (dao.saveOrUpdateListFormat(list)>0) {
					resultMessage = R.string.succeed;
				}else {
					resultMessage = R.string.error_no_data;
				}
			}else {
				resultMessage = R.string.error_no_data;
			}
		}
		// The rows come back from the cache rather than the network list, so stored rows survive a
		// failed request, limited to pageSize.
		return dao.queryByPage(pageSize);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SHYKNewsInfo info = newsList.get(position);
		Intent intent = new Intent(getActivity(), NewsWebContentActivity.class);
		intent.putExtra("title", "三会一课");
		intent.putExtra("url", info.getHtmlUrl());
		startActivity(intent);

	}

	@Override
	public void onKeepOutClickListener() {
		listView.setPullUp(true);
		pageSize = 20;
		this.pageIndex = 0;
		lastPostTime = "";
		executeTask();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Asks the cache for one more batch than shown: 20 displayed rows give a pageSize of 40,
		// with the last row's post time as cursor.
		pageSize = newsList.size() + 20;
		this.pageIndex = -1;
		lastPostTime = newsList.get(newsList.size() - 1).getPostTime();
		executeTask();
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		listView.setPullUp(true);
		pageSize = 20;
		this.pageIndex = 1;
		lastPostTime = "";
		executeTask();
	}

	@Override
	public void preExecute() {
		resultMessage = R.string.error_fail;
		// The dialog covers the screen only when the list is empty, so existing rows remain
		// visible while loading.
		if (newsList.size() <= 0) {
			keepOutFrame.showDialog();
		}

	}

	@Override
	public void showData(Object values) {
		@SuppressWarnings("unchecked")
		List<SHYKNewsInfo> list = values != null ? (List<SHYKNewsInfo>) values : new ArrayList<SHYKNewsInfo>();
		newsList.clear();
		newsList.addAll(list);
		adapter.notifyDataSetChanged();
		switch (pageIndex) {
		case 1:
			refreshLayout.refreshFinish(0);
			break;
		case -1:
			// If the cache returned fewer rows than pageSize, e.g. 25 of 40, there is nothing more
			// to page, so pull-up is disabled.
			if (list.size() < pageSize) {
				listView.setPullUp(false);
				refreshLayout.loadmoreFinish(1);
			} else {
				refreshLayout.loadmoreFinish(0);
			}
			break;
		}
		// An empty list keeps the dialog with resultMessage; otherwise it closes without a
		// message.
		if (newsList.size() > 0) {
			keepOutFrame.cancelDialog(false, 0);
		}else {
			keepOutFrame.cancelDialog(true, resultMessage);
		}
	}

}
