/*
 * Shows one paged list picked by the "class" intent extra: posts for class 0 or 3, followed users
 * or fans for class 1, and system notes for every other class. onCreate binds a MiwAdapter to the
 * matching list. Each get helper fetches one page into a temporary list. It clears its list only
 * when a non-empty first page arrives, appends the page, moves pageNumber forward, and sets noMore
 * when a page comes back short. Pull-to-refresh resets paging and calls doInBack. onResume calls
 * doInBack only while all three lists are empty and UO.TOKEN is not empty.
 */
package com.torririo.android.dwt.old.weibo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.initor.AttentionInitor;
import com.torririo.android.dwt.old.initor.UserNoteInitor;
import com.torririo.android.dwt.old.initor.WeiboInitor;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.xml.model.Twitter;
import com.torririo.android.dwt.old.xml.model.UserInfo;
import com.torririo.android.dwt.old.xml.model.UserNote;

import java.util.ArrayList;
import java.util.List;

public class WeiboTabsActivity extends BA3 implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private MiwAdapter adapter;
	private MiwListView listview;
	/**
	 * Replaced in onCreate by the "class" extra. It picks both the adapter and the branch taken in
	 * getData.
	 */
	private int classid = 1;
	private int pageSize = 10;
	/**
	 * The 1-based page the next fetch asks for. It moves forward only after a non-empty page, so
	 * an empty reply asks for the same page again next time.
	 */
	int pageNumber = 1;
	private String userId = "";
	/**
	 * Starts as "0" and becomes "1" in onCreate when a "userId" extra is given. Class 0 overrides
	 * it with "4" on every load.
	 */
	private String type = "0";
	/**
	 * Holds the "topic" extra. When it is null or empty, posts are fetched by user and type;
	 * otherwise they are fetched by topic.
	 */
	private String isTopic = "";
	private TextView weibotitle;
	/** 微博数据相关 **/
	private List<Twitter> twitters = new ArrayList<Twitter>();
	private IInitor weiboIInitor = new WeiboInitor(this);
	/** 系统消息相关 **/
	private List<UserNote> userNotes = new ArrayList<UserNote>();
	private IInitor usernoteIInitor = new UserNoteInitor(this);
	/** 关注相关 **/
	private IInitor attIInitor = new AttentionInitor(this);
	private List<UserInfo> attentions = new ArrayList<UserInfo>();
	
	
	/**
	 * With pageSize 10, a reply of 7 users sets noMore, appends the 7 and moves pageNumber from 1
	 * to 2. A reply of 0 users sets noMore and changes nothing else.
	 */
	private void getAttentionList(String attType) {
		List<UserInfo> temp = new ArrayList<UserInfo>();
		temp.addAll(WeiboUtils.getAttentionList(attType, userId, pageSize,pageNumber));
		if (temp.size() < pageSize)
			noMore = true;
		if (temp.size() > 0) {
			if (pageNumber == 1)
				attentions.clear();
			attentions.addAll(temp);
			pageNumber += 1;
		}

	}
	/**
	 * 获取系统消息
	 */
	private void getUserNoteList() {
		// Uses the same paging steps as the attention list, but the request passes a fixed count
		// of 20 instead of pageSize.
		List<UserNote> temp = new ArrayList<UserNote>();
		temp.addAll(WeiboUtils.getUserNote(20, pageNumber));
		if (temp.size() < pageSize)
			noMore = true;
		if (temp.size() > 0) {
			if (pageNumber == 1)
				userNotes.clear();
			userNotes.addAll(temp);
			pageNumber += 1;
		}
	}

	/**
	 * 获取微博列表
	 */
	private void getWeiboList(String weiboType, String topic) {
		List<Twitter> temp = new ArrayList<Twitter>();
		// Both callers pass isTopic as topic, so this check on the field and the argument used
		// below agree.
		if ("".equals(isTopic) || null == isTopic) {
			temp.addAll(WeiboUtils.getWeiboList(userId, weiboType, pageSize,
					pageNumber));
		} else {
			temp.addAll(WeiboUtils.getTopicTwitterList(topic, pageNumber,
					pageSize));
		}

		if (temp.size() < pageSize)
			noMore = true;
		if (temp.size() > 0) {
			// Each post whose OPType is "1" gets its source post fetched with one extra call,
			// before the page is merged into the list.
			for (Twitter t : temp) {
				// 先查询
				if ("1".equals(t.getOPType())) {
					t.setPreTwitter(WeiboUtils.getSingleWeibo(t.getSourceTID()));
				}
			}
			// The list is cleared only after a non-empty first page, so a refresh that returns
			// nothing leaves the old rows on screen.
			if (pageNumber == 1)
				twitters.clear();
			twitters.addAll(temp);
			pageNumber += 1;
		}
	}
	
	@Override
	public Object getData(Object... Params) {
		// When no userId was passed, it falls back to UO.USERID.
		if ("".equals(userId) || null == userId) {
			userId = UO.USERID;
		}
		// Class 3 keeps the type chosen in onCreate ("0", or "1" with a userId extra). Class 0
		// always loads type "4". Classes outside 0 to 3 fetch nothing here.
		switch (classid) {
		case 0:
			type = "4";
			getWeiboList(type, isTopic);
			break;
		case 1:
			String attType = "1";
			Intent i = getIntent();
			// The intent is read again on every load. "fans" maps to "0"; any other value,
			// including a missing one, keeps "1".
			String tp = i.getExtras().getString("attType");
			if("fans".equals(tp)){
				attType = "0";
				
			}
			getAttentionList(attType);
			break;
		case 2:
			getUserNoteList();
			break;
		case 3:
			getWeiboList(type, isTopic);
			break;
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:

			finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edu_layout);
		Intent i = getIntent();
		classid = i.getExtras().getInt("class");
		// The switch has only a default branch, so every class value goes through the same setup.
		switch (classid) {
		default:
			weibotitle = (TextView) findViewById(R.id.news_title);
			weibotitle.setText(i.getExtras().getString("title"));

			Button back = (Button) findViewById(R.id.btn_Back);
			back.setOnClickListener(this);

			listview = (MiwListView) findViewById(R.id.listview_edu);
			
			if (classid == 3 || classid == 0) {
				type = "0";
				adapter = new MiwAdapter(weiboIInitor, twitters, "");
			}else if(classid == 1){
				adapter = new MiwAdapter(attIInitor, attentions, "");
			}
			else {
				adapter = new MiwAdapter(usernoteIInitor, userNotes, "");
			}
			// This may be null when no "topic" extra exists. getWeiboList treats null the same as
			// empty.
			isTopic = i.getExtras().getString("topic");
			if (i.getExtras().getString("userId") != null) {
				userId = i.getExtras().getString("userId");
				type = "1";
			}
			listview.setAdapter(adapter);
			listview.setonRefreshListener(refreshListener);
			listview.setOnScrollListener(new MorePageLisenter(this));
			listview.setOnItemClickListener(this);
			break;
		}
	}

	private MiwListView.OnRefreshListener refreshListener = new MiwListView.OnRefreshListener() {

		@Override
		public void onRefresh() {
			// Resetting page, pageNumber and noMore makes the next fetch ask for page 1 and clear
			// the list before the new rows are added.
			page = 1;
			pageNumber = 1;
			noMore = false;
			doInBack();
		}

	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// position is used directly as an index into the list that backs the adapter for this
		// class.
		if (classid == 3 || classid == 0) {
			Intent intent = new Intent(this, WebContentActivity.class);
			intent.putExtra("twitter", twitters.get(position));
			startActivity(intent);
		} else if (classid == 2) {
			// Opens the note's URL with the generic VIEW action, so any app that handles that URI
			// can show it.
			Intent viewintent = new Intent("android.intent.action.VIEW", Uri
					.parse(userNotes.get(position).getNoteUrl()));
			startActivity(viewintent);
		} else {
			Intent intent = new Intent(this, UserInfoActivity.class);
			intent.putExtra("info", attentions.get(position));
			startActivity(intent);
			
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loads only while every list is still empty. Coming back to a screen that already holds
		// rows does not fetch again.
		if (twitters.size() == 0 && !"".equals(UO.TOKEN) && userNotes.size() == 0 && attentions.size() == 0) {
			doInBack();
		}
	}

	@Override
	public void showData(Object res) {
		adapter.notifyDataSetChanged();
		// onRefreshComplete is called only when page is 1, which is the state the refresh listener
		// sets.
		if (page == 1) {
			listview.onRefreshComplete();
		}
	}

}
