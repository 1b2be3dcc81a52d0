/*
 * Shows one tab of a question list and lets the user post a new question from an input box at the
 * top of the screen. The tab type comes from the launching intent's "class" extra and decides
 * which questions are fetched and how each row's status label is chosen. getData either posts the
 * typed question or loads one page of questions, then leaves its results in fields (asklist,
 * toastMessage, isClearAsk, isRefresh) that showData reads to update the list, the input box, the
 * toast and the pull-to-refresh header. Paging is driven by Dir and AskID: Dir 2 with AskID 0
 * reloads from the start, and after each non-empty page Dir becomes 1 and AskID holds the last
 * loaded question's id, so the next call continues after it.
 */
package com.torririo.android.dwt.old.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.study.model.AskInfo;
import com.torririo.android.dwt.old.study.model.QASendCommentReplyBody;
import com.torririo.android.dwt.old.utils.QAUtils;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class StudyQATabsActivity extends BA3 implements View.OnClickListener, AdapterView.OnItemClickListener{
	
	private MiwAdapter adapter;
	private MiwListView listView;

	/**
	 * Stays 0 and is passed to getQuestionList alongside the tab type in classId; it is a
	 * different field from classId.
	 */
	private int ClassID = 0;
	private String KeyWord = null;
	private View askquestionbox = null;

	private int PageSize = 10;
	/**
	 * 2 means reload from the first page and replace asklist; 1 means append the page that follows
	 * AskID.
	 */
	int Dir = 2;
	boolean isRefresh = false;
	int AskID = 0;
	/**
	 * Read once from the intent in onCreate; 0, 1 and 2 are the values fillView handles.
	 */
	int classId = 0; //页签type
	
	private List<AskInfo> asklist = new ArrayList<AskInfo>();
	
	private IInitor initor = new IInitor() {
		@Override
		public View initView(View view, Object model, String style, int position) {
			// A new row is inflated only when no recycled view is given, and its holder is stored
			// as the view's tag, which fillView relies on.
			if (view == null) {
				view = LinearLayout.inflate(getApplication(), R.layout.qa_question_item,null);
				QAQuestionHolder holder = new QAQuestionHolder();
				holder.logo = (ImageView) view.findViewById(R.id.iv_qaquestionlogo);
				holder.status = (TextView) view.findViewById(R.id.tv_qaquestionstatus);
				holder.name = (TextView) view.findViewById(R.id.tv_qaquestionname);
				holder.title = (TextView) view.findViewById(R.id.tv_qaquestiontitle);
				view.setTag(holder);
			}
			return view;
		}
		
		@Override
		public View fillView(View view, Object model, String style, int position) {
			AskInfo info = (AskInfo)model;
			QAQuestionHolder holder = (QAQuestionHolder)view.getTag();
			holder.name.setText(info.getTrueName());
			holder.title.setText(info.getTitle());
			// Tabs 0 and 1 give every row a fixed status, while tab 2 takes the status from each
			// question's isClose flag (0 or 1).
			switch (classId) {
			case 0:
				holder.status.setText("未解决");
				break;
			case 1:
				holder.status.setText("已解决");
				break;
			case 2:
				switch (info.getIsClose()) {
				case 0:
					holder.status.setText("未解决");
					break;
				case 1:
					holder.status.setText("已解决");
					break;
				default:
					break;
				}
				break;
			default:
				break;
			}
			new AnsyncShowPicTask(info.getHeadPortritURL(), holder.logo, getTempDir()).execute();
			return view;
		}
	};

	private MiwListView.OnRefreshListener refreshListener = new MiwListView.OnRefreshListener() {
		public void onRefresh() {
			// Pull-to-refresh resets paging so the next getData clears the list and loads the
			// first page again.
			Dir = 2;
			AskID = 0;
			doInBack();
		}
	};

	private void InitAskBox() {
		askquestionbox = findViewById(R.id.qa_askquestionbox);
		askquestionbox.findViewById(R.id.btn_qa_ask).setOnClickListener(this);
		editAsk = (EditText) askquestionbox.findViewById(R.id.edit_qa_ask);
	}

	private void InitTabs() {
		listView = (MiwListView)findViewById(R.id.listview_qa);
		adapter = new MiwAdapter(initor,asklist, "");
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new MorePageLisenter(this));
	}

	/**
	 * Set by the ask button so that the next getData posts the question instead of loading a page;
	 * getData clears it first thing.
	 */
	private boolean isForAsk = false;
	
	private void createToast(CharSequence msg) {
		createToast(msg, true);
	}

	private void createToast(CharSequence msg, boolean isShort) {
		Toast.makeText(this, msg, isShort ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * Set only after a successful post, so showData empties the input box only when the question
	 * was accepted.
	 */
	private boolean isClearAsk = false;

	public void addQuestionToHead(AskInfo info) {
		asklist.add(0, info);
	}

	private EditText editAsk = null;

	String toastMessage;

	@Override
	public Object getData(Object... params) {
		toastMessage = "";
		// Captured before the load changes Dir to 1, so showData can still tell that this run was
		// a refresh and close the refresh header.
		isRefresh = Dir == 2;
		if (isForAsk) {
			isForAsk = false;
			if (editAsk == null) {
				editAsk = (EditText) askquestionbox.findViewById(R.id.edit_qa_ask);
			}
			String text = editAsk.getText().toString();
			// The text is read here, at load time, so it is whatever the box holds when getData
			// runs.
			QASendCommentReplyBody replyinfo = QAUtils.sendComment(0, text);
			if (replyinfo.getStateCode() == 0) {
				// 网络提交成功
				AskInfo info = new AskInfo();
				UserInfo userInfo = UO.USERINFO;
				System.out.println("userinfo---------------------->" + userInfo);

				info.setAskID(replyinfo.getID());
				info.setUserID(userInfo.getUserID());
				info.setUserName(userInfo.getUserName());
				info.setTrueName(userInfo.getTrueName());
				info.setHeadPortritURL(userInfo.getHeadPortritURL());
				info.setTitle(text);
				info.setIsClose(0);
				info.setIsJinJi(0); 
				info.setPic(null);
				info.setClassID(0);
				info.setClassName(null);
				info.setPublishTime(info.getPublishTime());
				// The new question is unresolved (isClose 0), so it is added locally only on tabs
				// 0 and 2, which show unresolved questions; tab 1 gets no local row.
				if (classId == 0 || classId == 2) {
					addQuestionToHead(info);
				}

				toastMessage = "提问成功！ ";
				isClearAsk = true;
			} else {
				toastMessage = "提问失败！";
			}
		} else {

			// noMore is cleared before every page load and set again below only when a short page
			// shows the list has ended.
			noMore = false;
			List<AskInfo> asks = QAUtils.getQuestionList(classId, ClassID, KeyWord, PageSize, Dir, AskID);
			System.out.println("asks = " + asks);
			// A null or empty page leaves asklist, Dir and AskID unchanged and shows no toast.
			if (asks != null && asks.size() > 0) {
				if (Dir == 2) {
					asklist.clear();
				}

				asklist.addAll(asks);
				if (asks.size() > 0) {
					Dir = 1;
					// For example, a page whose last question has id 57 makes the next call ask
					// for the page after 57 with Dir 1.
					AskID = asks.get(asks.size() - 1).getAskID();
				}
				// With PageSize 10, a page of 7 questions is taken as the last one; a full page of
				// 10 does not end paging.
				if (asks.size() < PageSize) {
					toastMessage = "已经没有更多了！";
					noMore = true;
				}
			}
		}

		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_qa_ask:
			if (editAsk == null) {
				editAsk = (EditText) askquestionbox.findViewById(R.id.edit_qa_ask);
			}
			// An empty question is rejected here, before any request is made.
			if (editAsk.getText().length() == 0) {
				createToast("问题不能为空！");
			} else {
				isForAsk = true;
				doInBack();
			}
			break;
		default:
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the value is already in place while the base class's
		// onCreate runs.
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qa_question_list);
		// Requires the intent to carry extras; getExtras() is dereferenced without a check.
		classId = this.getIntent().getExtras().getInt("class");
		InitAskBox();
		InitTabs();
		listView.setOnItemClickListener(this);
		listView.setonRefreshListener(refreshListener);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AskInfo classInfo = asklist.get(position);
		Intent intent = new Intent(this, StudyQAAnswerActivity.class);
		intent.putExtra("viewpageid", classId);
		intent.putExtra("askinfo", classInfo);
		// Passes the tab type and the tapped question to the answer screen under "viewpageid" and
		// "askinfo".
		startActivityForResult(intent, 100);
	}
	
	protected void onResume() {
		super.onResume();
		// Loads the first page only when a token is present and nothing is loaded yet, so
		// returning from another screen keeps the current list.
		if (!UO.TOKEN.equals("")) {
			if (asklist.size() == 0) {
				Dir = 2;
				AskID = 0;
				doInBack();
			}
		}
	}
	
	
	@Override
	public void showData(Object dataModle) {
		adapter.notifyDataSetChanged();
		if (isClearAsk) {
			isClearAsk = false;
			editAsk.setText("");
		}
		// toastMessage is reset to an empty string at the start of each getData, so a run with
		// nothing to report shows no toast.
		if (!toastMessage.equals("")) {
			createToast(toastMessage);
		}

		if (isRefresh) {
			 listView.onRefreshComplete();
		}
	}
	
	/**
	 * Caches a question row's child views in the row's tag so recycled rows skip the findViewById
	 * lookups.
	 */
	static class QAQuestionHolder{
		ImageView logo;
		TextView name;
		TextView status;
		TextView title;
	}

}
