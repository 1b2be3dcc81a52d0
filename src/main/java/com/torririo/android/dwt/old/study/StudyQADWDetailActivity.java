/*
 * Shows one stored question with its answer and steps through all stored questions in a loop. The
 * first question comes from the intent extras. The prev and next buttons reload every question and
 * category from the ORMLite DAOs through getData, then move the current id by one, wrapping
 * between 1 and the list size. Question ids serve as 1-based positions in the full question list,
 * and class ids as 1-based positions in the category list, to pick the shown entry and its title.
 */
package com.torririo.android.dwt.old.study;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.model.QADWClassify;
import com.torririo.android.dwt.old.study.model.QADWQuestion;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class StudyQADWDetailActivity extends BA3 implements View.OnClickListener {

    private Button btn_back, btn_prev, btn_next;
    private TextView title, question, answer;

    private String c_question, c_answer, c_classname;
    private int c_questionid, classid;

    private List<QADWQuestion> questions = null;
    private List<QADWClassify> classifys = null;
    private int position;

    /**
     * Replaces both lists with full table reads; a list whose query throws SQLException keeps its
     * old value, which is null before the first load, and the error is printed.
     */
    @Override
    public Object getData(Object... arg0) {
        Dao<?, ?> dao = this.getDao(QADWQuestion.class);
        Dao<?, ?> classifydao = this.getDao(QADWClassify.class);
        try {
            questions = (List<QADWQuestion>) dao.queryForAll();
            classifys = (List<QADWClassify>) classifydao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_dw_detail);

        title = (TextView) findViewById(R.id.txt_title);

        btn_back = (Button) findViewById(R.id.btn_Back);
        btn_back.setOnClickListener(this);

        btn_prev = (Button) findViewById(R.id.btn_qa_dw_detail_prev);
        btn_prev.setOnClickListener(this);

        btn_next = (Button) findViewById(R.id.btn_qa_dw_detail_next);
        btn_next.setOnClickListener(this);

        question = (TextView) findViewById(R.id.tv_qa_dw_question);
        answer = (TextView) findViewById(R.id.tv_qa_dw_answer);

        // These keys match the ones set by QADWItemClickListener.
        c_question = getIntent().getExtras().getString("currentquestion");
        c_answer = getIntent().getExtras().getString("currentanswer");
        c_questionid = getIntent().getExtras().getInt("currentquestionid");
        c_classname = getIntent().getExtras().getString("currentclassname");

        title.setText(c_classname);
        question.setText(c_question);
        answer.setText(c_answer);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_Back:
            this.finish();
            break;

        case R.id.btn_qa_dw_detail_prev:
            getData();
            c_questionid--;
            // Example: with 20 questions, going back from id 1 gives 0, which wraps to 20, so
            // position is 19.
            if (c_questionid < 1) {
                System.out.println("id = " + c_questionid);
                c_questionid = questions.size();
            }

            position = c_questionid - 1;
            QADWQuestion prev = questions.get(position);

            question.setText(prev.getQuestion());
            answer.setText(prev.getAnswer());

            classid = prev.getClassid();

            // Class id 3 reads the category at index 2.
            title.setText(classifys.get(classid - 1).getClassname());
            break;
        case R.id.btn_qa_dw_detail_next:
            getData();
            c_questionid++;
            // Example: with 20 questions, id 20 becomes 21 and wraps to 1, so position is 0.
            if (c_questionid > questions.size()) {
                System.out.println("size = " + questions.size());
                c_questionid = 1;
            }

            position = c_questionid - 1;

            QADWQuestion next = questions.get(position);

            question.setText(next.getQuestion());
            answer.setText(next.getAnswer());
            classid = next.getClassid();

            title.setText(classifys.get(classid - 1).getClassname());
            break;
        }
    }

    /**
     * Left empty; onClick uses the lists from getData directly.
     */
    @Override
    public void showData(Object data) {

    }

}
