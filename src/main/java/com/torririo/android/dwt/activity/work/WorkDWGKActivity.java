/*
 * Lists news items cached by a local DAO and keeps the cache in step with a JSON feed. onCreate
 * shows cached rows at once and then starts a fetch. getData downloads up to 20 items using
 * lastPostTime as the cursor, replaces or extends the cache, and reads back the first pageSize
 * rows; showData copies those rows into the adapter's list. Pull-to-refresh, overlay retry and
 * load-more each set pageIndex, pageSize and lastPostTime before fetching.
 */
package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.activity.content.NewsWebContentActivity;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.DWGKNewsDAO;
import com.torririo.android.dwt.holder.DwgkNewsItemBinder;
import com.torririo.android.dwt.model.DWGKNewsInfo;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.MyActionBar.OnOptionsClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * [党务公开]
 */
public class WorkDWGKActivity extends BaseListActivity implements OnItemClickListener, OnKeepOutClickListener,OnOptionsClickListener,
		OnRefreshListener {

	/** When the request succeeds,the return status message */
	private int statusMessage;
	/** 查询时最后一条记录的时间 **/
	private String lastPostTime = "";
	/** 列表 **/
	protected List<DWGKNewsInfo> newsList;
	/** 适配器 **/
	protected IAdapter adapter;
	/** 党务公开DAO **/
	private DWGKNewsDAO newsDao;

	@Override
	public Object getData(Object... params) {
		// A null result leaves the cache untouched and keeps the error_fail status set in
		// preExecute; lastPostTime is empty for a first page.
		List<DWGKNewsInfo> newsData = JsonClient.getDWGKNewsList(1, 20, lastPostTime);
		if (newsData != null) {
			// 清空之前的数据
			if (pageIndex == 0 || pageIndex == 1) {
				// Retry (0) and refresh (1) drop the old cache so stale items vanish; load-more
				// (-1) keeps it and adds the new rows.
				newsDao.deleteAll();
			}
			// An empty list skips the save, and a save that stores nothing also reports
			// error_no_data.
			if (newsData.size() > 0 && newsDao.saveOrUpdateListFormat(newsData) > 0) {
				statusMessage = R.string.succeed;
			} else {
				statusMessage = R.string.error_no_data;
			}
		}
		// The cache is returned whatever the fetch did. After load-more from 20 rows, pageSize is
		// 40, so up to 40 rows come back.
		return newsDao.queryByPage(pageSize);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Exposes this instance through the static field below.
		current = this;
		
		// Only users whose role ID is above 0 get the publish button.
		if(UserSession.getInstance().getRoleID()>0)
		{
			actionBar.addImageOptions("发布党务公开", R.drawable.ic_send);
			actionBar.setOnOptionsClickListener(this);
		}
		refreshLayout.setOnRefreshListener(this);
		keepOutFrame.setOnKeepOutClickListener(this);

		// 初始化
		newsDao = new DWGKNewsDAO(this);
		// Cached rows appear before any network call finishes.
		newsList = newsDao.queryByPage(pageSize);
		// The adapter shares newsList, so showData refills that same list in place and then
		// notifies.
		adapter = new IAdapter(this, new DwgkNewsItemBinder(),newsList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		doInBack();
	}

	@Override
	public void showData(Object result) {
		// A null result is treated as an empty list, which clears the screen.
		List<DWGKNewsInfo> newsData = result != null ? (List<DWGKNewsInfo>) result : new ArrayList<DWGKNewsInfo>();
		newsList.clear();
		newsList.addAll(newsData);
		adapter.notifyDataSetChanged();
		// For load-more, fewer rows than pageSize means the feed is exhausted: 20 shown, pageSize
		// 40, 35 returned disables pull-up and finishes with 1. Retry (0) has no indicator to
		// close.
		switch (pageIndex) {
		case -1:
			if (newsData.size() < pageSize) {	//加载更多，如果返回数据少则没有了
				listView.setPullUp(false);
				refreshLayout.loadmoreFinish(1);
			} else {
				refreshLayout.loadmoreFinish(0);
			}
			break;
		case 1:
			refreshLayout.refreshFinish(0);
			break;
		}

		// With no rows, the overlay stays up and shows the message chosen in getData or
		// preExecute.
		if (newsList.size() > 0) {
			keepOutFrame.cancelDialog(false, 0);
		} else {
			keepOutFrame.cancelDialog(true, statusMessage);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes newsList directly, because the adapter draws that list.
		DWGKNewsInfo newsInfo = newsList.get(position);

		Intent intent = new Intent(this, NewsWebContentActivity.class);
		intent.putExtra("title", "党务公开");
		intent.putExtra("url", newsInfo.getHtmlUrl());

		startActivity(intent);
	}

	@Override
	public void preExecute() {
		// The status is reset before each fetch, so a null response is reported as a failure.
		statusMessage = R.string.error_fail;
		// The overlay is shown only on an empty list, so cached rows stay visible during a fetch.
		if (newsList.size() <= 0) {
			keepOutFrame.showDialog();
		}
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Widens the window by 20 and uses the last row's post time as the cursor, so at least one
		// row must be listed.
		pageSize = newsList.size() + 20;
		pageIndex = -1;
		lastPostTime = newsList.get(newsList.size() - 1).getPostTime();
		doInBack();
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Re-enables pull-up, which load-more may have turned off, and goes back to the first 20
		// items.
		listView.setPullUp(true);
		pageSize = 20;
		pageIndex = 1;
		lastPostTime = "";
		doInBack();
	}

	@Override
	public void onKeepOutClickListener() {
		listView.setPullUp(true);
		pageSize = 20;
		pageIndex = 0;
		lastPostTime = "";
		doInBack();
	}
	
	@Override
	public void onOptionsClickListener(View view) {
		// 新建文章
		Intent intent = new Intent(this, WorkSendDWGKActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Holds the most recently created instance and is assigned in onCreate.
	 */
	public static WorkDWGKActivity current;
}
