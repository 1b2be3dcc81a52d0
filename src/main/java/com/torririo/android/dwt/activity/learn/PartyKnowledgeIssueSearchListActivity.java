/*
 * Searches the answers of one category by keyword. A search header is inflated above the list, and
 * the search button stores the trimmed text in keyword and calls doInBack. getData then queries
 * the database with classId and keyword, and showData replaces the answers list. Pull-down and
 * pull-up are both turned off, so a search starts only from the button. Tapping a result opens the
 * content screen, titled with that answer's category name.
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
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.holder.KnowledgeAnswerAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.db.dao.PhoneDwzswdAnswerInfoDao;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;
import com.torririo.utils.KeyBoardUtils;
import com.torririo.view.widget.MyActionBar.OnBackClickListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 党的知识搜索界面
 * 
 */
public class PartyKnowledgeIssueSearchListActivity extends BaseListActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, OnBackClickListener {
	private IAdapter adapter;// 适配器
	private ItemRenderer itemBinder;// 适配器
	private List<PhoneDwzswdAnswerInfo> answers;// 集合
	private int classId;// 分类根id
	private EditText searchEdit;// 搜索
	/**
	 * Starts empty and changes only when the search button is pressed with non-blank text, so
	 * getData uses the last submitted keyword, not the live text in the box.
	 */
	private String keyword = "";
	private PhoneDwzswdAnswerInfoDao answerDao;
	private View searchButton, headerView;// 按钮,头部
	ImageView clearButton;// 清除按钮

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		// 2.绑定适配器并设置数据
		answerDao = new PhoneDwzswdAnswerInfoDao(this);
		itemBinder = new KnowledgeAnswerAdapter();
		answers = new ArrayList<PhoneDwzswdAnswerInfo>();
		adapter = new IAdapter(this, itemBinder, answers);
		// 分类相关
		classId = getIntent().getExtras().getInt("classId");
		// 设置头部
		headerView = inflater.inflate(R.layout.party_knowledge_listview_search, null);
		// The header takes list position 0, which shifts every answer row down by one; onItemClick
		// therefore reads answers at position - 1.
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
		searchEdit.addTextChangedListener(new KnowledgeSearchWatcher(this));
	}

	@Override
	public Object getData(Object... params) {
		try {
			return answerDao.queryByKey(classId, keyword);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void showData(Object result) {
		@SuppressWarnings("unchecked")
		List<PhoneDwzswdAnswerInfo> list = (List<PhoneDwzswdAnswerInfo>) result;
		// An empty or null result clears the list and shows a toast but leaves the keyboard open
		// for another try; any match closes the keyboard.
		if(list==null||list.size()<=0){
			answers.clear();
			Toast.makeText(this, "暂无相关内容！", Toast.LENGTH_SHORT).show();
		}else{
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
			// searching.
			keyword=searchEdit.getText().toString().trim();
			if(keyword!=null&&!"".equals(keyword)){
				// Old results are cleared before the query so they are not shown under the new
				// keyword while it runs.
				if(answers!=null&&answers.size()>0){
					answers.clear();
					adapter.notifyDataSetChanged();
				}
				doInBack();
			}else{
				Toast.makeText(this, "请输入关键字查询！", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.ivDeleteText:// 清除
			// Clearing the text resets neither keyword nor the listed results.
			searchEdit.setText("");
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the search header, which has no answer behind it.
		if (position < 1) {
			return;
		}
		Intent intent = new Intent(this, PartyKnowledgeContentActivity.class);
		intent.putExtra("title", answers.get(position-1).getClassName());
		intent.putExtra("AnswerID", answers.get(position-1).getAnswerID());
		startActivity(intent);
	}

	@Override
	public void onBackClickListener(View view) {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		actionBar=null;
		listView=null;
		itemBinder=null;
		adapter=null;
		answers=null;
		answerDao=null;
		headerView=null;
		searchEdit=null;
		searchButton=null;
		clearButton=null;
	}
}
