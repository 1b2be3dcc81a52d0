/*
 * Activity that browses and searches party-knowledge questions and answers stored in two ORMLite
 * tables: categories and questions. The status field picks the mode: categories, one category's
 * questions, or search results. Each user action sets status and then calls doInBack. getData then
 * rebuilds itemlist for that mode, and showData toggles the search box and refreshes the adapter.
 * When the category table is empty, getData first seeds both tables from the bundled assets JSON
 * and from the list returned by QAUtils.
 */
package com.torririo.android.dwt.old.study;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;
import com.torririo.android.dwt.model.QADWClassify;
import com.torririo.android.dwt.old.study.model.QADWItemList;
import com.torririo.android.dwt.old.study.model.QADWQuestion;
import com.j256.ormlite.dao.Dao;
import java.sql.SQLException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.utils.QAUtils;
import com.j256.ormlite.stmt.SelectArg;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class StudyQADWMainActivity extends BA3 {
	
	int sel;
	private List<PhoneDwzswdAnswerInfo> list = new ArrayList<>();
	private IInitor initor = new QADWItemInitor(this);
	Status status = Status.ShowClassify;
	List<QADWItemList> itemlist = new ArrayList<>();
	/**
	 * The adapter holds the same itemlist instance that getData clears and refills, so every
	 * change shows up once notifyDataSetChanged runs.
	 */
	private MiwAdapter adapter = new MiwAdapter(initor, itemlist, "");
	int classifyid = 0;
	String titlename = "";
	Handler handler = new QADWLoadHandler(this);
	private AdapterView.OnItemClickListener clickListener = new QADWItemClickListener(this);
	private MiwListView listview = null;
	private Button btn_back = null;
	private EditText et_search = null;
	private View searchbox = null;
	private TextView tvtitle = null;
	private List<QADWClassify> classifys = null;
	private List<QADWQuestion> questions = null;
	Dao<QADWClassify, Integer> daoCls = null;
	Dao<QADWQuestion, Integer> daoQa = null;
	
	/**
	 * 	返回分类视图
	 */
	final void backToClassify(){
		// Status must be set before doInBack because getData and showData both switch on it.
		status  = Status.ShowClassify;
		doInBack();
	}
	
	/*
	 * 	保存分类数据
	 */
	private void saveDaoCls() {
		try {
			// Writes category 10 with a count equal to the current list size, overwriting any
			// existing row with that id.
			daoCls.createOrUpdate(new QADWClassify(10, "十、知识问答", list.size()));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * 	本地库为空时，存入随应用带的党务知识（assets/dwzs.json）的分类与问答，再存知识问答
	 */
	private void saveToDB() {
		try {
			List<PhoneDwzswdAnswerInfo> answers = new Gson().fromJson(new InputStreamReader(getAssets().open("dwzs.json"), "UTF-8"),
					new TypeToken<List<PhoneDwzswdAnswerInfo>>() {
					}.getType());
			Map<Integer, QADWClassify> classes = new LinkedHashMap<>();
			// Any exception from parsing or a write stops this loop, but rows already written stay
			// in place, and saveDaoCls and saveDaoQa below still run.
			for (PhoneDwzswdAnswerInfo a : answers) {
				daoQa.createOrUpdate(new QADWQuestion(a.getAnswerID(), a.getClassId(), a.getQuestion(), a.getAnswer()));
				QADWClassify c = classes.get(a.getClassId());
				// The count grows per class: three answers with classId 2 store counts 1, 2, then
				// 3. Re-putting an existing key keeps the first-seen order of the LinkedHashMap.
				classes.put(a.getClassId(), new QADWClassify(a.getClassId(), a.getClassName(), c == null ? 1 : c.getNumber() + 1));
			}
			for (QADWClassify c : classes.values()) {
				daoCls.createOrUpdate(c);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		saveDaoCls();
		saveDaoQa();
	}

	/** 编号为 id 的分类的名称 */
	private String classname(int id) {
		// Relies on classifys being loaded by getData first; an unknown id yields "".
		for (QADWClassify c : classifys) {
			if (c.getID() == id) {
				return c.getClassname();
			}
		}
		return "";
	}

	/*
	 * 	保存问答数据
	 */
	private void saveDaoQa() {
		for (int i=0; i<list.size(); i++){
			try {
				// Ids are fixed offsets, so a list of three gives ids 592, 593 and 594.
				// createOrUpdate overwrites the same rows on every save.
				daoQa.createOrUpdate(new QADWQuestion(592+i ,list.get(i).getClassId(), 
						list.get(i).getQuestion(), list.get(i).getAnswer()));
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public Object getData(Object... params)
	{
		itemlist.clear();

		switch (status)
		{
			case ShowClassify:// 问题分类列表

				titlename = "党务知识问答";

				try
				{
					// If the query throws, classifys keeps its previous value, which is null on
					// the first load.
					classifys = daoCls.queryForAll();
				}
				catch (SQLException e)
				{
					e.printStackTrace();
				}
				// Must run before saveToDB and the count check below, since both read list.
				setZSWD();

				if (classifys == null || classifys.size() == 0)
				{
					saveToDB();
				}

				// 第十个分类的问题数与服务端不一致时更新数据库
				if (classifys.size() > 9 && classifys.get(9).getNumber() != list.size())
				{
					saveDaoCls();
					saveDaoQa();
				}

				try
				{
					// Queried again so that rows just inserted or updated are listed.
					classifys = daoCls.queryForAll();
				}
				catch (SQLException e)
				{
					e.printStackTrace();
				}

				for (QADWClassify data : classifys)
				{
					itemlist.add(new QADWItemList(0, data.getID(), data.getNumber(), "", "", data.getClassname()));
				}

				break;

			case ShowQuestion:// 本类别问题列表

				try
				{
					classifys = daoCls.queryForAll();
					// Loads every question and filters by classifyid in memory. titlename is
					// assigned only in classify mode, so this view keeps the previous title.
					questions = daoQa.queryForAll();
				}
				catch (SQLException e)
				{
					e.printStackTrace();
				}

				for (QADWQuestion data : questions)
				{
					if (classifyid == data.getClassid())
					{
						itemlist.add(new QADWItemList(data.getId(), data.getClassid(), 0, data.getQuestion(), data
								.getAnswer(), classname(data.getClassid())));
						System.out.println(itemlist.size());
					}
				}

				break;

			case ShowSearchResult:// 搜索结果

				try
				{
					classifys = daoCls.queryForAll();
					String s = et_search.getText().toString().trim();
					// SelectArg binds the pattern as a query parameter. The input "党" becomes
					// "%党%", which matches any question containing it.
					questions = daoQa.queryBuilder().where().like("question", new SelectArg("%" + s + "%")).query();
				}
				catch (SQLException e)
				{
					e.printStackTrace();
				}

				for (QADWQuestion data : questions)
				{
					itemlist.add(new QADWItemList(data.getId(), data.getClassid(), 0, data.getQuestion(), data
							.getAnswer(), classname(data.getClassid())));
				}

				break;

			default:
				break;
		}

		return null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Closes this screen only when a started activity returns request code 100 with result
		// code 101.
		if (requestCode == 100 && resultCode == 101)
		{
			synchronized (this)
			{
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Both DAOs must be set here, before onResume triggers the first getData.
		daoCls = (Dao<QADWClassify, Integer>) getDao(QADWClassify.class);
		daoQa = (Dao<QADWQuestion, Integer>) getDao(QADWQuestion.class);

		setContentView(R.layout.qa_dw_list);

		tvtitle = (TextView) findViewById(R.id.txt_title);
		tvtitle.setText("党务知识问答");

		btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(new QADWBackClickListener(this));

		et_search = (EditText) findViewById(R.id.edit_search);
		et_search.setOnKeyListener(new QADWSearchKeyListener(this));

		Button btn_search = (Button) findViewById(R.id.btn_search);
		btn_search.setOnClickListener(new QADWSearchClickListener(this));

		// 问题列表
		listview = (MiwListView) findViewById(R.id.lv_qa_dw_list);
		searchbox = findViewById(R.id.ll_qa_dw_searchbox);

		listview.setAdapter(adapter);
		listview.setOnItemClickListener(clickListener);

		PubData.CLA.add(this);
	}

	/**
	 * 搜索
	 */
	final void search()
	{
		// A blank or all-space keyword only shows a toast and leaves status and the list
		// unchanged.
		if (et_search.getText().toString().trim().length() == 0)
		{
			Toast.makeText(StudyQADWMainActivity.this, "关键字不能为空!", Toast.LENGTH_SHORT).show();
		}
		else
		{
			status = Status.ShowSearchResult;
			doInBack();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Loads only while the list is empty, so returning to the screen keeps the current mode
		// and results.
		if (itemlist.size() == 0)
		{
			doInBack();
		}
	}

	@Override
	public void showData(Object data)
	{
		synchronized (this)
		{
			switch (status)
			{
				case ShowClassify:// 问题分类列表
					// The search box is visible only in the category view.
					searchbox.setVisibility(View.VISIBLE);
					break;

				case ShowQuestion:// 问题列表
					searchbox.setVisibility(View.GONE);
					break;

				case ShowSearchResult:// 搜索结果
					searchbox.setVisibility(View.GONE);
					break;

				default:
					break;
			}

			tvtitle.setText(titlename);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean result = false;

		// 返回键且不在分类列表时，回到分类列表
		if (KeyEvent.KEYCODE_BACK == keyCode && status != Status.ShowClassify)
		{
			backToClassify();
			result = true;
		}
		else
		{
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	/** 党务知识问答列表 */
	private void setZSWD()
	{
		// Replaces list with the fetched answers. saveDaoCls and saveDaoQa write whatever this
		// leaves.
		list = QAUtils.getQuestion().getBody().getPhoneDwzswdAnswerInfos();
	}
}
