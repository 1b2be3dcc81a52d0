/*
 * Shows a paged, pull-to-refresh list of weibo users: the user's followees, fans or one friend
 * group, or keyword search results. getData calls BuildList, which picks the data source from
 * listType and concernstype and advances pageNo. getData then merges the page into userInfos, the
 * list the friends adapter shows, and showData refreshes that adapter. The search button, the
 * group popup, getGroupweibo and onActivityResult each reset pageNo, listType and concernstype
 * before calling doInBack again.
 */
package com.torririo.android.dwt.old.weibo;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.initor.WeiboUserInitor;
import com.torririo.android.dwt.old.utils.ScreenTools;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.initor.UserRelationInitor;
import com.torririo.android.dwt.old.weibo.model.TwitterGroup;
import com.torririo.android.dwt.old.weibo.util.StringUtil;
import com.torririo.android.dwt.old.weibo.util.TwitterUtil;
import com.torririo.android.dwt.old.weibo.util.WeiboConstant;
import com.torririo.android.dwt.old.weibo.util.onButtonClick;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 微博活动Tabs
 */
public class TabsFriendsActivity extends BA3 implements
		android.view.View.OnClickListener {
	private Button btn_back;// 返回
	private Button btn_search;// 搜索按钮
	private EditText edit_search;// 搜索框
	Button btn_rcontacts;
	PopupWindow popupWindow;
	private View view;
	private MiwListView list_friends;// 微博好友列表
	private MiwAdapter adapter;// 好友列表适配器
	IInitor userInitor;
	List<TwitterGroup> twitterGroups;
	private ListView lv_group;
	List<UserInfo> userInfos = new ArrayList<UserInfo>();
	/**
	 * Starts at 1, and BuildList post-increments it on every fetch, so it holds the next page to
	 * request.
	 */
	int pageNo = 1;
	private int pageSize = 10;
	private String KeyWord;
	/**
	 * 0 selects a relation fetch through WeiboUtils, 1 selects a keyword search.
	 */
	private int listType = 0;// 是搜索还是分组
	/**
	 * "0" means fans, "1" followees and "2" the friend group in groupid, as set by getGroupweibo
	 * and onActivityResult.
	 */
	private String concernstype = "1";// 状态
	/**
	 * Passed on every relation fetch; getGroupweibo's default case replaces it.
	 */
	private int groupid = 100014;// 好友分组id

	@Override
	public Object getData(Object... param) {
		List<UserInfo> temp = new ArrayList<UserInfo>();
		// BuildList has already advanced pageNo, so pageNo == 2 below means the first page was
		// just fetched. For example, after a reset to 1, page 1 is requested, pageNo becomes 2 and
		// the old entries are dropped before the new ones are added.
		temp = BuildList(listType);
		if (pageNo == 2)
			userInfos.clear();
		// A page shorter than pageSize (10) sets noMore.
		if (temp.size() < pageSize)
			noMore = true;
		userInfos.addAll(temp);
		return null;
	}

	public List<UserInfo> BuildList(int type) {
		List<UserInfo> t = new ArrayList<UserInfo>();

		switch (type) {
		case 0:
			System.out.println("groupid-------------->>" + groupid);
			t = WeiboUtils.getFunsOrConAndGroup(UO.USERID,
					concernstype, groupid, pageSize, pageNo++);
			// Fan results are also copied into the shared WeiboConstant.Concerns, which is cleared
			// when the first page arrives (pageNo is already 2 here).
			if (concernstype.equals("0") && t.size() > 0) {
				if (pageNo == 2) {
					WeiboConstant.Concerns.clear();
				}
				WeiboConstant.Concerns.addAll(t);

			}
			break;
		case 1:
			// Search requests 30 entries per page and advances pageNo the same way.
			t = TwitterUtil.GetSearchlist(KeyWord, pageNo++, 30);
			break;
		}

		return t;
	}

	Handler handler = new PopupHandler(this);

	List<TwitterGroup> groups = new ArrayList<TwitterGroup>();

	/**
	 * Builds the popup only on the first call. The fixed entries -2 and -3 come first and the
	 * shared group list follows; these ids match the cases in getGroupweibo. twitterGroups seeds
	 * the shared list only when that list is empty and a token is set.
	 */
	final void showWindow(View parent) {
		if (popupWindow == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(R.layout.poupwindow, null);
			if (WeiboConstant.listgroup.size() <= 0
					&& UO.TOKEN != null) {
				WeiboConstant.listgroup.addAll(twitterGroups);
			}
			groups.add(new TwitterGroup(-2, "我关注的", 0));
			groups.add(new TwitterGroup(-3, "我的粉丝", 0));
			groups.addAll(WeiboConstant.listgroup);
			lv_group = (ListView) view.findViewById(R.id.poupwindow_listview);
			MiwAdapter adapter = new MiwAdapter(userInitor, groups,
					"whiteGroups");
			lv_group.setAdapter(adapter);
			// 创建一个PopuWidow对象
			popupWindow = new PopupWindow(view, 260,
					LayoutParams.WRAP_CONTENT);
		}

		// 使其聚集
		popupWindow.setFocusable(true);
		// 设置允许在外点击消失
		popupWindow.setOutsideTouchable(true);

		// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.PopupAnimation);

		// 设置窗口显示的位置
		int px = ScreenTools.dip2px(this, 8);
		// Centres the popup under parent and lifts it by 8dp. For example, a 200px parent and the
		// 260px popup give an x offset of 100 - 130 = -30.
		popupWindow.showAsDropDown(parent, parent.getWidth() / 2
				- popupWindow.getWidth() / 2, -px);
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
		lv_group.setOnItemClickListener(new GroupItemClickListener(this));
	}

	/**
	 * 获取好友分组刷新微博
	 * 
	 * @param groupid
	 */
	public void getGroupweibo(int groupid) {
		// Every branch resets pageNo to 1, so the next getData replaces the list rather than
		// appending to it.
		switch (groupid) {
		case -3:
			pageNo = 1;
			listType = 0;
			// 我的粉丝
			concernstype = "0";
			break;
		case -2:
			// 我的关注
			pageNo = 1;
			listType = 0;
			// 状态=1为关注
			concernstype = "1";
			break;
		default:
			pageNo = 1;
			listType = 0;
			this.groupid = groupid;
			concernstype = "2";
			break;
		}
		doInBack();
	}

	/**
	 * The friends adapter wraps userInfos itself, so data merged by getData appears after
	 * notifyDataSetChanged.
	 */
	public void init() {
		_tips = "正在获取信息 请稍后...";
		btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(new onButtonClick());
		btn_rcontacts = (Button) findViewById(R.id.btn_Rcontacts);
		btn_rcontacts.setOnClickListener(this);

		edit_search = (EditText) findViewById(R.id.edit_search);
		btn_search = (Button) findViewById(R.id.btn_search);
		btn_search.setOnClickListener(this);
		list_friends = (MiwListView) findViewById(R.id.list_friends);
		adapter = new MiwAdapter(new UserRelationInitor(this, getTempDir()),
				userInfos, "friends");
		list_friends.setAdapter(adapter);
		list_friends.setOnItemClickListener(new FriendItemClickListener(this));
		list_friends.setonRefreshListener(refreshListener);
		list_friends.setOnScrollListener(new MorePageLisenter(this));
	}

	private MiwListView.OnRefreshListener refreshListener = new PullRefreshListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		userInitor = new WeiboUserInitor(this, getTempDir());
		setContentView(R.layout.weibo_activity_friends);
		init();
		// The first load uses the field defaults: followees, with groupid 100014.
		doInBack();
	}

	@Override
	public void showData(Object obj) {
		adapter.notifyDataSetChanged();
		// page is the base class's field, not pageNo; the pull-refresh indicator is finished only
		// when page is 1.
		if (page == 1)
			list_friends.onRefreshComplete();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The button label follows the returned groupname whenever data is present, whatever the
		// result code.
		if (data != null) {
			btn_rcontacts.setText(data.getStringExtra("groupname"));
		}
		// Result codes -2 and -3 use the same ids as the popup's fixed entries.
		if (resultCode == -2) {
			// 我关注的人
			System.out.println("我关注的人");
			pageNo = 1;
			listType = 0;
			concernstype = "1";
			doInBack();
		}
		if (resultCode == -3) {
			// 我的粉丝
			System.out.println("我的粉丝");
			pageNo = 1;
			listType = 0;
			concernstype = "0";
			doInBack();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_search:
			KeyWord = edit_search.getText().toString().trim();
			// A non-empty keyword switches to search mode, restarts at page 1 and empties the list
			// at once; an empty one only shows a toast.
			if (!StringUtil.isEmpty(KeyWord)) {
				pageNo = 1;
				// 搜索
				listType = 1;
				_tips = "正在获取你要的信息 请稍后...";
				userInfos.clear();
				doInBack();
			} else {
				Toast.makeText(getApplicationContext(), "请输入你要搜索的信息",
						Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.btn_Rcontacts:
			ScreenTools.setButtonArrowUp(this, btn_rcontacts);
			// 分组
			new Thread(new LoadGroupsTask(this, v)).start();

			break;
		case R.id.btn_details:
			System.out.println("发私信");
			break;
		}
	}

}
