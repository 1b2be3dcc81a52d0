/*
 * Shows party-affairs Q&A as a list that has three modes: categories, the questions of one chosen
 * category, and keyword search results. The status field picks the mode. getData rebuilds the
 * shared itemlist from the category and question DAOs according to status, and the initor
 * callbacks draw each row according to the same status. Clicking a category stores its ID,
 * switches to question mode and reloads after a 300 ms delayed message. Clicking a question opens
 * the detail screen with request code 100, and result 101 from it closes this screen. In category
 * mode the remote question list is fetched and compared with category 10's stored count to decide
 * whether to rewrite that category and its questions.
 */
package com.torririo.android.dwt.study;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.study.model.PhoneDwzswdAnswerInfo;
import com.torririo.android.dwt.study.model.QADWClassify;
import com.torririo.android.dwt.study.model.QADWItemList;
import com.torririo.android.dwt.study.model.QADWQuestion;
import com.torririo.android.dwt.study.model.QuestionResponseMessage;
import com.torririo.android.dwt.utils.QAUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class StudyQADWMainActivity extends BA3 {
    /**
     * Keeps the three row views in the row's tag so that fillView reuses them instead of calling
     * findViewById on every redraw.
     */
    class ListItemHolder {
        ImageView img; // 列表项图标
        TextView title; // 列表标题
        TextView number; //数量
    }

    /**
     * 显示状态：分类、分类下的问题、搜索结果
     */
    enum Status {
        /**
         * The current mode drives what getData loads, how fillView draws rows, and whether Back
         * leaves the screen or returns to the categories.
         */
        ShowClassify, ShowQuestion, ShowSearchResult
    }

    /**
     * Holds the remote answers set by setZSWD; its size is compared with category 10's stored
     * count and it supplies the questions saveDaoQa writes.
     */
    private List<PhoneDwzswdAnswerInfo> list = new ArrayList<PhoneDwzswdAnswerInfo>();

    /**
     * 初始化适配器
     */
    private IInitor initor = new IInitor() {
        @Override
        public View initView(View convertView, Object data, String method,
                             int position) {
            // A row is inflated and given a holder only when no recycled view is passed in;
            // fillView relies on that tag being a ListItemHolder.
            if (convertView == null) {
                convertView = LinearLayout.inflate(getApplication(),
                        R.layout.qa_dw_list_item, null);
                ListItemHolder holder = new ListItemHolder();
                holder.img = (ImageView) convertView
                        .findViewById(R.id.img_qa_dw_icon);
                holder.title = (TextView) convertView
                        .findViewById(R.id.tv_qa_dw_title);
                holder.title.setVisibility(View.VISIBLE);
                holder.number = (TextView) convertView
                        .findViewById(R.id.tv_qa_dw_number);
                convertView.setTag(holder);
            }
            return convertView;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View fillView(View convertView, Object data, String method,
                             int position) {
            // Every adapter item is a QADWItemList because getData fills itemlist only with that
            // type.
            QADWItemList item = (QADWItemList) data;
            ListItemHolder holder = (ListItemHolder) convertView.getTag();

            // Category rows show the count in parentheses, so a number of 12 shows "(12)". Both
            // branches set the count's visibility because a recycled row may come from the other
            // mode.
            if (status == Status.ShowClassify) {
                holder.title.setText(item.getClassname());
                holder.img.setImageDrawable(getResources().getDrawable(
                        R.drawable.gddj_9g_doc));
                holder.number.setText("(" + item.getNumber() + ")");
                holder.number.setVisibility(View.VISIBLE);
                holder.title.setTextAppearance(StudyQADWMainActivity.this,
                        R.style.ClassifyText);
            } else {
                holder.title.setText(item.getQuestion());
                holder.img.setImageDrawable(getResources().getDrawable(
                        R.drawable.gddj_9g_help));
                holder.number.setVisibility(View.GONE);
                holder.title.setTextAppearance(StudyQADWMainActivity.this,
                        R.style.QuestionText);

            }
            return convertView;
        }
    };

    private Status status = Status.ShowClassify; // 默认显示到分类
    private List<QADWItemList> itemlist = new ArrayList<QADWItemList>();
    /**
     * The adapter wraps this exact list instance; getData clears and refills it in place, so the
     * field must not be reassigned.
     */
    private MiwAdapter adapter = new MiwAdapter(initor, itemlist, "");
    /**
     * In category mode this holds the ID of the clicked category; question mode keeps only
     * questions whose classid equals it.
     */
    private int classifyid = 0; // 分类ID，获取问题时使用

    private String titlename = "";

    private MiwListView listview = null;
    private Button btn_back = null;
    private EditText et_search = null;
    private View searchbox = null;
    private TextView tvtitle = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches startActivityForResult in the click listener; a result code of
        // 101 from the detail screen closes this screen too.
        if (requestCode == 100 && resultCode == 101) {
            synchronized (this) {
                StudyQADWMainActivity.this.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The DAOs are fetched here, before onResume triggers the first load, because getData uses
        // them in every mode.
        daoCls=(Dao<QADWClassify, Integer>) getDao(QADWClassify.class);
        daoQa=(Dao<QADWQuestion, Integer>) getDao(QADWQuestion.class);

        setContentView(R.layout.qa_dw_list);

        tvtitle = (TextView) findViewById(R.id.txt_title);
        tvtitle.setText("党务知识问答");

        btn_back = (Button) findViewById(R.id.btn_Back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In category mode the back button closes the screen; in the other modes it
                // reloads the category list.
                if (status == Status.ShowClassify) {
                    finish();
                } else {
                    backToClassify();
                }
            }
        });

        et_search = (EditText) findViewById(R.id.edit_search);
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    search();
                    return true;
                }
                return false;
            }
        });
        Button btnSearch = (Button) findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        listview = (MiwListView) findViewById(R.id.lv_qa_dw_list);
        searchbox = (View) findViewById(R.id.ll_qa_dw_searchbox);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(clickListener);
        PubData.CLA.add(this);
    }

    /**
     * 查询
     */
    private void search() {
        // A keyword that is empty or only whitespace shows a toast and leaves the current mode and
        // list unchanged.
        if (et_search.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "关键字不能为空!", Toast.LENGTH_SHORT).show();
        } else {
            status = Status.ShowSearchResult;
            doInBack();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key in question or search mode is consumed and returns to the
        // categories instead of closing the screen.
        if (KeyEvent.KEYCODE_BACK == keyCode && status != Status.ShowClassify) {
            backToClassify();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回到分类列表
     */
    private void backToClassify() {
        status = Status.ShowClassify;
        doInBack();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only when the list is empty, so coming back from the detail screen keeps the
        // current mode and rows.
        if (itemlist.size() == 0) {
            doInBack();
        }
    }

    Dao<QADWClassify, Integer> daoCls=null;
    Dao<QADWQuestion, Integer> daoQa=null;

    private List<QADWClassify> classifys=null;
    private List<QADWQuestion> questions=null;

    @Override
    public Object getData(Object... params) {
        // Every mode starts from an empty itemlist; the return value is always null because
        // results go into the shared list.
        itemlist.clear();
        switch (status) {

            case ShowClassify:

                titlename="党务知识问答";

                try {
                    classifys=daoCls.queryForAll();
                } catch (SQLException e1) {
                    e1.printStackTrace();
                }
                // The remote list is fetched first, since its size decides the category 10 check
                // below.
                setZSWD();
                if(classifys ==null || classifys.size()==0){
                    saveToDB();
                }
                // 第十个分类的问题数与服务器返回的数量不一致时更新
                if(classifys.size()>9 && classifys.get(9).getNumber()!=list.size()){
                    saveDaoCls();
                    saveDaoQa();
                }
                try {
                    // Re-reads the categories so that rows just seeded or updated appear in this
                    // load.
                    classifys=daoCls.queryForAll();
                } catch (SQLException e1) {
                    e1.printStackTrace();
                }
                for(QADWClassify cf : classifys){
                    // 从数据库查
                    itemlist.add(new QADWItemList(0, cf.getID(), cf.getNumber(), "", "",
                            cf.getClassname()));
                }
                break;
            case ShowQuestion:
                try {
                    classifys=daoCls.queryForAll();
                    questions=daoQa.queryForAll();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // Questions are filtered in memory against classifyid after loading every stored
                // question.
                for(QADWQuestion qt : questions){
                    if(classifyid ==qt.getClassid()){
                        // The category name is read by position classid-1, so category IDs must
                        // run from 1 in the order queryForAll returns them; classid 3 reads index
                        // 2.
                        itemlist.add(new QADWItemList(qt.getId(), qt.getClassid(), 0, qt.getQuestion(), qt.getAnswer(), classifys.get(qt.getClassid()-1).getClassname()));
                        System.out.println(itemlist.size());
                    }
                }
                break;
            case ShowSearchResult:
                try {
                    classifys=daoCls.queryForAll();
                    // 从数据库中查询
                    String str = et_search.getText().toString().trim();
                    // The keyword is bound through SelectArg and wrapped in % signs for a
                    // substring match, so "党员" becomes "%党员%".
                    questions = daoQa.queryBuilder().where()
                            .like("question", new SelectArg("%"+str+"%"))
                            .query();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                for(QADWQuestion qt : questions){
                    itemlist.add(new QADWItemList(qt.getId(), qt.getClassid(), 0, qt.getQuestion(), qt.getAnswer(), classifys.get(qt.getClassid()-1).getClassname()));
                }

                break;
        }
        return null;
    }

    /**
     * 获取知识问答的问题列表
     */
    private void setZSWD() {
        // Replaces list with the remote answer infos taken from the response body.
        QuestionResponseMessage qem = QAUtils.getQuestion();
        list = qem.getBody().getPhoneDwzswdAnswerInfos();
    }

    private void saveDaoCls() {
        try{
            // Category 10 has a fixed ID and name, and its count is set to the number of remote
            // questions.
            daoCls.createOrUpdate(new QADWClassify(10, "十、知识问答",list.size()));
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    private void saveDaoQa() {
        // 知识问答的问题ID从592开始编号
        for(int i=0;i<list.size();i++){
            try{
                daoQa.createOrUpdate(new QADWQuestion(i+592, list.get(i).getClassId(), list.get(i).getQuestion(), list.get(i).getAnswer()));
            }catch (SQLException e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Any message reloads the list; the category click sends one with a 300 ms delay.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            doInBack();
        }
    };

    private int sel;

    /**
     * 选项卡单击监听
     */
    private AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            switch (status) {
                case ShowClassify:
                    sel = position;
                    // In category mode each row's classid holds the category ID, which question
                    // mode then filters on.
                    classifyid = itemlist.get(sel).getClassid();

                    titlename = itemlist.get(sel).getClassname();
                    status = Status.ShowQuestion;

                    // Status is switched before the delayed reload, so getData runs in question
                    // mode.
                    handler.sendEmptyMessageDelayed(0, 300);
                    break;

                case ShowQuestion:
                case ShowSearchResult:
                    // The detail screen receives the question's ID, text, answer and category name
                    // as extras.
                    Intent intent = new Intent(getApplication(),
                            StudyQADWDetailActivity.class);
                    intent.putExtra("currentquestionid", itemlist.get(position)
                            .getId());
                    intent.putExtra("currentquestion", itemlist.get(position)
                            .getQuestion());
                    intent.putExtra("currentanswer", itemlist.get(position)
                            .getAnswer());
                    intent.putExtra("currentclassname", itemlist.get(position)
                            .getClassname());
                    startActivityForResult(intent, 100);
                    break;
            }
        }
    };

}
