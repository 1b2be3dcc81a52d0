/*
 * Lists uploaded payment marks in pages of 20. Up to 20 cached rows from the DAO are shown first,
 * and then doInBack fetches a page in getData, whose return value reaches showData. pageIndex
 * selects the mode: 0 (overlay retry) and 1 (pull refresh) restart at page 1 and replace both the
 * DAO cache and the list, while -1 (load more) appends the next page. preExecute computes that
 * next page. statusMessageId, set in getData, picks the overlay message when the list stays empty.
 */
package com.torririo.android.dwt.activity.work.count;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.holder.PaymentUploadAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.PaymentUploadEntityDAO;
import com.torririo.android.dwt.model.PaymentUploadEntity;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传交费标记列表
 * 
 */
public class WorkPaymentUpListActivity extends BaseListActivity implements OnItemClickListener, OnKeepOutClickListener, OnRefreshListener{

	protected IAdapter adapter;
	private PaymentUploadEntityDAO dao;
	protected List<PaymentUploadEntity> entities = new ArrayList<PaymentUploadEntity>();
	private int statusMessageId;
	/**
	 * The server page number computed in preExecute before each fetch.
	 */
	private int pageIndex6 = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 关闭上拉加载
		listView.setPullUp(false);
		// 设置刷新监听
		refreshLayout.setOnRefreshListener(this);
		// 设置列表点击事件
		listView.setOnItemClickListener(this);
		listView.setVerticalScrollBarEnabled(false);
		listView.setDividerHeight(0);
		listView.setSelector(getResources().getDrawable(R.color.transparent));
		// 设置无数据、加载失败图层的点击事件
		keepOutFrame.setOnKeepOutClickListener(this);
		
		dao = new PaymentUploadEntityDAO(this);
		// 查询数据库中缓存的数据
		entities = dao.queryByPage(20L);
		if(entities == null){
			entities = new ArrayList<PaymentUploadEntity>();
		}
		
		// The adapter is given this list object. showData clears and refills it in place.
		adapter = new IAdapter(this, new PaymentUploadAdapter(), entities);
		listView.setAdapter(adapter);
		
		// 加载列表数据
		doInBack();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}

	@Override
	public void onKeepOutClickListener() {
		listView.setPullUp(true);
		pageIndex = 0;
		// 重新加载列表
		doInBack();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout view) {
		// -1 makes preExecute derive the next page and makes showData append to the list.
		pageIndex = -1;
		doInBack();
	}

	@Override
	public void onRefresh(PullToRefreshLayout view) {
		listView.setPullUp(true);
		pageIndex = 1;
		doInBack();
	}

	@Override
	public void preExecute() {
		if(pageIndex == 0 || pageIndex == 1){
			pageIndex6 = 1;
		}else{
			if (entities != null) {
				// 计算当前数据属于第多少页
				if (entities != null && entities.size() > 0 && entities.size() % 20 != 0) {
					// 有余数，所以要增加页数
					pageIndex6 = entities.size() / 20 + 2;
				} else {
					// With no remainder, the next page is size/20+1. For example, 40 rows give
					// page 3, and an empty list gives page 1.
					pageIndex6 = entities.size() / 20 + 1;
				}
			}
		}
		if(entities == null){
			entities = new ArrayList<PaymentUploadEntity>();
		}
		statusMessageId = R.string.error_fail;
		if (entities.size() <= 0) {
			keepOutFrame.showDialog();
		}
	}

	@Override
	public Object getData(Object... args) {
		
		// The first argument is an empty string, and the page size is 20, which matches the
		// per-page count used in preExecute.
		List<PaymentUploadEntity> entityList = JsonClient.getPaymentMarkList("", pageIndex6, 20);
		if(entityList != null){
			
			// A restart replaces the cache, and later pages add to it.
			if(pageIndex == 0 || pageIndex == 1){
				dao.deleteAll();
			}
			if(entityList.size() > 0 && dao.saveOrUpdateList(entityList) > 0){
				statusMessageId = R.string.succeed;
			}else{
				statusMessageId = R.string.error_no_data;
			}
		}else{
			statusMessageId = R.string.error_fail;
		}
		
		// Returns only the fetched page, or null on failure, and showData merges it into the list.
		return entityList;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void showData(Object entity) {
		
		List<PaymentUploadEntity> userList = (List<PaymentUploadEntity>) entity;
		if(userList != null){
			if(pageIndex == 0 || pageIndex == 1){
				entities.clear();
				entities.addAll(userList);
			}else{
				entities.addAll(userList);
			}
			switch (pageIndex) {
			case -1: // 加载下一页
				// An empty next page means the end of the data, so pull-up is turned off.
				if(userList.size() < 1){
					// 关闭上拉加载
					listView.setPullUp(false);
					// 关闭加载更多
					refreshLayout.loadmoreFinish(1);
				}else{
					refreshLayout.loadmoreFinish(0);
				}
				break;
			case 1: // 刷新
				refreshLayout.refreshFinish(0);
				break;
			default:
				break;
			}
			
		}else{
			// On failure, only an active refresh or load-more gesture needs finishing with the
			// failure status -1.
			if(pageIndex == 1){
				refreshLayout.refreshFinish(-1);
			}else if(pageIndex == -1){
				refreshLayout.loadmoreFinish(-1);
			}
		}
		adapter.notifyDataSetChanged();
		if(entities.size() > 0){
			keepOutFrame.cancelDialog(false, 0);
		}else{
			keepOutFrame.cancelDialog(true, statusMessageId);
		}
	}

}
