/*
 * Lists official documents cached by DocDetailDAO and synced from getOfficialDocs, with a
 * read-filter radio row inserted under the action bar. The page field is sent to the server as
 * page+1 and passed as-is to the cache query. When page is 0, showData also pushes the newest
 * item's time and the item count to MessageFragment. On the first empty load, it instead checks
 * the group's third child. Opening a document marks it signed in the cache, and onDestroy asks
 * MessageFragment to refresh.
 */
package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.content.NewsWebContentActivity;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.DocDetailDAO;
import com.torririo.android.dwt.holder.DocDetailItemBinder;
import com.torririo.android.dwt.home.MessageFragment;
import com.torririo.android.dwt.model.DocDetailEntity;
import com.torririo.android.dwt.model.MessageInfo;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * [公文阅读]
 */
public class WorkGWYDActivity extends BaseListActivity implements OnItemClickListener, OnKeepOutClickListener, OnRefreshListener {

	/** When the request succeeds,the return status message */
	private int statusMessage;
	/** 查询时最后一条记录的时间 **/
	private String lastPostTime = "";
	/** 列表 **/
	protected List<DocDetailEntity> docList;
	/** 适配器 **/
	protected IAdapter adapter;
	/** 公文阅读DAO **/
	private DocDetailDAO docDao;
	/** 公文筛选器 **/
	private RadioGroup readFilterGroup;

	/**
	 * Not assigned anywhere else in this class; its value picks the server page (page+1), the
	 * cache query, and whether showData updates MessageFragment.
	 */
	int page = 0;

	@Override
	public Object getData(Object... params) {

		// Requests 20 documents, with lastPostTime as the cursor for load-more.
		List<DocDetailEntity> docData = JsonClient.getOfficialDocs(page + 1, lastPostTime, 20, "");
		if (docData != null) {
			// 清空之前的数据
			if (pageIndex == 0 || pageIndex == 1) {
				// Refresh and retry clear the cache; load-more adds to it.
				docDao.deleteAll();
			}
			if (docData.size() > 0 && docDao.saveOrUpdateListFormat(docData) > 0) {
				statusMessage = R.string.succeed;
			} else {
				statusMessage = R.string.error_no_data;
			}
		}
		// The cache is read back with both the window size and page, so cached rows show even when
		// the fetch fails.
		return docDao.queryByPage(pageSize, page);
	}
	
	/** 添加过滤筛选器 **/
	private void addFilterColumn() {
		// The header is inserted at index 1 of the action bar's parent, which must be a
		// LinearLayout.
		LinearLayout parentLayout = (LinearLayout) actionBar.getParent();
		View headerView = getLayoutInflater().inflate(R.layout.include_gwyd_column, parentLayout, false);
		readFilterGroup = (RadioGroup) headerView.findViewById(R.id.gwyd_rg);
		RadioButton unreadButton = (RadioButton) headerView.findViewById(R.id.gwyd_unread_rb);
		RadioButton readButton = (RadioButton) headerView.findViewById(R.id.gwyd_read_rb);

		// The listener receives this activity and both buttons.
		readFilterGroup.setOnCheckedChangeListener(new WorkGWYDTabCheckListener(this,readButton, unreadButton));
		parentLayout.addView(headerView, 1);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before the first fetch, because showData reads readFilterGroup.
		addFilterColumn();
		
		refreshLayout.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		keepOutFrame.setOnKeepOutClickListener(this);

		// 初始化
		docDao = new DocDetailDAO(this);
		docList = docDao.queryByPage(pageSize, page);
		adapter = new IAdapter(this, new DocDetailItemBinder(), docList);
		listView.setAdapter(adapter);

		doInBack();
	}

	@Override
	public void showData(Object result) {
		List<DocDetailEntity> docData = result != null ? (List<DocDetailEntity>) result : new ArrayList<DocDetailEntity>();

		docList.clear();
		docList.addAll(docData);
		adapter.notifyDataSetChanged();
		switch (pageIndex) {
		case -1:
			if (docData.size() < pageSize) {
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

		// 更新首页的消息和时间
		if (page == 0) {
			// 如果首页视图处于正在活动状态的话
			if (MessageFragment.instance != null && docList.size() > 0) {
				DocDetailEntity docDetailEntity = docList.get(0);
				// The count sent is the number of listed documents, for example 20 after a first
				// page.
				MessageInfo msgInfo = new MessageInfo(2, null, docDetailEntity.getPostTime());
				msgInfo.setCount(docList.size());
				MessageFragment.instance.updateMessage(msgInfo);
			}
			
			// 首次加载无数据时切换筛选项
			if(firstLoad && docList.size()==0)
			{
				// firstLoad makes this switch happen only once. Checking the child fires the
				// group's change listener, and the return skips the overlay update below.
				firstLoad = false;
				CompoundButton filterButton = (CompoundButton) readFilterGroup.getChildAt(2);
				filterButton.setChecked(true);
				return;
			}
		}

		// With rows, the overlay is hidden; otherwise it shows the status message.
		if (docList.size() > 0 && keepOutFrame!=null) {
			keepOutFrame.cancelDialog(false, 0);
		} else {
			keepOutFrame.cancelDialog(true, statusMessage);
		}

	}

	/** 进入公文 **/
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DocDetailEntity item = docList.get(position);

		Intent intent = new Intent(this, NewsWebContentActivity.class);
		intent.putExtra("title", "公文阅读");
		intent.putExtra("url", item.getPageUrl());
		startActivity(intent);
		
		// Marks the document as signed and stores it, then redraws so the row shows its new state.
		item.setIsSign(1);
		docDao.update(item);
		
		adapter.notifyDataSetChanged();
	}

	@Override
	public void preExecute() {
		statusMessage = R.string.error_fail;
		// The overlay covers only an empty list.
		if (docList.size() <= 0) {
			keepOutFrame.showDialog();
		}
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Widens the window by 20 and takes the cursor from the last row, so the list must not be
		// empty.
		pageSize = docList.size() + 20;
		pageIndex = -1;
		lastPostTime = docList.get(docList.size() - 1).getPostTime();
		doInBack();
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Returns to the first 20 documents and re-enables pull-up.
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
		// Like refresh, but pageIndex 0 leaves the refresh indicator alone.
		pageIndex = 0;
		lastPostTime = "";
		doInBack();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets the home message list pick up documents read on this screen.
		if (MessageFragment.instance != null) {
			MessageFragment.instance.onRefresh(null);
		}
	}
	
	/**
	 * Cleared the first time a page-0 load comes back empty.
	 */
	private boolean firstLoad = true;
}
