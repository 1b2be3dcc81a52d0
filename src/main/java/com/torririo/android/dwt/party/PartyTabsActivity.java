/*
 * Shows one of several party lists in a single pull-to-refresh list that loads more pages on
 * scroll, chosen by the "class" intent extra: 0 meetings, 1 party weibo posts with a compose box,
 * 2 and 3 notes, 4 members. onCreate binds the matching initor and backing list to one MiwAdapter.
 * getData fetches a page into that list using a per-mode cursor, and showData redraws it. Refresh
 * rewinds the cursors, while each load moves the cursor to the last loaded item, or to the next
 * page number for weibo. Tapping an item opens a detail activity with that item as an extra.
 */
package com.torririo.android.dwt.party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.initor.NewsInfoInitor;
import com.torririo.android.dwt.initor.PartyMeetingInitor;
import com.torririo.android.dwt.initor.PartyMemberInitor;
import com.torririo.android.dwt.initor.WeiboInitor;
import com.torririo.android.dwt.news.NewsImageViewActivity;
import com.torririo.android.dwt.news.NewsReadActivity;
import com.torririo.android.dwt.weibo.UserInfoActivity;
import com.torririo.android.dwt.weibo.WebContentActivity;
import com.torririo.android.dwt.weibo.WeiboUtils;
import com.torririo.android.dwt.weibo.util.StringUtil;
import com.torririo.android.dwt.weibo.util.TwitterUtil;
import com.torririo.android.dwt.xml.model.GMInfo;
import com.torririo.android.dwt.xml.model.NewsInfo;
import com.torririo.android.dwt.xml.model.PartyMeeting;
import com.torririo.android.dwt.xml.model.Twitter;

import java.util.ArrayList;
import java.util.List;

public class PartyTabsActivity extends BA3 implements AdapterView.OnItemClickListener,
		View.OnClickListener {
	private EditText edit_newWeibo;
	private Button btn_newWeibo;
	private MiwListView listview;
	/**
	 * The default of 1 is replaced in onCreate by the "class" extra, which must be present because
	 * getExtras() is dereferenced without a check.
	 */
	private int classid = 1;
	private TextView partytitle;
	private MiwAdapter adapter;
	private IInitor initor = new PartyMemberInitor(this);
	private String title;
	/**
	 * These are cursors holding the ID of the last loaded member or meeting, sent with the next
	 * request; a userId of 0 marks a first page.
	 */
	private int userId = 0, partyMeetingId = 0;
	private String keyword = "";
	/**
	 * dir starts at 2, becomes 1 after a first page is shown and 0 on refresh, and is sent with
	 * newsId or partyMeetingId; pageNumber is the 1-based weibo page.
	 */
	private int pageSize = 10, dir = 2, newsId = 0, pageNumber = 1;
	/**
	 * Each mode fills only its own list, so the other three stay empty.
	 */
	private List<GMInfo> list = new ArrayList<GMInfo>();
	private List<NewsInfo> userNotes = new ArrayList<NewsInfo>();
	private List<Twitter> twitters = new ArrayList<Twitter>();
	private List<PartyMeeting> partyMeetings = new ArrayList<PartyMeeting>();
	private LinearLayout ll_newWeibo;
	private IInitor newsinfoIInitor = new NewsInfoInitor(this);
	private IInitor weiboIInitor = new WeiboInitor(this);
	private IInitor partyMeetingIInitor = new PartyMeetingInitor(this);

	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edu_layout);
		classid = getIntent().getExtras().getInt("class");
		partytitle = (TextView) findViewById(R.id.news_title);
		partytitle.setText(getIntent().getExtras().getString("title"));
		Button btn_Back = (Button) findViewById(R.id.btn_Back);
		btn_Back.setOnClickListener(this);
		listview = (MiwListView) findViewById(R.id.listview_edu);
		// Only class 1 shows the compose row, so edit_newWeibo and btn_newWeibo stay null in other
		// modes; any class other than 0, 1 or 4 gets the notes adapter.
		if (classid == 4) {
			adapter = new MiwAdapter(initor, list, "");
		} else if (classid == 1) {
			ll_newWeibo = (LinearLayout) findViewById(R.id.ll_newWeibo);
			ll_newWeibo.setVisibility(View.VISIBLE);
			btn_newWeibo = (Button) findViewById(R.id.btn_newWeibo);
			btn_newWeibo.setOnClickListener(this);
			edit_newWeibo = (EditText) findViewById(R.id.edit_newWeibo);
			adapter = new MiwAdapter(weiboIInitor, twitters, "");
		} else if (classid == 0) {
			adapter = new MiwAdapter(partyMeetingIInitor, partyMeetings, "");
		} else {
			adapter = new MiwAdapter(newsinfoIInitor, userNotes, "");
		}
		listview.setAdapter(adapter);
		listview.setonRefreshListener(refreshListener);
		listview.setOnScrollListener(new MorePageLisenter(this));
		listview.setOnItemClickListener(this);
		// Only member mode clears the shared PubData.CLA and starts loading here, but every mode
		// adds itself to CLA.
		if (classid == 4) {
			if (PubData.CLA != null || PubData.CLA.size() != 0)
				PubData.CLA.clear();
			doInBack();
		}
		PubData.CLA.add(this);
	}

	@Override
	public Object getData(Object... params) {
		// title is set only for modes 2 and 3 and is read later by onItemClick; any other classid
		// loads nothing. The result always lands in fields, so null is returned.
		switch (classid) {
		case 0:
			getPartyMeeting();
			break;
		case 1:
			getWeiboList();
			break;
		case 2:
			title = "简报";
			getUserNote(1);
			break;
		case 3:
			title = "通知";
			getUserNote(0);
			break;
		case 4:
			getParymembers();
			break;
		}
		return null;
	}

	@Override
	public void showData(Object data) {
		adapter.notifyDataSetChanged();
		// After a first-page load, dir switches to 1, so later note and meeting loads send 1
		// instead of 0 or 2.
		if (page == 1) {
			listview.onRefreshComplete();
			dir = 1;
		}
	}

	private void getParymembers() {
		List<GMInfo> tmplist = new ArrayList<GMInfo>();
		tmplist.addAll(PTUtils.getParymemberList(userId, keyword, pageSize));
		// A short page, such as 7 items when pageSize is 10, marks the end of the data.
		if (tmplist.size() < pageSize) {
			noMore = true;
		}
		if (tmplist.size() > 0) {
			// userId 0 means a first load or a refresh, so the list is replaced rather than
			// appended to.
			if (userId == 0) {
				list.clear();
			}
			list.addAll(tmplist);
		}
		// The cursor moves to the last member's user ID, so the next call continues after it.
		if (list.size() > 0) {
			userId = list.get(list.size() - 1).getUserID();
		}
	}

	private void getUserNote(int classType) {
		List<NewsInfo> tmpNotes = new ArrayList<NewsInfo>();
		tmpNotes.addAll(PTUtils.getNewsInfoList(classType, "", pageSize, dir,
				newsId));
		if (tmpNotes.size() < pageSize) {
			noMore = true;
		}
		if (tmpNotes.size() > 0) {
			// Notes are never cleared here, so results are appended, even on a refresh.
			userNotes.addAll(tmpNotes);
		}
		if (userNotes.size() > 0) {
			newsId = userNotes.get(userNotes.size() - 1).getNewsID();
		}
	}

	private void getWeiboList() {
		List<Twitter> twt = new ArrayList<Twitter>();
		twt.addAll(WeiboUtils.getPartyWeiboList(pageSize, pageNumber));

		if (twt.size() < pageSize) {
			noMore = true;
		}
		if (twt.size() > 0) {
			for (Twitter twitter : twt) {
				// 判断是否为转发微博，如果是，则取出原微博设为其转发来源
				if ("1".equals(twitter.getOPType())) {
					// Each forwarded post costs one extra request, so a page of 10 forwards makes
					// 11 calls.
					String TwitterID = twitter.getSourceTID();
					twitter.setPreTwitter(WeiboUtils
							.getSingleWeibo(TwitterID));
				}
			}
			// Page 1 replaces the list. pageNumber advances even when the page came back empty.
			if (pageNumber == 1) {
				twitters.clear();
			}
			twitters.addAll(twt);
		}
		pageNumber++;
	}

	private void getPartyMeeting() {
		List<PartyMeeting> partyMeetingList = new ArrayList<PartyMeeting>();
		partyMeetingList.addAll(PTUtils.getPartyMeetingList(pageSize, dir,
				partyMeetingId));
		if (partyMeetingList.size() < pageSize) {
			noMore = true;
		}
		if (partyMeetingList.size() > 0) {
			partyMeetings.addAll(partyMeetingList);
		}
		// As with notes, the cursor becomes the ID of the last meeting in the list.
		if (partyMeetings.size() > 0) {
			partyMeetingId = partyMeetings.get(partyMeetings.size() - 1)
					.getMeetingID();
		}
	}

	private MiwListView.OnRefreshListener refreshListener = new MiwListView.OnRefreshListener() {
		@Override
		public void onRefresh() {
			// Refresh points newsId and partyMeetingId at the first item in each list and sets dir
			// to 0. Clearing noMore lets scrolling load again.
			page = 1;
			userId = 0;
			pageNumber = 1;
			if (userNotes.size() > 0)
				newsId = userNotes.get(0).getNewsID();
			if (partyMeetings.size() > 0)
				partyMeetingId = partyMeetings.get(0).getMeetingID();
			dir = 0;
			noMore = false;
			doInBack();
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Loading happens only while every list is empty, so returning from a detail screen keeps
		// the current list.
		if (list.size() == 0 && userNotes.size() == 0 && twitters.size() == 0
				&& partyMeetings.size() == 0)
			doInBack();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.eduImage:
			Intent i = new Intent(this, NewsImageViewActivity.class);
			// The image URL comes from the clicked view's tag.
			i.putExtra("imgUrl", v.getTag().toString());
			startActivity(i);
			break;
		case R.id.btn_newWeibo:
			sendNewWeibo();
			break;
		case R.id.btn_Back:
			finish();
			break;
		}
	}

	public void sendNewWeibo() {
		String newContent = edit_newWeibo.getText().toString().trim(); // 新微博
		String text_msg = null;

		// Input is trimmed, then checked for emptiness and then for length: "abc" (3 characters)
		// or 141 characters is rejected, while 4 to 140 characters is posted.
		if (StringUtil.isEmpty(newContent)) {
			text_msg = "请输入您要发布的信息！";
		} else {
			if (newContent.length() < 4 || newContent.length() > 140) {
				text_msg = "内容长度应在4~140个字符之间！";
			} else {

				// The toast shows whatever NewWeiBo returns. Resetting pageNumber to 1 makes
				// getWeiboList clear the list and reload it from the first page.
				text_msg = TwitterUtil.NewWeiBo(newContent, "");
				pageNumber = 1;
				noMore = false;
				edit_newWeibo.setText("");
				doInBack();
				InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				View focus = getCurrentFocus();
				// The keyboard is hidden only when some view holds focus.
				if (focus != null)
					mInputMethodManager.hideSoftInputFromWindow(
							focus.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		Toast.makeText(getApplicationContext(), text_msg, Toast.LENGTH_LONG)
				.show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes the mode's own list directly, using the same branches as onCreate.
		if (classid == 4) {
			Intent info = new Intent(this, UserInfoActivity.class);
			info.putExtra("info", list.get(position));
			startActivity(info);
		} else if (classid == 1) {
			Intent weibo = new Intent(this, WebContentActivity.class);
			weibo.putExtra("twitter", twitters.get(position));
			startActivity(weibo);
		} else if (classid == 0) {
			Intent partymeeting = new Intent(this,
					PartyMeetingContentActivity.class);
			partymeeting.putExtra("partymeeting",
					partyMeetings.get(position));
			startActivity(partymeeting);
		} else {
			Intent content = new Intent(this, NewsReadActivity.class);
			content.putExtra("news", userNotes.get(position));
			// Notes mode also passes the title that getData set for class 2 or 3.
			content.putExtra("sign", "getNotice");
			content.putExtra("title", title);
			startActivity(content);
		}
	}
}
