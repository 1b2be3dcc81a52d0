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
import com.torririo.android.dwt.old.study.model.PhoneDwzswdAnswerInfo;
import com.torririo.android.dwt.old.study.model.QADWClassify;
import com.torririo.android.dwt.old.study.model.QADWItemList;
import com.torririo.android.dwt.old.study.model.QADWQuestion;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class StudyQADWMainActivity extends BA3 {
	
	int sel;
	private List<PhoneDwzswdAnswerInfo> list = new ArrayList<>();
	private IInitor initor = new StudyQADWMainActivityClosure(this);
	Status status = Status.ShowClassify;
	List<QADWItemList> itemlist = new ArrayList<>();
	private MiwAdapter adapter = new MiwAdapter(initor, itemlist, "");
	int classifyid = 0;
	String titlename = "";
	Handler handler = new StudyQADWMainActivityClosure2(this);
	private AdapterView.OnItemClickListener clickListener = new StudyQADWMainActivityClosure3(this);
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
		status  = Status.ShowClassify;
		doInBack();
	}
	
	/*
	 * 	保存分类数据
	 */
	private void saveDaoCls() {
		try {
			daoCls.createOrUpdate(new QADWClassify(10, "十、知识问答", list.size()));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * 	保存问答数据
	 */
	private void saveDaoQa() {
		for (int i=0; i<list.size(); i++){
			try {
				daoQa.createOrUpdate(new QADWQuestion(592+i ,list.get(i).getClassId(), 
						list.get(i).getQuestion(), list.get(i).getAnswer()));
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
}
