/*
 * Shows one stored answer: onCreate reads the answer id and title from the launching intent, puts
 * the title in the action bar, and then loadAnswer looks the answer up in the local database and
 * fills the question and answer views. The keep-out layout serves as the loading and error cover,
 * and tapping it calls loadAnswer again, so a failed lookup can be retried without leaving the
 * screen.
 */
package com.torririo.android.dwt.activity.learn;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.db.dao.PhoneDwzswdAnswerInfoDao;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;
import com.torririo.view.widget.KeepOutFrameLayout;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.MyActionBar.OnBackClickListener;

import java.sql.SQLException;
import java.util.List;

/**
 * 明白知识内容页
 * 
 */
public class PartyKnowledgeContentActivity extends BaseActivity implements
		OnKeepOutClickListener,OnBackClickListener {
	private MyActionBar actionBar;// 顶部导航
	private KeepOutFrameLayout keepOutLayout;// 加载对话框
	private TextView titleView,contentView;// 知识页
	private PhoneDwzswdAnswerInfo answerInfo;// 答案
	private PhoneDwzswdAnswerInfoDao answerDao;
	private int answerId;// 答案id
	private String title;// 标题

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_party_knowledge_content);
		titleView=(TextView) findViewById(R.id.tv_party_knowledge_content_title);
		contentView = (TextView) findViewById(R.id.tv_party_knowledge_content);
		keepOutLayout = (KeepOutFrameLayout) findViewById(R.id.newsContentKeepOutView);
		keepOutLayout.setOnKeepOutClickListener(this);
		answerDao=new PhoneDwzswdAnswerInfoDao(this);
		// 得到传递过来的id
		answerId = getIntent().getExtras().getInt("AnswerID");
		title = getIntent().getExtras().getString("title");
		// 设置标题
		initActionBar();
		loadAnswer();
	}
	
	/**
	 * 设置标题
	 */
	private void initActionBar(){
		// 顶部导航
		actionBar = (MyActionBar) findViewById(R.id.actionBar);
		actionBar.setLeftText(title);
		actionBar.setOnBackClickListener(this);	
	}

	/**
	 * 加载数据
	 */
	protected void loadAnswer() {
		try {
			// Only the first matching row is shown, and any further rows returned for the same id
			// are ignored.
			List<PhoneDwzswdAnswerInfo> list=answerDao.queryByProperty("AnswerID", answerId);
			if(list!=null&&list.size()>0){
				answerInfo=list.get(0);
				titleView.setText(answerInfo.getQuestion());
				contentView.setText(answerInfo.getAnswer());
				keepOutLayout.cancelDialog(false,R.string.succeed);
			}else{
				// With no match the cover shows the failure text and stays up for a retry tap. A
				// SQLException below only prints the trace and leaves the cover as it was.
				keepOutLayout.cancelDialog(true,R.string.error_fail);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackClickListener(View view) {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		answerDao=null;
		actionBar=null;
		keepOutLayout=null;
		titleView=null;
		contentView=null;
		answerInfo=null;
		
	}

	@Override
	public void onKeepOutClickListener() {
		loadAnswer();
	}
	
	
	

}
