/*
 * Shows a paged list of weibo users for the logged-in account (fans, followed users, a chosen
 * group, or keyword search results) and lets the user switch between them. The fields listType,
 * concernstype and groupid pick the source, and every switch resets pageNo to 1 and calls
 * doInBack. getData fetches one page through BuildList, which advances pageNo, and merges it into
 * userInfos, the list the adapter displays; showData then tells the adapter to redraw. A group
 * popup built once in showWindow, or a result returned to onActivityResult, feeds the same
 * switching path.
 */
package com.torririo.android.dwt.weibo;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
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
import com.torririo.android.dwt.initor.WeiboUserInitor;
import com.torririo.android.dwt.utils.ScreenTools;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.initor.UserRelationInitor;
import com.torririo.android.dwt.weibo.model.TwitterGroup;
import com.torririo.android.dwt.weibo.util.StringUtil;
import com.torririo.android.dwt.weibo.util.TwitterUtil;
import com.torririo.android.dwt.weibo.util.WeiboConstant;
import com.torririo.android.dwt.weibo.util.onButtonClick;
import com.torririo.android.dwt.xml.model.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TabsFriendsActivity extends BA3 implements View.OnClickListener {

	private Button btn_back, btn_search;
	private EditText edit_search;
	private Button btn_rcontacts;
	private MiwListView list_friends;
	private MiwAdapter adapter;
	private PopupWindow popupWindow;
	private ListView lv_group;
	private String KeyWord;
	IInitor userInitor;
	private View view;
	private List<UserInfo> userInfos = new ArrayList<UserInfo>();
	/**
	 * pageNo is the next page to request: BuildList post-increments it, so after page 1 is fetched
	 * it reads 2. listType 0 means a relation list, 1 means keyword search.
	 */
	private int pageNo = 1, pageSize = 10, listType = 0;
	/**
	 * concernstype "0" is followed users, "1" fans, "2" the group in groupid; the screen opens on
	 * "1".
	 */
	private String concernstype = "1";
	private int groupid = 100014;
	private List<TwitterGroup> groups = new ArrayList<TwitterGroup>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the flag is already in place while the base class runs its
		// own onCreate.
		needLogin = true;
		super.onCreate(savedInstanceState);
		userInitor = new WeiboUserInitor(this, getTempDir());
		setContentView(R.layout.weibo_activity_friends);
		init();
		doInBack();
	}

	public void init() {
		_tips = "正在获取信息 请稍后...";
		btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(new onButtonClick());
		// 信息联系人
		btn_rcontacts = (Button) findViewById(R.id.btn_Rcontacts);
		btn_rcontacts.setOnClickListener(this);

		edit_search = (EditText) findViewById(R.id.edit_search);
		btn_search = (Button) findViewById(R.id.btn_search);
		btn_search.setOnClickListener(this);

		list_friends = (MiwListView) findViewById(R.id.list_friends);
		adapter = new MiwAdapter(new UserRelationInitor(this, getTempDir()),
				userInfos, "friends");
		list_friends.setAdapter(adapter);
		list_friends.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(TabsFriendsActivity.this,
						UserInfoActivity.class);
				intent.putExtra("userinfo",
						(Serializable) userInfos.get(position));
				intent.putExtra("info",
						(Serializable) userInfos.get(position));
				startActivity(intent);
			}
		});
		list_friends.setonRefreshListener(refreshListener);
		list_friends.setOnScrollListener(new MorePageLisenter(this));
	}

	/**
	 * Pull-to-refresh keeps the current listType and source and only rewinds paging: pageNo back
	 * to 1 makes the next fetch replace userInfos instead of appending, and clearing noMore lets
	 * further pages load again.
	 */
	private MiwListView.OnRefreshListener refreshListener = new MiwListView.OnRefreshListener() {
		@Override
		public void onRefresh() {
			TabsFriendsActivity.this.page = 1;
			TabsFriendsActivity.this.pageNo = 1;
			TabsFriendsActivity.this.noMore = false;
			TabsFriendsActivity.this.doInBack();
		}
	};

	/**
	 * 获取联系人信息
	 */
	@Override
	public Object getData(Object... params) {
		List<UserInfo> list = new ArrayList<UserInfo>();
		list = BuildList(listType);// 粉丝、关注等信息获取
		// pageNo was already advanced by BuildList, so 2 here means page 1 was just fetched: after
		// a refresh, page 1 arrives, pageNo becomes 2, and the old rows are dropped before the new
		// ones are added; later pages see 3, 4 and so on, and append.
		if (pageNo == 2) {
			userInfos.clear();
		}
		// A short page (fewer than pageSize, 10 rows) marks the end, so scrolling stops asking for
		// more.
		if (list.size() < pageSize)
			noMore = true;
		userInfos.addAll(list);
		// Results go into userInfos directly; nothing is passed back through the return value.
		return null;
	}

	/**
	 * 关注群组获取
	 * 
	 * @param listType
	 *            用户（关注 列表 粉丝列表） 搜索 组
	 * @return 用户列表
	 */
	public List<UserInfo> BuildList(int listType) {
		List<UserInfo> list2 = new ArrayList<UserInfo>();
		switch (listType) {
		// 不同的关注
		case 0:
		// 获取关注、粉丝或分组联系人

			System.out.println("groupid-------------->>" + groupid);
			// pageNo++ requests the current page and leaves pageNo pointing at the next one, which
			// getData relies on.
			list2 = WeiboUtils.getFunsOrConAndGroup(UO.USERID, concernstype,
					groupid, pageSize, pageNo++);
			// Followed users are also mirrored into the shared WeiboConstant.Concerns list:
			// replaced when page 1 arrives, extended on later pages, left as is when a page comes
			// back empty.
			if (concernstype.equals("0")) {// 关注
				if (list2.size() > 0) {
					if (pageNo == 2) {
						WeiboConstant.Concerns.clear();
					}
					WeiboConstant.Concerns.addAll(list2);
				}
			}

			break;
		case 1:

			// Search asks for 30 rows per page with the trimmed keyword set in onClick.
			list2 = TwitterUtil.GetSearchlist(KeyWord, pageNo++, 30);
			break;
		default:
			break;
		}
		return list2;
	}

	@Override
	public void showData(Object data) {
		adapter.notifyDataSetChanged();
		// page is the inherited counter that refresh resets to 1; only then is the pull-to-refresh
		// header closed.
		if (page == 1)//第一页刷新完成
			list_friends.onRefreshComplete();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A returned group name relabels the selector button; result codes -2 and -3 match the
		// popup's followed and fans entries.
		if (data != null) {
			btn_rcontacts.setText(data.getStringExtra("groupname"));
		}
		if (resultCode == -2) {
			System.out.println("我关注的人");
			pageNo = 1;
			listType = 0;
			concernstype = "0";
			doInBack();
		}
		if (resultCode == -3) {
			System.out.println("我的粉丝");
			pageNo = 1;
			listType = 0;
			concernstype = "1";
			doInBack();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Rcontacts:
			ScreenTools.setButtonArrowUp(this, btn_rcontacts);
			showWindow(v);
			break;
		case R.id.btn_details:
			System.out.println("发私信");
			break;
		case R.id.btn_search:
			KeyWord = edit_search.getText().toString().trim();
			// An empty keyword leaves the current list untouched and only shows a hint.
			if (!StringUtil.isEmpty(KeyWord)) {
				pageNo = 1;
				listType = 1;// 搜索
				_tips = "正在获取你要的信息 请稍后...";
				// Clearing here empties the screen at once, before the first search page is
				// loaded.
				userInfos.clear();
				doInBack();
			} else {

				Toast.makeText(getApplicationContext(), "请输入你要搜索的信息",
						Toast.LENGTH_LONG).show();
			}

			break;
		default:
			break;
		}
	}

	private void showWindow(View parent) {
		// The popup and its group list are built only once per activity; later calls reuse them.
		if (popupWindow == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(R.layout.poupwindow, null);
			// 分组未缓存时从服务器获取
			List<TwitterGroup> listgroups = new ArrayList<TwitterGroup>();
			// Groups come from the static WeiboConstant.listgroup cache and are fetched from the
			// server only when it is empty and a token exists, so screens share one copy.
			if (WeiboConstant.listgroup.size() <= 0 && UO.TOKEN != null) {
				listgroups = WeiboUtils.GetTwitterGroup(UO.TOKEN, UO.USERID);
				WeiboConstant.listgroup.addAll(listgroups);
			}
			// Two fixed entries with ids -2 and -3 precede the real groups; getGroupweibo treats
			// these ids as followed and fans.
			groups.add(new TwitterGroup(-2, "我关注的", 0));
			groups.add(new TwitterGroup(-3, "我的粉丝", 0));
			groups.addAll(WeiboConstant.listgroup);
			lv_group = (ListView) view.findViewById(R.id.poupwindow_listview);
			MiwAdapter viewAdapter = new MiwAdapter(userInitor, groups,
					"whiteGroups");
			lv_group.setAdapter(viewAdapter);
			popupWindow = new PopupWindow(view, 260,
					LayoutParams.WRAP_CONTENT);
		}
		popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
		popupWindow.setOutsideTouchable(true); // 设置PopupWindow外部可点击
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		int ypos = ScreenTools.dip2px(this, 8);
		// Centers the popup under the button and lifts it 8dp: with a 400px button and the 260px
		// popup the x offset is 200 - 130 = 70.
		popupWindow.showAsDropDown(parent, parent.getWidth() / 2
				- popupWindow.getWidth() / 2, -ypos);

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				ScreenTools.setButtonArrowDown(TabsFriendsActivity.this,
						btn_rcontacts);
			}
		});
		lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				// position indexes groups directly, since the popup list shows groups in the same
				// order.
				btn_rcontacts.setText(groups.get(position).getGroupName());
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				btn_rcontacts.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.btn_udarrow_normal, 0);
				getGroupweibo(groups.get(position).getGroupID());
			}
		});

	}

	public void getGroupweibo(int checkgroupid) {
		// Every branch restarts at page 1 so getData replaces the current rows; any id other than
		// -2 or -3 is a real group, loaded with concernstype "2".
		switch (checkgroupid) {
		case -2:
			pageNo = 1;
			listType = 0;
			concernstype = "0";
			break;
		case -3:
			pageNo = 1;
			listType = 0;
			concernstype = "1";
			break;
		default:
			pageNo = 1;
			listType = 0;
			groupid = checkgroupid;
			concernstype = "2";
			break;
		}
		doInBack();
	}
}
