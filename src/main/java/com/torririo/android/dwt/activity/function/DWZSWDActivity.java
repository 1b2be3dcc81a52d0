/*
 * Lists party-affairs Q&A categories with their answer counts, backed by a local answer table.
 * getData imports answers from a bundled JSON asset and from XmlClient, then buildClassifies
 * counts rows per class ID. showData refills classifyList, which the adapter renders. Tapping a
 * category opens PartyKnowledgeIssueActivity with its class ID and name, and the search option
 * opens the search screen.
 */
package com.torririo.android.dwt.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.learn.PartyKnowledgeIssueActivity;
import com.torririo.android.dwt.activity.learn.PartyKnowledgeIssueSearchListAllActivity;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.holder.KnowledgeClassifyAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.XmlClient;
import com.torririo.android.dwt.db.dao.PhoneDwzswdAnswerInfoDao;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;
import com.torririo.android.dwt.model.QADWClassify;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.MyActionBar.OnOptionsClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>功能描述：党务知识问答</p>
 */
public class DWZSWDActivity extends BaseListActivity implements AdapterView.OnItemClickListener,OnKeepOutClickListener,OnOptionsClickListener,
		OnRefreshListener {
	private PhoneDwzswdAnswerInfoDao answerDao;//党务知识问答答案数据访问对象
	
	private List<PhoneDwzswdAnswerInfo> answerList;//问答问题列表
	private List<QADWClassify> classifyList;//问答分类列表
	private IAdapter listAdapter;//ListView数据适配器
	private ItemRenderer dataSource;//数据源模板
	
	/**
	 * 通过xml数据保存党务知识问答数据
	 * @throws SQLException
	 */
	private void saveAnswersFromXml() throws SQLException{
		// Each answer from XmlClient is reset to answerID 0 and given the class name used for the
		// ninth category label. Nothing is saved when the list is null or empty.
		List<PhoneDwzswdAnswerInfo> infoList = XmlClient.getPhoneDwzswdAnswerInfos("");
		if(null!=infoList&&infoList.size()>0){
			for (int i = 0; i < infoList.size(); i++) {
				infoList.get(i).setAnswerID(0);
				infoList.get(i).setClassName("九、工作问答");
			}
			answerDao.saveOrUpdateList(infoList);
		}
	}
	
	/**
	 * 从assets目录读取json数据
	 */
	private List<PhoneDwzswdAnswerInfo> loadAnswersFromAssets(){
		List<PhoneDwzswdAnswerInfo> infoList = null;
		Gson gson = new Gson();
		try {
			InputStream is = getAssets().open("dwzs.json");
			// The whole asset is read in one call into a buffer sized by available(), decoded as
			// UTF-8 and parsed by Gson. Any IOException returns null.
			int size = is.available();

			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();

			String json = new String(buffer, "UTF-8");
			infoList = gson.fromJson(json, new AnswerListTypeToken(this).getType());
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return infoList;
	}
	
	/**
	 * 构建问题分类
	 * @return 问题分类列表
	 * @throws SQLException 
	 */
	private List<QADWClassify> buildClassifies() throws SQLException{
		List<QADWClassify> list = new ArrayList<QADWClassify>();

		// A category is added per class ID only when it has at least one answer. Class ID 8 is
		// never queried, and IDs 9 and 10 carry the labels numbered eight and nine. Example: if
		// class 3 has no rows, the result holds at most eight entries.
		int num = answerDao.queryByClassId(1).size();
		if(num!=0)list.add(new QADWClassify(1, "一、总论", num));

		num = answerDao.queryByClassId(2).size();
		if(num!=0)list.add(new QADWClassify(2, "二、党的民主集中制", num));
		
		num = answerDao.queryByClassId(3).size();
		if(num!=0)list.add(new QADWClassify(3, "三、党组和党委的派出机关", num));
		
		num = answerDao.queryByClassId(4).size();
		if(num!=0)list.add(new QADWClassify(4, "四、党代表大会", num));
		
		num = answerDao.queryByClassId(5).size();
		if(num!=0)list.add(new QADWClassify(5, "五、党的组织生活", num));
		
		num = answerDao.queryByClassId(6).size();
		if(num!=0)list.add(new QADWClassify(6, "六、党的基层组织建设", num));
		
		num = answerDao.queryByClassId(7).size();
		if(num!=0)list.add(new QADWClassify(7, "七、党员教育管理", num));
		
		num = answerDao.queryByClassId(9).size();
		if(num!=0)list.add(new QADWClassify(9, "八、组织史编纂工作", num));
		
		num = answerDao.queryByClassId(10).size();
		if(num!=0)list.add(new QADWClassify(10, "九、工作问答", num));
		
		return list;
	}

	/**
	 * 加载本地数据
	 */
	protected void loadLocalData() {
		try {
			List<QADWClassify> list = buildClassifies();
			List<PhoneDwzswdAnswerInfo> list2 = answerDao.queryAll();
			// Cached rows are used only when both categories and answers exist; otherwise both
			// lists stay empty and preExecute will show the overlay.
			if(null!=list&&list.size()>0&&null!=list2&&list2.size()>0){
				classifyList.addAll(list);
				answerList.addAll(list2);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Object getData(Object... params) {
		List<QADWClassify> list = null;
		try {
			// answerList is filled only by loadLocalData at onCreate, so while it stays below 472
			// every refresh re-imports the asset. The XML import runs on every call. The method
			// returns null on SQLException.
			if(answerList.size()<472){
				List<PhoneDwzswdAnswerInfo> list2 = loadAnswersFromAssets();
				answerDao.saveOrUpdateList(list2);
			}
			
			saveAnswersFromXml();
			
			list = buildClassifies();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.addImageOptions("党务知识搜索", R.drawable.widget_ic_search);// 新增图片选项
		actionBar.setOnOptionsClickListener(this);

		answerDao = new PhoneDwzswdAnswerInfoDao(this);
		
		classifyList = new ArrayList<QADWClassify>();
		answerList = new ArrayList<PhoneDwzswdAnswerInfo>();
		dataSource = new KnowledgeClassifyAdapter(this);
		// classifyList is given to the adapter and afterwards only cleared and refilled, so the
		// adapter and item clicks read the same list.
		listAdapter = new IAdapter(this, dataSource, classifyList);
		// 加载本地数据
		loadLocalData();
		
		refreshLayout.setOnRefreshListener(this);
		keepOutFrame.setOnKeepOutClickListener(this);

		listView.setOnItemClickListener(this);
		// Pull-down refresh only; pull-up is off, which is why onLoadMore does nothing.
		listView.setPullDown(true);
		listView.setPullUp(false);
		listView.setAdapter(listAdapter);
		
		doInBack();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, PartyKnowledgeIssueActivity.class);
		// Passes the category's class ID (for example 9 for the eighth label), not its position.
		intent.putExtra("classId", classifyList.get(position).getID());
		intent.putExtra("title", classifyList.get(position).getClassname());
		startActivity(intent);
	}

	@Override
	public void onKeepOutClickListener() {
		doInBack();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout refreshLayout) {
	}

	@Override
	public void onOptionsClickListener(View view) {
		if (view.getTag().equals("党务知识搜索")) {// 开始搜索
			Intent intent = new Intent(this,PartyKnowledgeIssueSearchListAllActivity.class);
			intent.putExtra("title", "党务知识查询");
			startActivity(intent);
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout refreshLayout) {
		doInBack();
	}
	
	@Override
	public void preExecute() {
		// The overlay appears only while no category is listed, so a refresh over existing data
		// keeps the list visible.
		if(null!=keepOutFrame&&null!=classifyList&&classifyList.size()<=0)keepOutFrame.showDialog();
	}

	@Override
	public void showData(Object data) {
		super.showData(data);
		List<QADWClassify> list = (List<QADWClassify>) data;
		// The list is cleared before the null check, so a failed or empty load empties the screen
		// and shows error_no_data.
		classifyList.clear();
		refreshLayout.refreshFinish(0);
		if(null!=list&&list.size()>0){
			keepOutFrame.cancelDialog(false, R.string.succeed);
			classifyList.addAll(list);
		}else{
			keepOutFrame.cancelDialog(true, R.string.error_no_data);
		}
		listAdapter.notifyDataSetChanged();
	}
}
