/*
 * Shows one of three lists picked by the "class" extra: private mails (0), news notices (1 or 2)
 * or party members (3). Each list has its own MiwAdapter initor. Loading starts through doInBack
 * from pull-to-refresh and onResume. getData then passes classid to a fetch method that fills the
 * matching list, and showData notifies the adapter. Paging state lives in fields: pageNum for
 * mails, a userID cursor for members, and newsInfoId with dir for news. A result from the group
 * screen can switch the screen to the member list.
 */
package com.torririo.android.dwt.partywork;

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
import cn.zaltaren.android.base.view.MiwListView.OnRefreshListener;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.initor.NewsInfoInitor;
import com.torririo.android.dwt.initor.PartyMemberInitor;
import com.torririo.android.dwt.news.NewsImageViewActivity;
import com.torririo.android.dwt.news.NewsReadActivity;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.MailContentActivity;
import com.torririo.android.dwt.weibo.UserInfoActivity;
import com.torririo.android.dwt.weibo.WeiboUtils;
import com.torririo.android.dwt.weibo.initor.MailInitor;
import com.torririo.android.dwt.weibo.model.UserMail;
import com.torririo.android.dwt.xml.model.GMInfo;
import com.torririo.android.dwt.xml.model.GPInfo;
import com.torririo.android.dwt.xml.model.NewsInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * tab 
 * 
 *
 */
public class PartyworkTabActivity extends BA3 implements
		OnItemClickListener, OnClickListener {

	private Button btn_group;
	private TextView partyworktitle;
	private MiwAdapter adapter;
	private MiwListView listview;
	private String keyWord = "";
	/**
	 * Passed to the news query together with newsInfoId. Refresh sets it to 0, which makes new
	 * rows go to the front. showData sets it to 1 after a first page. 2 is the starting value.
	 */
	private int dir = 2;
	/**
	 * Cursor for news paging. After each fetch it holds the last item's id. On refresh it is
	 * seeded with the first item's id.
	 */
	private int newsInfoId = 0;
	private int pageSize = 10;
	/**
	 * Cursor for member paging. 0 means a fresh load, which clears the list before adding rows.
	 */
	private int userID = 0;
	private int groupID = 0;
	/**
	 * onResume only reloads while this is nonzero. The group-screen result overwrites it.
	 */
	private int sign = 1;
	private int classid = 1;
	private int pageNum = 1;
	List<GPInfo> groupInfos = new ArrayList<GPInfo>();
	
	private IInitor initor = new PartyMemberInitor(this);
	private List<GMInfo> list = new ArrayList<GMInfo>(); //党员列表
	private List<NewsInfo> newsInfos = new ArrayList<NewsInfo>(); //通知文件List
	private List<UserMail> listmails = new ArrayList<UserMail>(); //私信留言
	private IInitor newsinfoIInitor = new NewsInfoInitor(this); 

	private OnRefreshListener refreshListener = new OnRefreshListener() {
		@Override
		public void onRefresh() {
			// Resets every cursor so the next load starts over. The news cursor is anchored at the
			// top row so the dir 0 query prepends.
			userID = 0;
			page = 1;
			pageNum = 1;
			dir = 0;
			if(newsInfos.size()>0){
				newsInfoId = newsInfos.get(0).getNewsID();
			}
			noMore = false;
			doInBack();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edu_layout);
		// Requires the launching intent to carry extras. getInt gives 0 for any missing key.
		groupID = getIntent().getExtras().getInt("groupid");
		classid = getIntent().getExtras().getInt("class");
		
		partyworktitle = (TextView) findViewById(R.id.news_title);
		partyworktitle.setText(getIntent().getExtras().getString("title"));
		
		
		Button btn_Back = (Button) this.findViewById(R.id.btn_Back);
		btn_Back.setOnClickListener(this);
		
		btn_group= (Button) this.findViewById(R.id.btn_more);
		btn_group.setVisibility(View.GONE);
		btn_group.setOnClickListener(this);
		
		listview = (MiwListView) this.findViewById(R.id.listview_edu);
		// Type 3 gets no scroll listener, because members arrive in one request capped at 9000.
		if (classid == 3) {
			adapter = new MiwAdapter(initor, list, "");
		} else if (classid == 0) {
			adapter = new MiwAdapter(new MailInitor(
					PartyworkTabActivity.this, getTempDir()), listmails,
					"");
		} else {
			adapter = new MiwAdapter(newsinfoIInitor, newsInfos, "");
		}
		listview.setAdapter(adapter);
		listview.setonRefreshListener(refreshListener);
		if(classid!=3){
			listview.setOnScrollListener(new MorePageLisenter(this));
		}
		listview.setOnItemClickListener(this);
	}
	
	@Override
	public boolean isLogin() {
		// Copies the shared token before the base class checks login.
		TOKEN = UO.TOKEN;
		return super.isLogin();
	}

	@Override
	public Object getData(Object... params) {
		switch (classid) {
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
		default:
			break;
		}
		return null;
	}

	@Override
	public void showData(Object data) {
		adapter.notifyDataSetChanged();
		// Page 1 means a first load or a refresh. Setting dir to 1 stops the refresh spinner's
		// later loads from prepending.
		if (page == 1) {
			listview.onRefreshComplete();
			dir = 1;
		}
	}

	/**
	 * 请求私信列表
	 */
	public void getMails() {
		List<UserMail> tmpInfos = new ArrayList<UserMail>();
		// Post-increment: the first call requests page 1 and leaves pageNum at 2.
		int requestPage = pageNum++;
		tmpInfos = WeiboUtils.MaliRequest(0, 0, pageSize,requestPage);
		// A page shorter than pageSize, for example 7 of 10, marks the end for paging.
		if (tmpInfos.size() < pageSize) {
			noMore = true;
		}
		if(tmpInfos.size()>0){
			// The list is only cleared when page 1 returns rows, so an empty refresh keeps the old
			// mails.
			if (requestPage == 1) {
				listmails.clear();
			}
			listmails.addAll(tmpInfos);
		}
	}
	
	/**
	 * 请求党员列表
	 */
	private void getParymembers() {
		List<GMInfo> tmplist = new ArrayList<GMInfo>();
		tmplist.addAll(PWUtils.getParymemberList(keyWord, 9000, userID,
				groupID));
		if (tmplist.size() < pageSize) {
			noMore = true;
		}
		if (tmplist.size() > 0) {
			if (userID == 0) {
				list.clear();
			}
			list.addAll(tmplist);
		}
		if (list.size() > 0) {
			// Advances the cursor to the last member held, so the next request continues after it.
			userID = list.get(list.size() - 1).getUserID();
		}
	}

	private void getNewsInfo(int classType) {
		List<NewsInfo> tmpInfos = new ArrayList<NewsInfo>();
		tmpInfos.addAll(PWUtils.getNewsInfoList(classType, keyWord, pageSize, dir, newsInfoId));
		if(tmpInfos.size()<pageSize){
			noMore = true;
		}
		if(tmpInfos.size()>0){
			// With dir 0 the rows are inserted at the front. For example, 3 new rows before 10 old
			// ones make a 13-item list.
			if (dir == 0) {
				newsInfos.addAll(0, tmpInfos);
			} else {
				newsInfos.addAll(tmpInfos);
			}
		}
		if(newsInfos.size()>0){
			// Always points the cursor at the last item, so a later scroll load continues from the
			// end.
			newsInfoId = newsInfos.get(newsInfos.size()-1).getNewsID();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Counts the list that matches the current classid. A reload happens only when that list
		// is empty.
		int shown = classid == 3 ? list.size() : (classid == 0 ? listmails.size() : newsInfos.size());
		if (shown == 0) {
			if (sign != 0) {
				doInBack();
			}
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.eduImage:
			Intent i = new Intent(this, NewsImageViewActivity.class);
			// The clicked image's tag carries its URL as text.
			i.putExtra("imgUrl", v.getTag().toString());
			startActivity(i);
			break;
		case R.id.btn_Back:
			finish();
			break;
		case R.id.btn_more:
			Intent work = new Intent(this, PartyworkGroupActivity.class);
			work.putExtra("groupList", (Serializable) groupInfos);
			// Request code 0 sends the reply to the else branch of onActivityResult.
			startActivityForResult(work, 0);
			break;
		}
	}

	/**
	 * ListView item单击事件
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		if(classid==3){
			Intent info = new Intent(this,UserInfoActivity.class);
			info.putExtra("info", list.get(arg2));
			startActivity(info);
		}else if (classid == 0) {
			Intent mailIntent = new Intent(PartyworkTabActivity.this, MailContentActivity.class);
			mailIntent.putExtra("usermail", listmails.get(arg2));
			startActivity(mailIntent);
		} else {
			Intent content = new Intent(this, NewsReadActivity.class);
			content.putExtra("news", newsInfos.get(arg2));
			content.putExtra("sign", "getNewsInfo");
			startActivity(content);
		}
	}

	/**
	 * 监听回传数据
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 538051091) {
			dir = 2;
			// Appends groups fetched with dir 2 and takes the first group's id as the current
			// group.
			groupInfos.addAll(PWUtils.getGroupList(2, 9, keyWord, pageSize, dir, groupID));
			if(groupInfos.size()>0){
				groupID = groupInfos.get(0).getGroupId();
			}
		} else {
			userID = 0;
			// Expects a reply intent with an "id" extra. That id becomes both sign and groupID,
			// and a nonzero id empties the member list. classid then becomes 3, so later loads and
			// clicks use members.
			sign = data.getExtras().getInt("id");
			if (sign != 0) {
				list.clear();
			}
			groupID = data.getExtras().getInt("id");
			classid = 3;
		}
	}
}
