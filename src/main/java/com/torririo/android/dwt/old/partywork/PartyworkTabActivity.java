/*
 * Shows one of four lists picked by the "class" extra: mails (0), news with id 0 or 1 (1 and 2),
 * or party members (3). onCreate binds a MiwAdapter to the matching list once. getData fills that
 * list by its own paging cursor: newsInfoId for news, userID for members, pageNum for mails.
 * showData refreshes the adapter. The refresh listener resets every cursor and sets dir to 0
 * before calling doInBack. onActivityResult either loads the group list on a separate thread or
 * switches the screen to members of a chosen group.
 */
package com.torririo.android.dwt.old.partywork;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.initor.NewsInfoInitor;
import com.torririo.android.dwt.old.initor.PartyMemberInitor;
import com.torririo.android.dwt.old.news.NewsImageViewActivity;
import com.torririo.android.dwt.old.news.NewsReadActivity;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.MailContentActivity;
import com.torririo.android.dwt.old.weibo.UserInfoActivity;
import com.torririo.android.dwt.old.weibo.WeiboUtils;
import com.torririo.android.dwt.old.weibo.initor.MailInitor;
import com.torririo.android.dwt.old.weibo.model.UserMail;
import com.torririo.android.dwt.old.xml.model.GMInfo;
import com.torririo.android.dwt.old.xml.model.GPInfo;
import com.torririo.android.dwt.old.xml.model.NewsInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 工作室标签页：党代表、新闻列表或站内信列表
 */
public class PartyworkTabActivity extends BA3 implements OnClickListener, OnItemClickListener{
	
	/**组件总体的ListView*/
	private MiwListView listview;
	/**标题*/
	private TextView partyworktitle;
	/**分组按钮*/
	private Button btn_group;
	/**ListView的适配器*/
	private MiwAdapter adapter;
	
	/**
	 * Passed unchanged as the keyword to every fetch; nothing shown changes it from empty.
	 */
	String keyWord="";
	/**
	 * 0 makes news fetches prepend newer items after a refresh; showData sets 1 after a first-page
	 * load so later fetches append; 2 is the initial value and is reset before the group fetch.
	 */
	int dir = 2;
	/** 第一条主题id获取最新 */
	int newsInfoId = 0;
	/**分页 一页的容量*/
	int pageSize = 10;
	/**
	 * Member paging cursor: 0 means start over and replace the list, otherwise it is the last
	 * loaded member's id.
	 */
	int userID = 0;
	int groupID =0;
	/**标记*/
	private int sign = 1;
	/**类别*/
	private int classid = 1;
	/**页数*/
	private int pageNum = 1;
	/**
	 * Filled on a background thread in onActivityResult and handed to the group picker in onClick.
	 */
	List<GPInfo> groupInfos = new ArrayList<GPInfo>();
	/**获得列表初始化器*/
	private IInitor initor = new PartyMemberInitor(this);
	/**列表数据集合*/
	private List<GMInfo> list = new ArrayList<GMInfo>();
	/**新闻列表集合*/
	List<NewsInfo> newsInfos = new ArrayList<NewsInfo>();
	/**站内信列表集合*/
	private List<UserMail> listmails = new ArrayList<UserMail>();
	/**新闻列表信息初始化*/
	private IInitor newsinfoIInitor = new NewsInfoInitor(this);
	/**列表刷新事件监听器*/
	private MiwListView.OnRefreshListener refreshListener = new MiwListView.OnRefreshListener() {
		public void onRefresh() {
			userID = 0;
			page = 1;
			pageNum = 1;
			dir = 0;
			// The newest (first) news id becomes the cursor, so the dir 0 fetch asks for items
			// around it.
			if(newsInfos.size() > 0)
				newsInfoId = newsInfos.get(0).getNewsID();
			noMore = false;
			doInBack();
		}
	};
	/**
	 * 获取新闻列表.
	 * 
	 * @param id
	 *            the id
	 */
	private void getNewsInfo(int id) {
		List<NewsInfo> list =PWUtils.getNewsInfoList(id, keyWord, pageSize, dir, newsInfoId);
		// For example, with pageSize 10 a fetch returning 4 items sets noMore; with dir 0 those 4
		// go to the front.
		if (list.size() < pageSize)
			noMore = true;
		if (list.size() > 0) {
			if (dir == 0)
				newsInfos.addAll(0, list);
			else
				newsInfos.addAll(list);
		}
		// After a prepend the cursor still moves to the last, oldest item, so the next append
		// continues from the end.
		if(newsInfos.size() > 0)
			newsInfoId = newsInfos.get(newsInfos.size() - 1).getNewsID();
	}
	
	private void getParymembers() {
		// Asks for up to 9000 members at once; noMore is still set by comparing against pageSize.
		List<GMInfo> list =PWUtils.getParymemberList(keyWord, 9000, userID, groupID);
		if (list.size() < pageSize)
			noMore = true;
		if (list.size() > 0){
			// A zero cursor marks a fresh load, so old members are cleared only when new ones
			// arrived.
			if (userID == 0){
				this.list.clear();
			}
			this.list.addAll(list);
		}
		if(this.list.size() > 0)
			userID = this.list.get(this.list.size() - 1).getUserID();
	}
	
	public Object getData(Object... params){
		// Always returns null; results are kept in the lists that the adapter reads.
		switch(classid){
		case 0:
			getMails();
			break;
		case 1:
			getNewsInfo(0);
			break;
		case 2:
			getNewsInfo(1);
			break;
		case 3:
			getParymembers();
			break;
		}
		return null;
	}
	
	public void getMails() {
		List<UserMail> list;
		List<UserMail> data = new ArrayList<UserMail>();
		// pageNum is post-incremented in the request, so current keeps the page just asked for;
		// page 1 replaces the old mails.
		int current = pageNum;
		list = WeiboUtils.MaliRequest(0, 0, pageSize, pageNum ++);
		if (list.size() < pageSize)
			noMore = true;
		if (list.size() > 0){
			if (current == 1)
				listmails.clear();
			listmails.addAll(list);
		}
	}
	
	public boolean isLogin() {
		// Copies UO.TOKEN into the inherited TOKEN before the base check runs.
		TOKEN = UO.TOKEN;
		return super.isLogin();
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For this request code the group list is appended on a separate thread and the first
		// group's id becomes groupID.
		if (requestCode == 538051091){
			dir = 2;
			new Thread(new Runnable() {
				public void run() {
					groupInfos.addAll(PWUtils.getGroupList(2, 9, keyWord, pageSize, dir, groupID));
					if (groupInfos.size() > 0)
						groupID = groupInfos.get(0).getGroupId();
				}
			}).start();
		}else {
			userID = 0;
			// Reads the picker's "id" extra, so data and its extras must be present; a nonzero id
			// clears members, and userID 0 makes the next load replace them.
			sign = data.getExtras().getInt("id");
			if (sign != 0)
				list.clear();
			groupID = data.getExtras().getInt("id");
			classid = 3;
		}
	}
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.eduImage:
			intent = new Intent(this, NewsImageViewActivity.class);
			intent.putExtra("imgUrl", v.getTag().toString());
			startActivity(intent);
			break;
		case R.id.btn_more:
			intent = new Intent(this, PartyworkGroupActivity.class);
			intent.putExtra("groupList", (Serializable) groupInfos);
			// Request code 0 sends the result to the else branch of onActivityResult.
			startActivityForResult(intent, 0);
			break;
		case R.id.btn_Back:
			finish();
			break;
		}
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edu_layout);
		Intent intent=getIntent();
		// The launching intent must carry "groupid", "class" and "title" extras.
		groupID=intent.getExtras().getInt("groupid");
		classid=intent.getExtras().getInt("class");
		partyworktitle = (TextView) findViewById(R.id.news_title);
		partyworktitle.setText(getIntent().getExtras().getString("title"));
		// 返回
		((Button) findViewById(R.id.btn_Back)).setOnClickListener(this);
		btn_group = (Button) findViewById(R.id.btn_more);
		btn_group.setVisibility(View.GONE);
		btn_group.setOnClickListener(this);
		// 获取组件
		listview = (MiwListView) findViewById(R.id.listview_edu);
		// The backing list is chosen once here; later classid changes do not rebind the adapter.
		if(classid==3){
			// 将初始器加到列表中
			adapter = new MiwAdapter(initor, list, "");
		}else if(classid==0){
			adapter=new MiwAdapter(new MailInitor(this, getTempDir()),listmails, "");
		}else{
			// 将初始器加到列表中
			adapter = new MiwAdapter(newsinfoIInitor, newsInfos, "");
		}
		listview.setAdapter(adapter);
		// 添加刷新事件监听器
		listview.setonRefreshListener(refreshListener);
		// Member lists get no scroll paging; they rely on the single large request.
		if(classid!=3){
			listview.setOnScrollListener(new MorePageLisenter(this));
		}
		listview.setOnItemClickListener(this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int idx, long id) {
		// 获得列表值项
		if(classid==3){
			// The click position indexes the active list directly.
			final GMInfo gp = list.get(idx);
			Intent intent = new Intent(this, UserInfoActivity.class);
			intent.putExtra("info", gp);
			startActivity(intent);
		}else if(classid==0){
			final UserMail mail = listmails.get(idx);
			Intent intent = new Intent(this, MailContentActivity.class);
			intent.putExtra("usermail", mail);
			startActivity(intent);
		}else{
			// 获得列表值项
			Intent intent = new Intent(this, NewsReadActivity.class);
			intent.putExtra("news", newsInfos.get(idx));
			intent.putExtra("sign", "getNewsInfo");
			startActivity(intent);
		}
	}
	
	protected void onResume() {
		super.onResume();
		int size = classid == 3 ? list.size() : (classid == 0 ? listmails.size() : newsInfos.size());
		// Loads only when the active list is empty and sign is nonzero, so a picker result of 0
		// suppresses the load.
		if (size == 0 && sign != 0)
			doInBack();
	}
	
	public void showData(Object data) {
		adapter.notifyDataSetChanged();
		// A first page ends the pull-to-refresh indicator and switches dir to 1 so later loads
		// append.
		if (page == 1) {
			listview.onRefreshComplete();
			dir = 1;
		}
	}
}
