/*
 * Shows one of five paged lists picked by the "class" intent extra: meetings (0), party weibo (1),
 * briefings (2), notices (3) or branch members (4). onCreate binds one adapter to the matching
 * list, and onResume calls doInBack while every list is still empty. getData then sends the
 * request to the fetch method for that class. Each fetch appends one page to its list and keeps a
 * cursor for the next request: the last item's ID, or a page number for weibo. showData refreshes
 * the adapter, and item clicks open the matching detail activity.
 */
package com.torririo.android.dwt.old.party;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.initor.NewsInfoInitor;
import com.torririo.android.dwt.old.initor.PartyMeetingInitor;
import com.torririo.android.dwt.old.initor.PartyMemberInitor;
import com.torririo.android.dwt.old.initor.WeiboInitor;
import com.torririo.android.dwt.old.news.NewsImageViewActivity;
import com.torririo.android.dwt.old.news.NewsReadActivity;
import com.torririo.android.dwt.old.weibo.UserInfoActivity;
import com.torririo.android.dwt.old.weibo.WebContentActivity;
import com.torririo.android.dwt.old.weibo.WeiboUtils;
import com.torririo.android.dwt.old.weibo.util.StringUtil;
import com.torririo.android.dwt.old.weibo.util.TwitterUtil;
import com.torririo.android.dwt.old.xml.model.GMInfo;
import com.torririo.android.dwt.old.xml.model.NewsInfo;
import com.torririo.android.dwt.old.xml.model.PartyMeeting;
import com.torririo.android.dwt.old.xml.model.Twitter;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容列表Activity
 */
public class PartyTabsActivity extends BA3 implements View.OnClickListener, AdapterView.OnItemClickListener {
	private TextView partytitle;
	//标题
	private String title;
	//条目分类
	private int classid = 1;

	//ListView控件
	private MiwListView listview;

	//ListView的适配器
	private MiwAdapter adapter;

	//党员列表的解析器
	private IInitor initor = new PartyMemberInitor(this);

	/**
	 * 发送微博按钮
	 */
	private Button btn_newWeibo;
	/**
	 * 微博编辑区域
	 */
	private EditText edit_newWeibo;
	/**
	 * 微博输入区域
	 */
	private LinearLayout ll_newWeibo;

	/**
	 * 获取党员列表参数
	 */
	//党员列表中最后一个党员的ID
	int userId = 0;

	/**
	 * 获取活动列表参数
	 */
	//活动列表中最后一个活动的ID
	int partyMeetingId = 0;
	/**
	 * Passed to the member query; nothing shown here ever changes it from empty.
	 */
	private String keyword = "";

	/**
	 * A batch shorter than this sets noMore, e.g. 7 items returned against 10 means no further
	 * pages.
	 */
	private int pageSize = 10;
	/**
	 * Sent to the meeting and news queries; it starts at 2 and showData sets it to 1 once a page-1
	 * load finishes.
	 */
	int dir = 2;

	//通知和简报的ID
	int newsId = 0;

	/**
	 * 微博列表的参数
	 */
	int pageNumber = 1;

	/**
	 * 支部党员列表
	 */
	private List<GMInfo> list = new ArrayList<GMInfo>();
	//获取通知和简报
	List<NewsInfo> userNotes = new ArrayList<NewsInfo>();
	//微博列表
	private List<Twitter> twitters = new ArrayList<Twitter>();
	//获取活动列表
	List<PartyMeeting> partyMeetings = new ArrayList<PartyMeeting>();

	//获取通知和简报的解析器
	private IInitor newsinfoIInitor = new NewsInfoInitor(this);
	//微博列表的解析器
	private IInitor weiboIInitor = new WeiboInitor(this);
	//获取活动列表的解析器
	private IInitor partyMeetingIInitor = new PartyMeetingInitor(this);

	private MiwListView.OnRefreshListener refreshListener = new RefreshListener(this);

	@SuppressLint("HandlerLeak")
	Handler handler = new PartyHandler(this);

	@Override
	public Object getData(Object... params) {
		// Classes 2 and 3 also set title, which onItemClick passes on to NewsReadActivity; the
		// null return is what showData receives.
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

	/**
	 * 获取活动列表
	 */
	private void getPartyMeeting() {
		List<PartyMeeting> list = new ArrayList<PartyMeeting>();
		list.addAll(PTUtils.getPartyMeetingList(pageSize, dir, partyMeetingId));
		// A short batch marks the end; an empty batch leaves the old cursor, so a later call
		// repeats the same request.
		if (list.size() < pageSize) {
			noMore = true;
		}
		if (list.size() > 0) {
			partyMeetings.addAll(list);
		}
		if (partyMeetings.size() > 0) {
			partyMeetingId = partyMeetings.get(partyMeetings.size() - 1).getMeetingID();
		}
	}

	/**
	 * 获取支部党员列表
	 */
	private void getParymembers() {
		List<GMInfo> list = new ArrayList<GMInfo>();
		list.addAll(PTUtils.getParymemberList(userId, keyword, pageSize));
		if (list.size() < pageSize) {
			noMore = true;
		}
		if (list.size() > 0) {
			// A userId of 0 means nothing has been loaded yet, so any earlier list is dropped
			// before adding.
			if (userId == 0) {
				this.list.clear();
			}
			this.list.addAll(list);
		}
		if (this.list.size() > 0) {
			userId = this.list.get(this.list.size() - 1).getUserID();
		}
	}

	/**
	 * 获取通知和简报列表
	 */
	private void getUserNote(int type) {
		List<NewsInfo> list = new ArrayList<NewsInfo>();
		// getData passes type 1 for briefings and 0 for notices; the empty string is the second
		// query argument.
		list.addAll(PTUtils.getNewsInfoList(type, "", pageSize, dir, newsId));
		if (list.size() < pageSize) {
			noMore = true;
		}
		if (list.size() > 0) {
			userNotes.addAll(list);
		}
		if (userNotes.size() > 0) {
			newsId = userNotes.get(userNotes.size() - 1).getNewsID();
		}

	}

	/**
	 * 获取微博列表
	 */
	private void getWeiboList() {
		List<Twitter> list = new ArrayList<Twitter>();
		list.addAll(WeiboUtils.getPartyWeiboList(pageSize, pageNumber));
		if (list.size() < pageSize) {
			noMore = true;
		}
		if (list.size() > 0) {
			for (Twitter twitter : list) {
				// Items with OPType "1" have their source weibo fetched one by one and attached,
				// which costs one more request per such item.
				if ("1".equals(twitter.getOPType())) {
					twitter.setPreTwitter(WeiboUtils.getSingleWeibo(twitter.getSourceTID()));
				}
			}
			// Page 1 replaces the list, so the first load after a post shows fresh data instead of
			// duplicates.
			if (pageNumber == 1) {
				twitters.clear();
			}
			twitters.addAll(list);
		}
		pageNumber++;
	}

	@Override
	public void showData(Object data) {
		adapter.notifyDataSetChanged();
		// page comes from the base class; only a page-1 load ends the pull-to-refresh animation.
		if (page == 1) {
			listview.onRefreshComplete();
			dir = 1;
		}
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
			case R.id.btn_Back:
				finish();
				break;
			case R.id.btn_newWeibo:
				sendNewWeibo();
				break;
			case R.id.eduImage:
				Intent i = new Intent(PartyTabsActivity.this, NewsImageViewActivity.class);
				// The image URL is taken from the view's tag, so a tag-less view would throw a
				// NullPointerException here.
				i.putExtra("imgUrl", v.getTag().toString());
				startActivity(i);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so it already holds true while the base onCreate runs.
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edu_layout);
		// getExtras must not be null; a missing "class" key gives getInt's default of 0, the
		// meeting list.
		classid = getIntent().getExtras().getInt("class");
		partytitle = (TextView) findViewById(R.id.news_title);
		partytitle.setText(getIntent().getExtras().getString("title"));
		((Button) findViewById(R.id.btn_Back)).setOnClickListener(this);
		listview = (MiwListView) findViewById(R.id.listview_edu);
		// Only class 1 shows the weibo input row; 2, 3 and any other value fall to the notes
		// adapter.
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
		// Class 4 clears PubData.CLA and starts loading at once; every instance then adds itself
		// to CLA.
		if (classid == 4) {
			if (PubData.CLA != null || PubData.CLA.size() != 0) {
				PubData.CLA.clear();
			}
			doInBack();
		}
		PubData.CLA.add(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (classid == 4) {
			Intent intent = new Intent(this, UserInfoActivity.class);
			// The click position is used directly as an index into the list for the current class.
			intent.putExtra("info", list.get(position));
			startActivity(intent);
		} else if (classid == 1) {
			Intent i = new Intent(PartyTabsActivity.this, WebContentActivity.class);
			i.putExtra("twitter", twitters.get(position));
			startActivity(i);
		} else if(classid == 0){
			Intent i = new Intent(PartyTabsActivity.this, PartyMeetingContentActivity.class);
			i.putExtra("partymeeting", partyMeetings.get(position));
			startActivity(i);
		} else {
			Intent i = new Intent(PartyTabsActivity.this, NewsReadActivity.class);
			i.putExtra("news", userNotes.get(position));
			// The "getNotice" sign and the title from getData tell the reader screen what kind of
			// item it shows.
			i.putExtra("sign", "getNotice");
			i.putExtra("title", title);
			startActivity(i);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loads only while all four lists are empty, so coming back from a detail screen does not
		// reload.
		if (list.size() == 0 && userNotes.size() == 0 && twitters.size() == 0 && partyMeetings.size() == 0) {
			doInBack();
		}
	}

	/**
	 * 创建新的微博
	 */
	public void sendNewWeibo() {
		// Trimmed text must be 4 to 140 characters; "hi!" (3) is rejected with a toast.
		final String content = edit_newWeibo.getText().toString().trim();
		if (StringUtil.isEmpty(content)) {
			Toast.makeText(getApplicationContext(), "请输入您要发布的信息！", Toast.LENGTH_LONG).show();
		} else if (content.length() < 4 || content.length() > 140) {
			Toast.makeText(getApplicationContext(), "内容长度应在4~140个字符之间！", Toast.LENGTH_LONG).show();
		} else {
			// Paging is reset and the box cleared before the post starts, so the next fetch
			// reloads from page 1.
			pageNumber = 1;
			noMore = false;
			edit_newWeibo.setText("");
			new Thread(new Runnable() {
				@Override
				public void run() {
					// The network post runs on a new thread, and its result reaches the handler as
					// message 100.
					String result = TwitterUtil.NewWeiBo(content, "");
					handler.sendMessage(handler.obtainMessage(100, result));
				}
			}).start();
		}
	}
}
