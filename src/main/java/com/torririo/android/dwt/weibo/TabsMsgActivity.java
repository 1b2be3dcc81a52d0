/*
 * Shows one of four message lists in a single MiwListView, chosen by the top tab buttons: @我的微博
 * and 我的评论 (both Twitter items sharing one adapter and list), 我的私信 mails, and 消息通知 notifications.
 * The field listtype records the active tab and steers getData, showData and item clicks, while
 * pageNo is the shared page counter that each Build method post-increments. A tab click or
 * pull-to-refresh resets pageNo to 1 and calls doInBack. getData fetches one page and appends it,
 * clearing the lists when that page was page 1, and showData notifies the adapter for the active
 * tab.
 */
package com.torririo.android.dwt.weibo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.initor.MailInitor;
import com.torririo.android.dwt.weibo.initor.MsglistInitor;
import com.torririo.android.dwt.weibo.initor.TwitterInitor;
import com.torririo.android.dwt.weibo.model.UserMail;
import com.torririo.android.dwt.weibo.util.onButtonClick;
import com.torririo.android.dwt.xml.model.Twitter;
import com.torririo.android.dwt.xml.model.UserNote;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页面：@我的微博、我的评论、我的私信和消息通知
 * 通过顶部的Tab切换显示的列表
 *
 */
public class TabsMsgActivity extends BA3 implements View.OnClickListener {

	private Button  btn_referredme,btn_mycomment,btn_mail,btn_msgList;//顶部tab按钮
	private MiwAdapter adaptertwitter;
	private MiwAdapter adaptermail;
	private MiwAdapter adaptermsg;
	private MiwListView listView;
	private Button btn_back;//返回按钮
	/**
	 * Backing list for adaptertwitter, used by both listtype 0 and 1, so switching between those
	 * two tabs relies on the page-1 clear in getData to drop the other tab's items.
	 */
	private List<Twitter> listitems = new ArrayList<Twitter>();
	private List<UserNote> listmsgitems = new ArrayList<UserNote>();
	private List<UserMail> listmailitems = new ArrayList<UserMail>();
	private TextView autoTextView;
	private View viewautotop;
	/**
	 * After every Build call this is one past the page just requested, so the value 2 means page 1
	 * was just loaded.
	 */
	int pageNo = 1;//翻页参数
	private int listtype = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibo_activity_msg);
		init();
		// The first load runs with listtype 0 and pageNo 1, matching the "@我的微博" header text set
		// in init.
		doInBack();
	}
	public void init(){
		_title = "稍候";
		_tips = "正在获数据...";
		btn_back = (Button) this.findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(new onButtonClick());
		//顶部
		viewautotop = LayoutInflater.from(this).inflate(R.layout.item_auto_top, null);
	    autoTextView = (TextView)viewautotop.findViewById(R.id.txt_auto);
	    autoTextView.setText("@我的微博");
		//顶部tab
		btn_referredme=(Button)findViewById(R.id.btn_referredme);
		btn_referredme.setOnClickListener(this);

		btn_mycomment=(Button)findViewById(R.id.btn_mycomment);
		btn_mycomment.setOnClickListener(this);

		btn_msgList=(Button)findViewById(R.id.btn_msgList);
		btn_msgList.setOnClickListener(this);

		btn_mail=(Button)findViewById(R.id.btn_mail);
		btn_mail.setOnClickListener(this);
		// The three adapters are built once and onClick swaps them into listView; each keeps its
		// own backing list between swaps.
		adaptertwitter = new MiwAdapter(new TwitterInitor(this, getTempDir()), listitems, "");
		adaptermail = new MiwAdapter(new MailInitor(this, getTempDir()), listmailitems, "");
		adaptermsg = new MiwAdapter(new MsglistInitor(this), listmsgitems, "");
		listView = (MiwListView) this.findViewById(R.id.lv_msg);
		listView.addHeaderView(viewautotop);
		viewautotop.setFocusable(true);
		listView.setonRefreshListener(new MiwListView.OnRefreshListener() {
			public void onRefresh() {
				refreshweibo();
			}
		});
		listView.setOnScrollListener(new MorePageLisenter(this));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// Position 0 is the header view, so data rows start at position 1, hence the
				// position - 1 below.
				if (position < 1) {
					return;
				}
				switch (listtype) {
					case 0:
					case 1:
						showDetail(listitems.get(position - 1),"webcontent");
						break;
					case 2:
						showDetail(listmailitems.get(position-1),"webmail");
						break;
					case 3:
						showDetail(listmsgitems.get(position-1),"webmsg");
						break;
				}
			}
		});

		listView.setAdapter(adaptertwitter);
	}
	@Override
	public Object getData(Object... params) {
		// Each list starts empty, so the addAll calls below add nothing for the tabs that are not
		// being loaded.
		List<Twitter> list = new ArrayList<Twitter>();
		List<UserNote> listmsg = new ArrayList<UserNote>();
		List<UserMail> listmail = new ArrayList<UserMail>();
		switch (listtype) {
			case 0:
				list = BuildList(0, 0);
				break;
			case 1:
				list = BuildList(1,0);
				break;
			case 2:
				listmail = BuildMail();
				break;
			case 3:
				listmsg = BuildMsg();
				break;
		}
		// The Build methods have already incremented pageNo, so 2 here means page 1 was fetched.
		// Starting from 1 after a tab click, page 1 is requested, pageNo becomes 2, the old items
		// are cleared and page 1 is added; the next call requests page 2, leaves 3 and appends.
		// All three lists are cleared, not only the active one.
		if(pageNo == 2){
			listitems.clear();
			listmsgitems.clear();
			listmailitems.clear();
		}
		listitems.addAll(list);
		listmsgitems.addAll(listmsg);
		listmailitems.addAll(listmail);
		return null;
	}
	/**
	 *  返回微博列表对象
	 *  listType 0 为@我的微博 1 为我的评论
	 */
	public List<Twitter> BuildList(int listType, int id) {
		List<Twitter> list = new ArrayList<Twitter>();
		//@我的微博数据为：2
		if (listType == 0) {
			// The post-increment sends the current page and then advances the shared counter for
			// the next load.
			list = WeiboUtils.BlogRequest(UO.TOKEN, UO.USERID, "2", 0, pageNo++);
		}
		//评论自己的微博数据为：3
		if (listType == 1) {
			list = WeiboUtils.BlogRequest(UO.TOKEN, UO.USERID, "3", 0, pageNo++);
		}

		return list;
	}

	public List<UserNote> BuildMsg() {
		List<UserNote> list = new ArrayList<UserNote>();
		//消息通知
		list = WeiboUtils.GetNews(UO.TOKEN, UO.USERID, 20, pageNo++);
		return list;
	}
	public List<UserMail> BuildMail() {
		List<UserMail> list = new ArrayList<UserMail>();
		//私信
		list = WeiboUtils.MaliRequest(0, 0,  10, pageNo++);
		return list;
	}
	@Override
	public void showData(Object param) {
		switch (listtype) {
			case 0:
			case 1:
				adaptertwitter.notifyDataSetChanged();
				break;
			case 2:
				adaptermail.notifyDataSetChanged();
				break;
			case 3:
				adaptermsg.notifyDataSetChanged();
				break;
		}
		// Only a first-page load ends the pull-to-refresh state.
		if(pageNo ==2){
			listView.onRefreshComplete();
		}
		// Example: if PubData.maxPageNo is 3, fetching page 4 leaves pageNo at 5, which is above
		// 4, so the last-page toast shows; the pageNo > 2 test keeps it off a first-page load.
		if(pageNo > PubData.maxPageNo+1  && pageNo > 2){
			Toast.makeText(getApplicationContext(), "已到最后一页！", Toast.LENGTH_LONG).show();
		}

	}
	/**
	 打开微博、私信或消息通知的详细内容。
	 */
	public void showDetail(Object object,String method) {
		// The method string picks the target: Twitter and UserMail items go to their detail
		// activities as extras, while a UserNote replaces the intent with an ACTION_VIEW on its
		// note URL.
		Intent intent = new Intent();
		if(method=="webcontent"){
			intent.setClass(this, WebContentActivity.class);
			intent.putExtra("twitter",((Twitter) object));
		}
		if(method=="webmail"){
			intent.setClass(this, MailContentActivity.class);
			intent.putExtra("usermail",((UserMail) object));

		}
		if(method=="webmsg"){
			String link = ((UserNote)object).getNoteUrl();
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));

		}
		startActivity(intent);
	}

	/**
	 * 按钮监听动作
	 */
	@Override
	public void onClick(View v) {
		// Every tab click restarts at page 1, so the following load replaces the list contents
		// instead of appending to them.
		pageNo = 1;
		switch (v.getId()) {
			//@我的微博
			case R.id.btn_referredme:
				autoTextView.setText("@我的微博");
				listtype = 0;
				listView.setAdapter(adaptertwitter);
				doInBack();
				break;
			case R.id.btn_mycomment:
				autoTextView.setText("我的评论");
				// Comments reuse adaptertwitter and listitems; only listtype changes, which
				// selects the other request type in BuildList.
				listtype = 1;
				listView.setAdapter(adaptertwitter);
				doInBack();
				break;
			case R.id.btn_mail:
				autoTextView.setText("我的私信");
				listtype = 2;
				listView.setAdapter(adaptermail);
				doInBack();
				break;
			case R.id.btn_msgList:
				autoTextView.setText("消息通知");
				listtype = 3;
				listView.setAdapter(adaptermsg);
				doInBack();
				break;
		}
	}

	/**
	 * 刷新
	 */
	private void refreshweibo() {
		// listtype is kept, so a refresh reloads page 1 of the tab currently shown.
		_tips = "正在刷新...";
		pageNo = 1;
		doInBack();
	}

}
