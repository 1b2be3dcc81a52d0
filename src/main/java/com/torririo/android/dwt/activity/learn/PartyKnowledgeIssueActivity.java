/*
 * Lists the answers of one category. onCreate builds the adapter over the answers list and reads
 * classId, and setupListView fills the list from the local database before it starts a background
 * load. getData produces the fresh list, syncing category 10 from the XML client before it
 * queries, and showData swaps that list into answers and settles the refresh and cover states.
 * Refresh, cover taps and load-more all go through doInBack with pageIndex set first. Tapping a
 * row opens the content screen, and the search option opens the per-category search screen.
 */
package com.torririo.android.dwt.activity.learn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.holder.KnowledgeAnswerAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.XmlClient;
import com.torririo.android.dwt.db.dao.PhoneDwzswdAnswerInfoDao;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.MyActionBar.OnBackClickListener;
import com.torririo.view.widget.MyActionBar.OnOptionsClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 党的知识问答界面
 * 
 */
public class PartyKnowledgeIssueActivity extends BaseListActivity implements
		View.OnClickListener,AdapterView.OnItemClickListener,OnKeepOutClickListener,OnBackClickListener,OnOptionsClickListener,OnRefreshListener {
	private IAdapter adapter;// 适配器
	private ItemRenderer itemBinder;// 适配器
	private List<PhoneDwzswdAnswerInfo> answers;//集合
	private int classId;// 分类根id
	private PhoneDwzswdAnswerInfoDao answerDao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 2.绑定适配器并设置数据
		answerDao=new PhoneDwzswdAnswerInfoDao(this);
		itemBinder = new KnowledgeAnswerAdapter();
		// The adapter is built over this exact list, so later updates clear and refill it in place
		// and then notify, instead of replacing the reference.
		answers=new ArrayList<PhoneDwzswdAnswerInfo>();
		adapter = new IAdapter(this, itemBinder,answers);
		// 分类相关
		classId = getIntent().getExtras().getInt("classId");
		// 绑定list
		setupListView();
		//标题设置搜索按钮
		actionBar.addImageOptions("搜索", R.drawable.widget_ic_search);
		actionBar.setOnOptionsClickListener(this);
	}

	/**
	 * 设置listview,数据填充
	 */
	protected void setupListView() {
		try {
			listView.setOnItemClickListener(this);
			refreshLayout.setOnRefreshListener(this);
			keepOutFrame.setOnKeepOutClickListener(this);
			// Pull-down stays on only for category 10, the one category that getData syncs from
			// XML; pull-up is turned off for every category.
			if(classId!=10){
				listView.setPullDown(false);
			}
			listView.setPullUp(false);
			listView.setOnItemClickListener(this);
			List<PhoneDwzswdAnswerInfo> list=answerDao.queryByClassId(classId);
			if(list!=null&&list.size()>0){
				// Because the local rows are shown before the background load, preExecute finds a
				// non-empty list and skips the loading cover.
				answers.addAll(list);
			}
			listView.setAdapter(adapter);
			doInBack();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 同步分类id为10的题库
	 * @throws SQLException 
	 */
	private void syncAnswersFromXml() throws SQLException{
		// This local variable shadows the answers field, so the sync never changes the displayed
		// list directly.
		List<PhoneDwzswdAnswerInfo> answers=XmlClient.getPhoneDwzswdAnswerInfos("");
		if(answers!=null&&answers.size()>0){
			for(int i=0;i<answers.size();i++){
				// ID不大于591的答案重新编号
				if(answers.get(i).getAnswerID()<=591){
					answers.get(i).setAnswerID(591+answers.size()+i);
				}
			}
			answerDao.saveOrUpdateList(answers);
		}
	}
	
	@Override
	public Object getData(Object... params) {
		try {
			switch(classId){
			case 10:
				this.syncAnswersFromXml();
				
				break;
			}
			// The query runs after the sync, so category 10 reads the rows just saved. A
			// SQLException in either step makes this return null.
			return answerDao.queryByClassId(classId);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void showData(Object result) {
		@SuppressWarnings("unchecked")
		List<PhoneDwzswdAnswerInfo> list = (List<PhoneDwzswdAnswerInfo>) result;
		refreshLayout.refreshFinish(0);
		if(list==null||list.size()<=0){
			keepOutFrame.cancelDialog(true,R.string.error_no_data);
		}else{
			keepOutFrame.cancelDialog(false,R.string.succeed);
		}
		// A null result leaves the previous rows in place, while an empty list clears them; both
		// cases show the no-data cover.
		if(list!=null){
			answers.clear();
			answers.addAll(list);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent=new Intent(this, PartyKnowledgeContentActivity.class);
		intent.putExtra("title", extras.getString("title"));
		// This list has no header row, so the list position indexes answers directly.
		intent.putExtra("AnswerID", answers.get(position).getAnswerID());
		startActivity(intent);
	}

	@Override
	public void onBackClickListener(View view) {
		finish();
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onKeepOutClickListener() {
		pageIndex=1;
		doInBack();
	}

	@Override
	public void onOptionsClickListener(View view) {
		if(view.getTag().equals("搜索")){
			Intent intent=new Intent(this, PartyKnowledgeIssueSearchListActivity.class);
			intent.putExtra("title", extras.getString("title")+"查询");
			intent.putExtra("classId", classId);
			startActivity(intent);
		}
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		pageIndex=-1;
		doInBack();
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		pageIndex=1;
		doInBack();
	}

	@Override
	public void preExecute() {
		super.preExecute();
		if(keepOutFrame!=null&&answers!=null){
			// The loading cover appears only when nothing is listed yet, so a refresh keeps the
			// existing rows visible.
			if(answers.size()<=0){
				keepOutFrame.showDialog();
			}
		}
	}
	
	

}
