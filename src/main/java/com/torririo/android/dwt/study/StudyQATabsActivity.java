/*
 * Lists the questions of one tab, chosen by the "class" extra, and lets the user post a new
 * question from an ask box above the list. getData does one of two jobs, switched by isForAsk:
 * posting askContent through QAUtils.sendComment, or fetching a page of questions through
 * QAUtils.getQuestionList with the Dir/AskID cursor. showData then refreshes the adapter, clears
 * the ask box, shows message as a toast and ends a pull-to-refresh. Tapping a row opens
 * StudyQAAnswerActivity with the tab id and the chosen AskInfo.
 */
package com.torririo.android.dwt.study;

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
import com.torririo.android.dwt.study.model.AskInfo;
import com.torririo.android.dwt.study.model.QASendCommentReplyBody;
import com.torririo.android.dwt.utils.QAUtils;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据所选的标签，进行问题的筛选
 */
public class StudyQATabsActivity extends BA3 implements View.OnClickListener,
		android.widget.AdapterView.OnItemClickListener {
	/**
	 * Second filter passed to getQuestionList; it stays 0 in this class, unlike classId, which
	 * holds the tab.
	 */
	private int ClassID = 0;

	private String KeyWord = null;

	private View askquestionbox = null;

	/**
	 * The short-page check in getData compares against a literal 10, not this field, so the two
	 * must change together.
	 */
	private int PageSize = 10;
	/**
	 * Paging cursor sent with each list request; reset to 2 with AskID 0 to start over, moved to 1
	 * after each non-empty page.
	 */
	private int Dir = 2;
	private int AskID = 0;

	/**
	 * Tab from the intent extras; it picks the rows' status text and whether a newly posted
	 * question is added to this list.
	 */
	private int classId = 0;

	private MiwListView listView;

	private MiwAdapter adapter;

	private List<AskInfo> asklist = new ArrayList<AskInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qa_question_list);
		classId = getIntent().getExtras().getInt("class");
		// InitTabs must run before the next two lines, because it is what assigns listView.
		InitAskBox();
		InitTabs();
		listView.setOnItemClickListener(this);
		listView.setonRefreshListener(refreshListener);
	}

	private void InitAskBox() {
		askquestionbox = findViewById(R.id.qa_askquestionbox);

		askquestionbox.findViewById(R.id.btn_qa_ask)
				.setOnClickListener(this);
		editAsk = (EditText) askquestionbox.findViewById(R.id.edit_qa_ask);
	}

	/**
	 * initView inflates a row and caches its child views in a holder stored as the view tag once;
	 * fillView reads that holder back on every bind, including reused rows.
	 */
	private IInitor initor = new IInitor() {

		@Override
		public View initView(View view, Object data, String id, int type) {
			if (view == null) {
				view = LinearLayout
						.inflate(getApplication(), R.layout.qa_question_item,null);
				QAQuestionHolder holder = new QAQuestionHolder();

				holder.logo = (ImageView) view
						.findViewById(R.id.iv_qaquestionlogo);
				holder.status = (TextView) view
						.findViewById(R.id.tv_qaquestionstatus);
				holder.name = (TextView) view
						.findViewById(R.id.tv_qaquestionname);
				holder.title = (TextView) view
						.findViewById(R.id.tv_qaquestiontitle);
				view.setTag(holder);
			}
			return view;
		}

		@Override
		public View fillView(View view, Object data, String id, int type) {
			AskInfo askInfo = (AskInfo) data;
			QAQuestionHolder holder = (QAQuestionHolder) view.getTag();
			holder.name.setText(askInfo.getTrueName());
			holder.title.setText(askInfo.getTitle());
			// Tab 0 always shows unresolved, tab 1 always resolved, and tab 2 reads each
			// question's IsClose; any other tab or IsClose value leaves a reused row's earlier
			// status text in place.
			switch (classId) {
			case 0:
				holder.status.setText("未解决");
				break;
			case 1:
				holder.status.setText("已解决");
				break;
			case 2:
				switch (askInfo.getIsClose()) {
				case 0:
					holder.status.setText("未解决");
					break;
				case 1:
					holder.status.setText("已解决");
					break;
				}
			}
			// A new picture task is started for the head portrait every time a row is filled,
			// including reused rows.
			new AnsyncShowPicTask(askInfo.getHeadPortritURL(), holder.logo,
					getTempDir()).execute();
			return view;
		}
	};

	private void InitTabs() {
		listView = (MiwListView) findViewById(R.id.listview_qa);
		adapter = new MiwAdapter(initor, asklist, "");
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new MorePageLisenter(this));
	}

	private MiwListView.OnRefreshListener refreshListener = new MiwListView.OnRefreshListener() {

		@Override
		public void onRefresh() {
			Dir = 2;
			AskID = 0;
			doInBack();
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Loads only when the TOKEN string is not empty and nothing is listed yet, so coming back
		// from the answer screen keeps the loaded pages.
		if (!UO.TOKEN.equals("") && asklist.size() == 0) {
			Dir = 2;
			AskID = 0;
			doInBack();
		}
	}

	@Override
	public Object getData(Object... params) {
		// Cleared first so showData never repeats the toast of an earlier run.
		message = "";
		if (isForAsk) {
			isForAsk = false;
			if (editAsk == null)
				editAsk = (EditText) askquestionbox
						.findViewById(R.id.edit_qa_ask);
			String content = askContent;
			// A state code of 0 means the post succeeded; the returned ID becomes the new
			// question's AskID.
			QASendCommentReplyBody body = QAUtils.sendComment(0, content);
			if (body.getStateCode() == 0) {
				AskInfo info = new AskInfo();
				UserInfo user = UO.USERINFO;
				System.out.println("userinfo---------------------->" + user);
				info.setAskID(body.getID());
				info.setUserID(user.getUserID());
				info.setUserName(user.getUserName());
				info.setTrueName(user.getTrueName());
				info.setHeadPortritURL(user.getHeadPortritURL());
				info.setTitle(content);
				info.setIsClose(0);
				info.setIsJinJi(0);
				info.setPic(null);
				info.setClassID(0);
				info.setClassName(null);
				info.setPublishTime(info.getPublishTime());
				// The local copy is prepended only in tabs 0 and 2, not in tab 1, which shows
				// every row as resolved while this copy has IsClose 0.
				if ((classId == 0) || (classId == 2)) {
					addQuestionToHead(info);
				}
				message = "提问成功！ ";
				isClearAsk = true;
			} else {
				message = "提问失败！";
			}
		} else {
			noMore = false;
			// Recorded before the fetch moves Dir to 1, so showData can still tell that this run
			// was a pull-to-refresh reload.
			isReload = (Dir == 2);
			List<AskInfo> asks = QAUtils.getQuestionList(classId, ClassID,
					KeyWord, PageSize, Dir, AskID);
			System.out.println("asks = " + asks);
			// A null or empty result leaves the list and the cursor as they were, and noMore stays
			// false.
			if (asks != null && asks.size() > 0) {
				// Dir 2 reloads from the top, Dir 1 pages on after AskID
				if (Dir == 2) {
					asklist.clear();
				}
				asklist.addAll(asks);
				if (asks.size() > 0) {
					Dir = 1;
					// Ten questions whose last has AskID 57 set Dir to 1 and AskID to 57 for the
					// next request; a page of 4 does the same and also sets noMore with the
					// no-more toast.
					AskID = asks.get(asks.size() - 1).getAskID();
				}
				if (asks.size() < 10) {
					message = "已经没有更多了！";
					noMore = true;
				}
			}
		}
		return null;
	}

	public void addQuestionToHead(AskInfo askInfo) {
		asklist.add(0, askInfo);
	}

	private boolean isForAsk = false;
	private String askContent = "";
	private boolean isReload = false;
	private EditText editAsk = null;
	private boolean isClearAsk = false;
	String message;

	@Override
	public void showData(Object data) {
		// The adapter holds asklist itself, so the changes getData made show up only after this
		// notify.
		adapter.notifyDataSetChanged();
		if (isClearAsk) {
			isClearAsk = false;
			editAsk.setText("");
		}
		// A non-empty message comes from getData: post success, post failure or end of list.
		if (!message.equals(""))
			createToast(message);
		if (isReload) {
			isReload = false;
			listView.onRefreshComplete();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_qa_ask:
			if (editAsk == null)
				editAsk = (EditText) askquestionbox
						.findViewById(R.id.edit_qa_ask);
			if (editAsk.getText().length() == 0) {
				createToast("问题不能为空！");
				return;
			}
			// Flag and text are set before doInBack so that getData takes the posting branch
			// rather than the paging branch.
			isForAsk = true;
			askContent = editAsk.getText().toString();
			doInBack();
			editAsk.setText("");
			break;
		}
	}

	private void createToast(CharSequence toast) {
		createToast(toast, true);
	}

	/**
	 * Every call in this class passes through the one-argument form, so toasts here are always
	 * long.
	 */
	private void createToast(CharSequence toast, boolean longtime) {
		Toast.makeText(this, toast, longtime ? Toast.LENGTH_LONG
				: Toast.LENGTH_SHORT).show();

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Request code 100 tags the result coming back from the answer screen.
		AskInfo askInfo = asklist.get(position);
		Intent intent = new Intent(this, StudyQAAnswerActivity.class);
		intent.putExtra("viewpageid", classId);
		intent.putExtra("askinfo", askInfo);
		startActivityForResult(intent, 100);
	}

	/**
	 * 帖子控件
	 */
	class QAQuestionHolder {
		ImageView logo;
		TextView status;
		TextView name;
		TextView title;

	}
}
