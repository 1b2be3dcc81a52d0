/*
 * Shows one paged list chosen by the "class" extra: classes 0 and 3 list Twitter entries, 1 lists
 * UserInfo follow entries, any other value lists UserNote entries. getData fetches one page
 * through WeiboUtils into the matching list and advances pageNumber, and showData refreshes the
 * adapter. Pull-to-refresh resets the paging state and calls doInBack; onResume calls doInBack
 * when all three lists are empty and UO.TOKEN is not empty. The three lists, pageNumber and noMore
 * are shared by these methods. Item clicks open an entry page, the note's URL or a user page,
 * depending on the class.
 */
package com.torririo.android.dwt.weibo;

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
import com.torririo.android.dwt.initor.AttentionInitor;
import com.torririo.android.dwt.initor.UserNoteInitor;
import com.torririo.android.dwt.initor.WeiboInitor;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.xml.model.Twitter;
import com.torririo.android.dwt.xml.model.UserInfo;
import com.torririo.android.dwt.xml.model.UserNote;

import java.util.ArrayList;
import java.util.List;

/**
 * 微博页面
 */
public class WeiboTabsActivity extends BA3 implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	private MiwListView listview;
	private MiwAdapter adapter;// listView数据适配器
	/**
	 * Overwritten in onCreate from the "class" extra; Bundle.getInt yields 0 when the extra is
	 * absent.
	 */
	private int classid = 1;
	private int pageSize = 10;
	/**
	 * One-based number of the next page to request; raised only after a non-empty page arrives.
	 */
	private int pageNumber = 1;
	private String userId = "";
	/**
	 * Source code passed to getWeiboList: "0" by default, "1" when a userId extra is present, and
	 * set to "4" in getData for class 0.
	 */
	private String type = "0";
	private String isTopic = "";
	private List<Twitter> twitters = new ArrayList<Twitter>();// 数据集
	private IInitor weiboIInitor = new WeiboInitor(this);
	private TextView weibotitle;
	private List<UserNote> userNotes = new ArrayList<UserNote>();// 数据集
	private IInitor usernoteIInitor = new UserNoteInitor(this);
	private IInitor attIInitor = new AttentionInitor(this);
	private List<UserInfo> attentions = new ArrayList<UserInfo>();// 数据集

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edu_layout);

		// The launching intent must carry extras, since getExtras() is used without a null check.
		classid = getIntent().getExtras().getInt("class");
		// Only a default branch exists, so every class runs the same setup.
		switch (classid) {
		default:
			// 标题
			weibotitle = (TextView) findViewById(R.id.news_title);
			weibotitle.setText(getIntent().getExtras().getString("title"));
			// 返回按钮
			Button btn_Back = (Button)findViewById(R.id.btn_Back);
			btn_Back.setOnClickListener(this);
			// ListView的初始化设置
			listview = (MiwListView) findViewById(R.id.listview_edu);
			
			// The adapter wraps the same list that getData fills for this class.
			if(classid==3||classid==0){
				type = "0";// 微博-4、我的微博-0
				adapter = new MiwAdapter(weiboIInitor, twitters, "");
			}else if(classid==1){
				adapter = new MiwAdapter(attIInitor, attentions, "");
			}else{
				adapter = new MiwAdapter(usernoteIInitor, userNotes, "");
			}
			isTopic = getIntent().getExtras().getString("topic");
			// A userId extra selects another user's entries; getData later replaces an empty
			// userId with UO.USERID.
			if (getIntent().getExtras().getString("userId") != null) {
				userId = getIntent().getExtras().getString("userId");
				type = "1";// 他人微博
			}
	
			listview.setAdapter(adapter);
			listview.setonRefreshListener(refreshListener);// 设置下拉刷新接口
			listview.setOnScrollListener(new MorePageLisenter(this));// 设置滚屏加载更多
			listview.setOnItemClickListener(this);
			break;
		}
	}

	@Override
	public Object getData(Object... params) {
		if ("".equals(userId) || userId == null) {
			userId = UO.USERID;
		}
		switch (classid) {
		case 0:
			type = "4";// 微博-4、我的微博-0
			getWeiboList(type, isTopic);
			break;
		case 1:// 关注
			// "fans" maps to source "0"; any other value, including a missing extra, maps to "1".
			String t = getIntent().getExtras().getString("attType");
			if("fans".equals(t)){
				t = "0";
			}else{
				t = "1";
			}
			getAttentionList(t);
			break;
		case 2:
			getUserNoteList();
			break;
		// Class 3 keeps the type set in onCreate: "0", or "1" when a userId was given.
		case 3:
			getWeiboList(type, isTopic);
		}

		// Results are written into the list fields, so the return value carries nothing.
		return null;
	}

	@Override
	public void showData(Object data) {
		adapter.notifyDataSetChanged();
		// page is set to 1 by pull-to-refresh, so only a refresh ends the pull-down indicator
		// here.
		if (page == 1) {
			listview.onRefreshComplete();
		}

	}

	/**
	 * 获取微博列表
	 */
	private void getWeiboList(String dateSource, String topic) {
		List<Twitter> twt = new ArrayList<Twitter>();
		// A non-empty topic extra takes precedence; the topic request uses neither userId nor
		// dateSource.
		if (!"".equals(isTopic) && isTopic != null) {
			// 获取话题数据
			twt.addAll(WeiboUtils.getTopicTwitterList(topic, pageSize,
					pageNumber));
		} else {
			// 获取微博数据
			twt.addAll(WeiboUtils.getWeiboList(userId, dateSource, pageSize,
					pageNumber));
		}
		// A short page ends further loading, e.g. 7 entries for a page size of 10 sets noMore;
		// only onRefresh clears it.
		if (twt.size() < pageSize) {
			noMore = true;
		}
		if (twt.size() > 0) {
			// 获取原博信息
			for (Twitter twitter : twt) {
				if ("1".equals(twitter.getOPType())) {
					String TwitterID = twitter.getSourceTID();
					twitter.setPreTwitter(WeiboUtils.getSingleWeibo(TwitterID));
				}
			}
			// Page 1 replaces the list and later pages append; an empty result changes neither
			// list nor pageNumber.
			if (pageNumber == 1) {
				twitters.clear();
			}
			twitters.addAll(twt);
			pageNumber++;
		}
	}

	/**
	 * 校内通知
	 */
	private void getUserNoteList() {
		List<UserNote> userNoteList = new ArrayList<UserNote>();
		// Requests 20 notes per page but compares with pageSize 10, so noMore is set only when
		// fewer than 10 arrive.
		userNoteList.addAll(WeiboUtils.getUserNote(20, pageNumber));
		if (userNoteList.size() < pageSize) {
			noMore = true;
		}
		if (userNoteList.size() > 0) {
			if (pageNumber == 1) {
				userNotes.clear();
			}
			userNotes.addAll(userNoteList);
			pageNumber++;
		}
	}
	/**
	 * 关注
	 */
	private void getAttentionList(String dateSource) {
		List<UserInfo> attList = new ArrayList<UserInfo>();
		attList.addAll(WeiboUtils.getAttentionList(dateSource,userId, pageSize, pageNumber));
		if (attList.size() < pageSize) {
			noMore = true;
		}
		if (attList.size() > 0) {
			if (pageNumber == 1) {
				attentions.clear();
			}
			attentions.addAll(attList);
			pageNumber++;
		}
	}

	/**
	 * 列表下拉刷新事件
	 */
	private MiwListView.OnRefreshListener refreshListener = new MiwListView.OnRefreshListener() {

		@Override
		public void onRefresh() {
			// Resetting before doInBack makes the next fetch request page 1 and replace the list.
			page = 1;
			pageNumber = 1;
			noMore = false;
			doInBack();
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Starts the first load only while all three lists are empty and a token exists.
		if (twitters.size() == 0 && !"".equals(UO.TOKEN) && userNotes.size()==0&&attentions.size()==0)
			doInBack();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:// 返回按钮
			finish();
			break;

		default:
			break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(classid==3||classid==0){
			// 跳转微博内容页面
			Intent weibo = new Intent(this, WebContentActivity.class);
			// position indexes the list that backs this class's adapter.
			weibo.putExtra("twitter", twitters.get(position));
			startActivity(weibo);
		}else if(classid==2){
			// Notes are opened with an ACTION_VIEW intent for their URL, leaving the choice of
			// handler to the system.
			Intent note = new Intent(Intent.ACTION_VIEW, Uri.parse(userNotes.get(position).getNoteUrl()));
			startActivity(note);
		}else{
			Intent info = new Intent(this,UserInfoActivity.class);
			info.putExtra("info", attentions.get(position));
			startActivity(info);
		}

	}

}
