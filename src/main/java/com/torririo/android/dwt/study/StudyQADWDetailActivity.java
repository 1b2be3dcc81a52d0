/*
 * Shows one policy question and its answer, starting from the text, id and category name passed in
 * the launching intent, and lets the user step to the previous or next question with wraparound at
 * either end. Each previous or next click reloads every question and category through the ORMLite
 * DAOs in getData, moves the 1-based c_questionid, then indexes the question list by id minus one
 * and the category list by the question's classid minus one. Both tables are therefore read as if
 * their ids run 1..n in list order.
 */
package com.torririo.android.dwt.study;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.study.model.QADWClassify;
import com.torririo.android.dwt.study.model.QADWQuestion;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * 党务通 -- 政策问答
 * */
public class StudyQADWDetailActivity extends BA3 implements View.OnClickListener {
	private TextView title;
	private Button btn_back, btn_prev, btn_next;
	private TextView question, answer;
	private List<QADWQuestion> questions = null;
	private List<QADWClassify> classifys = null;
	private String c_question, c_answer, c_classname;
	/**
	 * One-based id of the question on screen; position is always derived from it as this value
	 * minus one.
	 */
	private int c_questionid;
	private int position;
	private int classid;

	@Override
	public Object getData(Object... params) {
		Dao<QADWQuestion, Integer> dao = (Dao<QADWQuestion, Integer>) this
				.getDao(QADWQuestion.class);
		Dao<QADWClassify, Integer> daoCf = (Dao<QADWClassify, Integer>) this
				.getDao(QADWClassify.class);
		try {
			// Both lists are replaced on every call; if a query throws, the lists keep what they
			// held before, which is null on the first call.
			questions = dao.queryForAll();
			classifys = daoCf.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void showData(Object data) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.qa_dw_detail);
		title = (TextView) this.findViewById(R.id.txt_title);
		btn_back = (Button) this.findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(this);

		btn_prev = (Button) this.findViewById(R.id.btn_qa_dw_detail_prev);
		btn_prev.setOnClickListener(this);
		btn_next = (Button) this.findViewById(R.id.btn_qa_dw_detail_next);
		btn_next.setOnClickListener(this);
		question = (TextView) this.findViewById(R.id.tv_qa_dw_question);
		answer = (TextView) this.findViewById(R.id.tv_qa_dw_answer);
		// The intent must carry extras; a missing string key gives null text, and a missing id
		// gives 0.
		c_question = this.getIntent().getExtras().getString("currentquestion");
		c_answer = this.getIntent().getExtras().getString("currentanswer");
		c_questionid = this.getIntent().getExtras().getInt("currentquestionid");
		c_classname = this.getIntent().getExtras().getString("currentclassname");
		title.setText(c_classname);
		question.setText(c_question);
		answer.setText(c_answer);
	}

	QADWQuestion qt_next, qt_prev;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:
			finish();
			break;
		case R.id.btn_qa_dw_detail_prev:
			getData();
			// With 5 questions and id 1, decrementing gives 0, which wraps to 5, so position 4
			// shows the last question.
			c_questionid--;
			// wrap around to the last question
			if (c_questionid < 1) {
				System.out.println("id = " + c_questionid);
				c_questionid = questions.size();
			}
			position = c_questionid - 1;
			qt_prev = questions.get(position);
			question.setText(qt_prev.getQuestion());
			answer.setText(qt_prev.getAnswer());
			classid = qt_prev.getClassid();
			// Category ids are used as 1-based positions: classid 3 reads classifys index 2.
			title.setText(classifys.get(classid - 1).getClassname());
			break;
		case R.id.btn_qa_dw_detail_next:
			getData();
			// With 5 questions and id 5, incrementing gives 6, which is above the size and wraps
			// to 1, so position 0 shows the first question.
			c_questionid++;
			// wrap around to the first question
			if (c_questionid > questions.size()) {
				System.out.println("size = " + questions.size());
				c_questionid = 1;
			}
			position = c_questionid - 1;
			qt_next = questions.get(position);
			question.setText(qt_next.getQuestion());
			answer.setText(qt_next.getAnswer());
			classid = qt_next.getClassid();
			title.setText(classifys.get(classid - 1).getClassname());
			break;
		}
	}

}
