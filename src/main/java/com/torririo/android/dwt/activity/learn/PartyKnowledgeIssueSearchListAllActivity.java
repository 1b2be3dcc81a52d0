/*
 * Searches a keyword across several categories at once and shows the results grouped under
 * headings. The header setup and button handling match the per-category search: a trimmed keyword
 * is stored and doInBack leads to getData. getData queries categories 1 to 7, 9 and 10 in that
 * fixed order. For each category with matches it appends a heading entry and then that category's
 * answers, and it records the heading name in classNames. The adapter holds both answers and
 * classNames, which showData and getData refill in place.
 */
package com.torririo.android.dwt.activity.learn;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.PartyKnowledgeSearchAllAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.db.dao.PhoneDwzswdAnswerInfoDao;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;
import com.torririo.utils.KeyBoardUtils;
import com.torririo.view.widget.MyActionBar.OnBackClickListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 所有知识搜索界面
 * 
 */
public class PartyKnowledgeIssueSearchListAllActivity extends BaseListActivity
		implements View.OnClickListener, AdapterView.OnItemClickListener, OnBackClickListener {
	private PartyKnowledgeSearchAllAdapter adapter;// 适配器
	private List<PhoneDwzswdAnswerInfo> answers;// 问题集合
	/**
	 * Holds the names of only those categories that had matches, in the same order as their
	 * heading entries appear in answers.
	 */
	private List<String> classNames;// 分类集合
	private String title;// actionbar标题str
	private EditText searchEdit;// 搜索
	private String keyword = "";
	private PhoneDwzswdAnswerInfoDao answerDao;
	private View searchButton, headerView;// 按钮,头部
	ImageView clearButton;// 清除按钮

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		// 2.绑定适配器并设置数据
		classNames = new ArrayList<String>();
		answerDao = new PhoneDwzswdAnswerInfoDao(this);
		answers = new ArrayList<PhoneDwzswdAnswerInfo>();
		// The adapter receives both lists, so getData and showData refill these same list objects
		// rather than assigning new ones.
		adapter = new PartyKnowledgeSearchAllAdapter(this, classNames, answers);
		// 分类相关
		title = getIntent().getExtras().getString("title");
		// 设置头部
		headerView = inflater.inflate(R.layout.party_knowledge_listview_search, null);
		listView.addHeaderView(headerView);
		// 绑定list
		listView.setPullDown(false);
		listView.setPullUp(false);
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
		searchEdit = (EditText) headerView.findViewById(R.id.etSearch);
		searchButton = (View) headerView.findViewById(R.id.llyt_btn_search);
		clearButton = (ImageView) headerView.findViewById(R.id.ivDeleteText);
		clearButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		searchEdit.addTextChangedListener(new KnowledgeSearchAllWatcher(this));
	}

	@Override
	public Object getData(Object... params) {
		try {
			List<PhoneDwzswdAnswerInfo> list = new ArrayList<PhoneDwzswdAnswerInfo>();
			List<PhoneDwzswdAnswerInfo> answers1 = answerDao.queryByKey(1, keyword);
			List<PhoneDwzswdAnswerInfo> answers2 = answerDao.queryByKey(2, keyword);
			List<PhoneDwzswdAnswerInfo> answers3 = answerDao.queryByKey(3, keyword);
			List<PhoneDwzswdAnswerInfo> answers4 = answerDao.queryByKey(4, keyword);
			List<PhoneDwzswdAnswerInfo> answers5 = answerDao.queryByKey(5, keyword);
			List<PhoneDwzswdAnswerInfo> answers6 = answerDao.queryByKey(6, keyword);
			List<PhoneDwzswdAnswerInfo> answers7 = answerDao.queryByKey(7, keyword);
			List<PhoneDwzswdAnswerInfo> answers8 = answerDao.queryByKey(9, keyword);
			List<PhoneDwzswdAnswerInfo> answers9 = answerDao.queryByKey(10, keyword);
			// classNames is rebuilt on every search so that headings from an earlier keyword do
			// not remain.
			classNames.clear();
			// Each block runs only for a non-empty result, so a category without matches gets
			// neither a heading nor a classNames entry. For example, two matches in category 2 and
			// one in category 10 give list [heading 2, a, b, heading 10, c] and classNames
			// ["党的民主集中制", "工作问答"].
			if (answers1 != null && answers1.size() > 0) {
				classNames.add("总论");
				// The heading is a PhoneDwzswdAnswerInfo built from the category number and its
				// name, so it sits in the same list as the real answers.
				list.add(new PhoneDwzswdAnswerInfo(0,1,"总论",""));
				list.addAll(answers1);
			}
			if (answers2 != null && answers2.size() > 0) {
				classNames.add("党的民主集中制");
				list.add(new PhoneDwzswdAnswerInfo(0,2,"党的民主集中制",""));
				list.addAll(answers2);
			}
			if (answers3 != null && answers3.size() > 0) {
				classNames.add("党组和党委的派出机关");
				list.add(new PhoneDwzswdAnswerInfo(0,3,"党组和党委的派出机关",""));
				list.addAll(answers3);
			}
			if (answers4 != null && answers4.size() > 0) {
				classNames.add("党代表大会");
				list.add(new PhoneDwzswdAnswerInfo(0,4,"党代表大会",""));
				list.addAll(answers4);
			}
			if (answers5 != null && answers5.size() > 0) {
				classNames.add("党的组织生活");
				list.add(new PhoneDwzswdAnswerInfo(0,5,"党的组织生活",""));
				list.addAll(answers5);
			}
			if (answers6 != null && answers6.size() > 0) {
				classNames.add("党的基层组织建设");
				list.add(new PhoneDwzswdAnswerInfo(0,6,"党的基层组织建设",""));
				list.addAll(answers6);
			}
			if (answers7 != null && answers7.size() > 0) {
				classNames.add("党员的教育管理");
				list.add(new PhoneDwzswdAnswerInfo(0,7,"党员的教育管理",""));
				list.addAll(answers7);
			}
			if (answers8 != null && answers8.size() > 0) {
				classNames.add("组织史编纂工作");
				list.add(new PhoneDwzswdAnswerInfo(0,9,"组织史编纂工作",""));
				list.addAll(answers8);
			}
			if (answers9 != null && answers9.size() > 0) {
				classNames.add("工作问答");
				list.add(new PhoneDwzswdAnswerInfo(0,10,"工作问答",""));
				list.addAll(answers9);
			}
			// With no matches anywhere this returns an empty list, not null; null comes only from
			// a SQLException, and showData treats both cases the same way.
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void showData(Object result) {
		@SuppressWarnings("unchecked")
		List<PhoneDwzswdAnswerInfo> list = (List<PhoneDwzswdAnswerInfo>) result;
		if (list == null || list.size() <= 0) {
			answers.clear();
			Toast.makeText(this, "暂无相关内容！", Toast.LENGTH_SHORT).show();
		} else {
			KeyBoardUtils.closeKeybord(this, searchEdit);
			answers.clear();
			answers.addAll(list);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.llyt_btn_search:
			// trim makes an input of only spaces count as empty, which shows the prompt instead of
			// starting a search.
			keyword = searchEdit.getText().toString().trim();
			if (keyword != null && !"".equals(keyword)) {
				if (answers != null && answers.size() > 0) {
					answers.clear();
					adapter.notifyDataSetChanged();
				}
				doInBack();
			} else {
				Toast.makeText(this, "请输入关键字查询！", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.ivDeleteText:// 清除
			searchEdit.setText("");
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the search header added in onCreate, so list row n maps to answers index n
		// - 1. Rows that hold heading entries go through the same path as answers.
		if (position < 1) {
			return;
		}
		Intent intent = new Intent(this, PartyKnowledgeContentActivity.class);
		PhoneDwzswdAnswerInfo answer=answers.get(position-1);
		// The title comes from the entry's own category name, since results from several
		// categories share this list.
		intent.putExtra("title", answer.getClassName());
		intent.putExtra("AnswerID", answer.getAnswerID());
		startActivity(intent);
	}

	@Override
	public void onBackClickListener(View view) {
		finish();
	}

}
