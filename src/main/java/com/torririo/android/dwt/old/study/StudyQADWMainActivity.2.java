package com.torririo.android.dwt.old.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.study.model.PhoneDwzswdAnswerInfo;
import com.torririo.android.dwt.old.study.model.QADWClassify;
import com.torririo.android.dwt.old.study.model.QADWItemList;
import com.torririo.android.dwt.old.study.model.QADWQuestion;
import com.torririo.android.dwt.old.utils.QAUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 党务知识问答列表
 * @类名 StudyQADWMainActivity
 */
public class StudyQADWMainActivity extends BA3
{
	/** 党务知识 */
	private List<PhoneDwzswdAnswerInfo> list = new ArrayList<PhoneDwzswdAnswerInfo>();

	Status status = Status.ShowClassify;

	List<QADWItemList> itemlist = new ArrayList<QADWItemList>();
	private MiwAdapter adapter = new MiwAdapter(initor, itemlist, "");

	/** 本类别问题的分类id */
	int classifyid = 0;

	/** 本类别问题的分类名称 */
	String titlename = "";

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
					classifys = daoCls.queryForAll();
				}
				catch (SQLException e)
				{
					e.printStackTrace();
				}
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

			case ShowQA:// 本类别问题列表

				try
				{
					classifys = daoCls.queryForAll();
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
								.getAnswer(), classifys.get(data.getClassid() - 1).getClassname()));
						System.out.println(itemlist.size());
					}
				}

				break;

			case ShowSearchResult:// 搜索结果

				try
				{
					classifys = daoCls.queryForAll();
					String s = et_search.getText().toString().trim();
					questions = daoQa.queryBuilder().where().like("question", new SelectArg("%" + s + "%")).query();
				}
				catch (SQLException e)
				{
					e.printStackTrace();
				}

				for (QADWQuestion data : questions)
				{
					itemlist.add(new QADWItemList(data.getId(), data.getClassid(), 0, data.getQuestion(), data
							.getAnswer(), classifys.get(data.getClassid() - 1).getClassname()));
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

		daoCls = (Dao<QADWClassify, Integer>) getDao(QADWClassify.class);
		daoQa = (Dao<QADWQuestion, Integer>) getDao(QADWQuestion.class);

		setContentView(R.layout.qa_dw_list);

		tvtitle = (TextView) findViewById(R.id.txt_title);
		tvtitle.setText("党务知识问答");

		btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(new StudyQADWMainActivityClosure4(this));

		et_search = (EditText) findViewById(R.id.edit_search);
		et_search.setOnKeyListener(new StudyQADWMainActivityClosure5(this));

		Button btn_search = (Button) findViewById(R.id.btn_search);
		btn_search.setOnClickListener(new StudyQADWMainActivityClosure6(this));

		// 问题列表
		listview = (MiwListView) findViewById(R.id.lv_qa_dw_list);
		searchbox = findViewById(R.id.ll_qa_dw_searchbox);

		listview.setAdapter(adapter);
		listview.setOnItemClickListener(clickListener);

		PubData.CLA.add(this);
	}

	/**
	 * 列表点击事件
	 * **/
	private AdapterView.OnItemClickListener clickListener = new StudyQADWMainActivityClosure3(this);

	/**
	 * 列表
	 */
	private MiwListView listview = null;

	/**
	 * 返回
	 */
	private Button btn_back = null;

	/**
	 * 搜索框
	 */
	private EditText et_search = null;

	/**
	 * 搜索栏
	 */
	private View searchbox = null;

	/**
	 * 标题
	 */
	private TextView tvtitle = null;

	/**
	 * 问题分类列表
	 */
	private List<QADWClassify> classifys = null;

	/**
	 * 问题列表
	 */
	private List<QADWQuestion> questions = null;

	/**
	 * 问题分类
	 */
	Dao<QADWClassify, Integer> daoCls = null;

	/**
	 * 问题
	 */
	Dao<QADWQuestion, Integer> daoQa = null;

	/**
	 * 搜索
	 */
	final void search()
	{
		if (et_search.getText().toString().trim().length() == 0)
		{
			Toast.makeText(StudyQADWMainActivity.this, "关键字不能为空!", 0).show();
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
					searchbox.setVisibility(View.VISIBLE);
					break;

				case ShowQA:// 问题列表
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
		list = QAUtils.getQuestion().getBody().getPhoneDwzswdAnswerInfos();
	}
}
