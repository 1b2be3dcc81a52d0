/*
 * Shows a paged feed of Twitter items in a pull-to-refresh list, and lets the user switch the
 * source between all posts, their own posts and a chosen group through a popup under the title
 * button. listType, groupid, datasourceid and pageNo are shared state. Click and result handlers
 * set them and call doInBack. getData reads them through BuildList and fetches one page into
 * listitems, and showData tells the adapter over that same list to redraw. Long-pressing a row
 * opens a menu whose actions depend on whether the row's author id matches UO.USERID.
 */
package com.torririo.android.dwt.weibo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.initor.WeiboUserInitor;
import com.torririo.android.dwt.utils.ScreenTools;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.initor.TwitterInitor;
import com.torririo.android.dwt.weibo.model.TwitterGroup;
import com.torririo.android.dwt.weibo.util.WeiboConstant;
import com.torririo.android.dwt.weibo.util.onButtonClick;
import com.torririo.android.dwt.xml.model.Twitter;

import java.util.ArrayList;
import java.util.List;

public class TabsHomeActivity extends BA3 implements View.OnClickListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	private MiwListView listView;
	private BaseAdapter adapter;
	private ListView lv_group;
	/**
	 * Backing list shared with the adapter built in init; getData appends to it in place so the
	 * adapter sees the new rows after notifyDataSetChanged.
	 */
	private List<Twitter> listitems = new ArrayList<Twitter>();
	/**
	 * Next page to request; BuildList sends the current value and then increments it, so after a
	 * first-page fetch this is 2.
	 */
	int pageNo = 1;
	private String fullname;
	private Button userAndGroupButton;
	private PopupWindow popupWindow;
	private View view;
	/**
	 * listType 0 reads the feed chosen by datasourceid, 1 reads the group in groupid; groupid
	 * stays -1 until a group is picked.
	 */
	private int listType = 0, groupid = -1;
	private String datasourceid = "0";
	IInitor userInitor;
	/**
	 * Popup rows: two fixed entries with ids -2 and -3, followed by the cached groups; filled once
	 * when the popup is first built.
	 */
	private List<TwitterGroup> groups = new ArrayList<TwitterGroup>();
	private View footmoer;
	/**
	 * Set on long press and read later by the dialog callbacks, so they always refer to the row
	 * pressed most recently.
	 */
	private String TwitterID, userid;
	private Twitter twitter;

	/**
	 * Restarts paging at page one so the next load replaces the list instead of appending to it.
	 */
	private void refreshweibo() {
		_tips = "正在刷新微博...";
		pageNo = 1;
		doInBack();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flag is already in place while the base class's
		// onCreate runs.
		needLogin = true;
		super.onCreate(savedInstanceState);
		userInitor = new WeiboUserInitor(this, getTempDir());
		setContentView(R.layout.weibo_activity_home);
		doInBack();// 初始化数据
		fullname = prefs.getString("fullname", "");
		init();
	}

	public void init() {
		_title = "稍候";
		_tips = "正在获取微博数据...";
		userAndGroupButton = (Button) findViewById(R.id.btn_userAndGroup);
		userAndGroupButton.setOnClickListener(this);
		userAndGroupButton.setText(fullname + "的微博");
		Button newBlogButton = (Button) findViewById(R.id.btn_newBlog);
		newBlogButton.setOnClickListener(new onButtonClick());
		Button btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(new onButtonClick());
		listView = (MiwListView) findViewById(R.id.lv_weibos);
		listView.setonRefreshListener(new MiwListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshweibo();
			}
		});
		listView.setOnScrollListener(new MorePageLisenter(this));
		// The adapter is given listitems itself, which is why getData mutates that list rather
		// than assigning a new one.
		adapter = new MiwAdapter(new TwitterInitor(this, getTempDir()),
				listitems, "");
		listView.setAdapter(adapter);

		Button btn_sendmsg = (Button) findViewById(R.id.btn_newBlog);
		btn_sendmsg.setOnClickListener(new onButtonClick());
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
	}

	/**
	 * Fetches one page for the current listType and merges it into listitems, returning null
	 * because showData ignores its argument. When pageNo is 2 after the fetch, the page just read
	 * was page one, so old rows are cleared first: refreshweibo sets 1, BuildList asks for page 1
	 * and leaves 2, and the list is replaced. Any other listType fetches nothing and leaves pageNo
	 * unchanged.
	 */
	@Override
	public synchronized Object getData(Object... params) {
		List<Twitter> list = new ArrayList<Twitter>();
		switch (listType) {
		case 0:
			list = BuildList(0, 0);
			break;
		case 1:
			list = BuildList(1, groupid);
			break;
		default:
			break;
		}
		if (pageNo == 2) {
			listitems.clear();
		}
		listitems.addAll(list);
		return null;
	}

	@Override
	public void showData(Object data) {
		adapter.notifyDataSetChanged();
		// pageNo 2 here means page one was just loaded, which ends the pull-to-refresh indicator.
		if (pageNo == 2)
			listView.onRefreshComplete();
		// pageNo is one past the page last fetched; with maxPageNo 3, fetching page 4 leaves
		// pageNo at 5, which is above 4, so the end-of-list toast shows. The pageNo > 2 test keeps
		// it off after a first-page load.
		if (pageNo > PubData.maxPageNo + 1 && pageNo > 2) {
			Toast.makeText(getApplicationContext(), "已到最后一页！", Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Requests page pageNo from the feed chosen by listType and post-increments the field, so each
	 * call moves paging forward by one whether or not the page has rows.
	 */
	public List<Twitter> BuildList(int listType, int id) {
		List<Twitter> list = new ArrayList<Twitter>();
		System.out.println("获取的是listType===" + listType);
		switch (listType) {
		case 0: // 获取微博全部
			list = WeiboUtils.BlogRequest(UO.TOKEN, UO.USERID, datasourceid, 0,
					pageNo++);
			break;
		case 1: // 根据微博组获取微博
			list = WeiboUtils.GropBlogRequest(id, 2, "0", 0, pageNo++, 10);
			break;
		default:
			break;
		}
		return list;
	}

	/**
	 * 显示微博响应页面
	 */
	public void showDetail(Twitter twitter, String method) {
		Intent intent = new Intent();
		// Only the webcontent method gives the intent WebContentActivity as its target and the
		// row's Twitter as an extra.
		if (method == "webcontent") {
			intent.setClass(TabsHomeActivity.this, WebContentActivity.class);
			intent.putExtra("twitter", twitter);
		}
		startActivity(intent);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returned data renames the title button from its groupname extra, before the request
		// code is checked.
		if (data != null) {
			userAndGroupButton.setText(data.getStringExtra("groupname"));
		}
		// This request code resets to the all-posts feed at page one and rebuilds the title from
		// the fullname stored in preferences.
		if (requestCode == 538051091) {
			listType = 0;
			pageNo = 1;
			fullname = prefs.getString("fullname", "");
			userAndGroupButton.setText(fullname + "的微博");
			doInBack();
		} else {
			final Button btn1 = (Button) findViewById(R.id.btn_userAndGroup);

			// A request code equal to the title button's view id restores its down arrow.
			if (requestCode == btn1.getId()) {
				btn1.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.btn_udarrow_normal, 0);// 设置向下箭头
			}
		}
	}

	private void showWindow(View parent) {
		// The popup, its list and groups are built only once, so the two fixed rows are never
		// added twice.
		if (popupWindow == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(R.layout.poupwindow, null);
			// 分组未缓存时从服务器获取
			List<TwitterGroup> listgroups = new ArrayList<TwitterGroup>();
			// Groups come from the server only when the shared static cache is empty and a token
			// exists; otherwise the cached list is reused.
			if (WeiboConstant.listgroup.size() <= 0 && UO.TOKEN != null) {
				listgroups = WeiboUtils.GetTwitterGroup(UO.TOKEN, UO.USERID);
				WeiboConstant.listgroup.addAll(listgroups);
			}
			// The ids -2 and -3 are sentinels that getGroupweibo maps to the all-posts and
			// own-posts feeds.
			groups.add(new TwitterGroup(-2, "全部", 0));
			groups.add(new TwitterGroup(-3, "我发表的微博", 0));
			groups.addAll(WeiboConstant.listgroup);
			lv_group = (ListView) view.findViewById(R.id.poupwindow_listview);
			MiwAdapter viewAdapter = new MiwAdapter(userInitor, groups,
					"whiteGroups");
			lv_group.setAdapter(viewAdapter);
			// Width is a fixed 260 pixels; height follows the content.
			popupWindow = new PopupWindow(view, 260,
					LayoutParams.WRAP_CONTENT);
		}
		popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
		popupWindow.setOutsideTouchable(true); // 设置PopupWindow外部可点击
		// A background drawable is set together with outside touch so that taps outside the popup
		// can dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		int ypos = ScreenTools.dip2px(this, 8);
		// The x offset centres the popup under the button: a 400-pixel button and the 260-pixel
		// popup give 200 - 130 = 70. The negative y offset of 8 dp lifts the popup so it overlaps
		// the button.
		popupWindow.showAsDropDown(parent, parent.getWidth() / 2
				- popupWindow.getWidth() / 2, -ypos);
		// Dismissing by any route, including an outside tap, turns the button arrow back down.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				ScreenTools.setButtonArrowDown(TabsHomeActivity.this,
						userAndGroupButton);
			}
		});
		// The listener is set again on each show, replacing the previous one.
		lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				userAndGroupButton.setText(groups.get(position).getGroupName());
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				// position indexes groups directly, so the row order must match the order in which
				// groups was filled.
				getGroupweibo(groups.get(position).getGroupID());
			}
		});

	}

	/**
	 * Maps a popup choice onto the shared query state and reloads from page one: -2 is the all
	 * feed, -3 the user's own posts, and any other id a group. Choosing a group leaves
	 * datasourceid unchanged, and choosing a feed leaves groupid unchanged; each value only
	 * matters for its own listType.
	 */
	public void getGroupweibo(int checkgroupid) {
		switch (checkgroupid) {
		case -2:
			pageNo = 1;
			listType = 0;
			datasourceid = "0";
			break;
		case -3:
			pageNo = 1;
			listType = 0;
			datasourceid = "1";
			break;
		default:
			pageNo = 1;
			listType = 1;
			groupid = checkgroupid;
			break;
		}
		doInBack();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_userAndGroup:
			// The up arrow is set before showing; the popup's dismiss listener sets it back.
			ScreenTools.setButtonArrowUp(this, userAndGroupButton);
			showWindow(v);
			break;
		default:
			break;
		}
	}

	/**
	 * 点击事件 触发
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {// 点击事件，listItems是获取的数据
		// position is used as an index into listitems as given.
		showDetail(listitems.get(position), "webcontent");
	}

	/**
	 * Stores the pressed row in fields for the dialog callbacks and opens a menu. Returning true
	 * consumes the long press so a normal click is not also delivered.
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		twitter = listitems.get(position);
		TwitterID = listitems.get(position).getTwitterID();
		userid = Integer.toString(listitems.get(position).getUserID());

		if (view != footmoer) {
			TwitterID = listitems.get(position).getTwitterID();
			twitter = listitems.get(position);
			// userid is the row's numeric author id as text, so it matches UO.USERID only when
			// that is stored as the same decimal string.
			if (UO.USERID.equals(userid)) {
				AlertDialog.Builder adBuilder2 = new AlertDialog.Builder(this);
				adBuilder2.setTitle(getResources().getString(
						R.string.weibo_function));
				CharSequence[] seq = { "删除微博" };
				// -1 preselects no item; each choice closes the menu before acting.
				adBuilder2.setSingleChoiceItems(seq, -1,
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog,
									int which) {
								dialog.dismiss();
								switch (which) {
								case 0: {
									AlertDialog.Builder builder = new AlertDialog.Builder(
											TabsHomeActivity.this);
									builder.setMessage(
											getResources().getString(
													R.string.delete_title))
											.setCancelable(false)
											.setPositiveButton(
													"确定",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {
															// Deletes by the TwitterID stored at long press,
															// shows the server's reply text, then reloads from
															// page one.
															String text = WeiboUtils
																	.DeleteWeiBo(
																			TwitterID,
																			0);
															Toast.makeText(
																	getApplicationContext(),
																	text,
																	Toast.LENGTH_SHORT)
																	.show();
															dialog.cancel();
															refreshweibo();
														}
													})
											.setNegativeButton(
													"取消",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {
															dialog.cancel();
														}
													});

									builder.show();
								}
									break;
								default:
									break;
								}
							}
						});

				adBuilder2.show();
			} else {
				AlertDialog.Builder adBuilder2 = new AlertDialog.Builder(this);
				adBuilder2.setTitle(getResources().getString(
						R.string.weibo_function));
				CharSequence[] seq = { "转发微博", "评论微博", "举报微博" };

				adBuilder2.setSingleChoiceItems(seq, -1,
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog,
									int which) {
								dialog.dismiss();
								switch (which) {
								case 0: {// 转发微博
									Intent intent2 = new Intent(
											TabsHomeActivity.this,
											RedirectWeiBoActivity.class);
									intent2.putExtra("redirecttwitter", twitter);
									startActivity(intent2);
									dialog.cancel();
								}
									break;
								case 1: {// 评论微博
									Intent intent3 = new Intent(
											TabsHomeActivity.this,
											CommentWeiBoActivity.class);
									intent3.putExtra("commenttwitter", twitter);
									intent3.putExtra("method", "comment");
									startActivity(intent3);
									dialog.cancel();
								}
									break;
								case 2: {// 举报微博
									View textEntryView = LayoutInflater.from(
											TabsHomeActivity.this).inflate(
											R.layout.news_share, null);
									final EditText txtEditText = (EditText) textEntryView
											.findViewById(R.id.sharefeel);
									AlertDialog.Builder builder = new AlertDialog.Builder(
											TabsHomeActivity.this);
									builder.setTitle("你举报的原因").setCancelable(false)
											.setView(textEntryView)
											.setPositiveButton(
													"举报",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {
															// TwitterID must parse as an int here, or
															// Integer.parseInt throws NumberFormatException; the
															// reason text is trimmed before sending.
															String text = WeiboUtils
																	.reportInfo(
																			UO.USERID,
																			Integer.parseInt(TwitterID),
																			txtEditText
																					.getText()
																					.toString()
																					.trim(),
																			0);
															Toast.makeText(
																	getApplicationContext(),
																	text,
																	Toast.LENGTH_SHORT)
																	.show();
															dialog.cancel();
														}
													})
											.setNegativeButton(
													"取消",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {
															dialog.cancel();
														}
													});

									builder.show();
									break;
								}
								default:
									break;
								}
							}
						});

				adBuilder2.show();

			}

		}
		return true;
	}
}
