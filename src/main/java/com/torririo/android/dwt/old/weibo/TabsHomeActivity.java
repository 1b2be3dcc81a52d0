/*
 * Home screen that lists posts from either the personal feed (all, or only the user's own) or a
 * chosen group, with pull-to-refresh, page-by-page loading, a group picker popup and long-press
 * actions. The list is driven by listType, groupid, datasourceid and pageNo: getGroupweibo,
 * onActivityResult and refreshweibo set them, reset pageNo to 1 and call doInBack. getData fetches
 * a page through BuildList into listitems, and showData notifies the adapter. A long press on
 * one's own post offers deletion on a worker thread; other posts get forward, comment and report
 * through TwitterActionListener. The group popup is built on a worker thread the first time it is
 * opened and shown through handler.
 */
package com.torririo.android.dwt.old.weibo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.initor.WeiboUserInitor;
import com.torririo.android.dwt.old.utils.ScreenTools;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.initor.TwitterInitor;
import com.torririo.android.dwt.old.weibo.model.TwitterGroup;
import com.torririo.android.dwt.old.weibo.util.WeiboConstant;
import com.torririo.android.dwt.old.weibo.util.onButtonClick;
import com.torririo.android.dwt.old.xml.model.Twitter;

import java.util.ArrayList;
import java.util.List;

/**
 * 微博客户端主界面
 */
public class TabsHomeActivity extends BA3 implements View.OnClickListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	/**
	 * Backing list of the adapter built in init; getData clears or appends to it in place, so the
	 * adapter keeps the same list object.
	 */
	private List<Twitter> listitems = new ArrayList<Twitter>(); // 数据集合
	private MiwListView listView; // 列表部件
	private BaseAdapter adapter; // 适配器
	private View footmoer; // 更多按钮
	/**
	 * Next page to request: BuildList post-increments it, so after page 1 is fetched it holds 2,
	 * which getData and showData treat as a fresh first page.
	 */
	int pageNo = 1; // 分页
	Button userAndGroupButton;
	PopupWindow popupWindow;
	ListView lv_group;
	View view;
	Twitter twitter;
	String TwitterID;
	IInitor userInitor;
	private String userid;
	private String fullname;

	private int listType = 0; // 列表类型，0:个人微博，1：群组微博
	private int groupid = -1; // 群组id
	/**
	 * Passed to BlogRequest for the personal list; getGroupweibo sets "0" for the all entry and
	 * "1" for the my-posts entry.
	 */
	private String datasourceid = "0"; // 个人微博类型

	/**
	 * Restarts from page 1 with a refresh tip; used by pull-to-refresh and after a delete
	 * succeeds.
	 */
	final void refreshweibo() {
		// 刷新微博
		_tips = "正在刷新微博...";
		pageNo = 1;
		doInBack();
	}

	/**
	 * ListView Item 单击事件
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		showDetail(listitems.get(position), "webcontent");
	}

	public void showDetail(Twitter twitter, String url) {
		Intent intent = new Intent();
		// Only the "webcontent" key sets a target activity and attaches the Twitter as the
		// "twitter" extra.
		if (url == "webcontent") {
			intent.setClass(this, WebContentActivity.class);
			intent.putExtra("twitter", twitter);
		}
		startActivity(intent);
	}

	/**
	 * 初始化
	 */
	public void init() {
		_title = "稍候";
		_tips = "正在获取微博数据...";

		userAndGroupButton = (Button) findViewById(R.id.btn_userAndGroup);
		userAndGroupButton.setOnClickListener(this);
		userAndGroupButton.setText(fullname + "的微博");

		// 发表微博
		((Button) findViewById(R.id.btn_newBlog))
				.setOnClickListener(new onButtonClick());

		// 返回
		((Button) findViewById(R.id.btn_Back))
				.setOnClickListener(new onButtonClick());

		// 微博内容list
		listView = (MiwListView) findViewById(R.id.lv_weibos);

		// 下拉刷新
		listView.setonRefreshListener(new MiwListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				refreshweibo();
			}
		});

		// 滚动加载下一页
		listView.setOnScrollListener(new MorePageLisenter(this));

		// 适配器
		adapter = new MiwAdapter(new TwitterInitor(this, getTempDir()),
				listitems, "");
		listView.setAdapter(adapter);

		// 发表新微博
		((Button) findViewById(R.id.btn_newBlog))
				.setOnClickListener(new onButtonClick());

		// list单击事件
		listView.setOnItemClickListener(this);

		// 长按弹出操作菜单
		listView.setOnItemLongClickListener(this);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 登录状态设置
		needLogin = true;

		// needLogin is assigned before this call so it is already set while the base class's
		// onCreate runs.
		super.onCreate(savedInstanceState);
		userInitor = new WeiboUserInitor(this, getTempDir());
		// 主界面布局
		setContentView(R.layout.weibo_activity_home);

		// 后台加载数据
		doInBack();
		// fullname is read before init, which uses it for the group button label.
		fullname = prefs.getString("fullname", "");
		// 初始化
		init();
	}

	/**
	 * Fetches one page and advances pageNo: type 0 uses the token, user id and datasourceid, type
	 * 1 the given group id. Starting at pageNo 1, a call requests page 1 and leaves pageNo at 2;
	 * any other type returns an empty list and leaves pageNo unchanged.
	 */
	public List<Twitter> BuildList(int type, int groupid) {
		List<Twitter> twitters = new ArrayList<Twitter>();

		System.out.println("获取的是listType===" + type);
		switch (type) {
		case 0: // 显示登录用户微博
			twitters = WeiboUtils.BlogRequest(UO.TOKEN,
					UO.USERID, datasourceid, 0, pageNo++);
			break;
		case 1: // 显示群组微博
			twitters = WeiboUtils.GropBlogRequest(groupid, 2, "0", 0, pageNo++,
					10);
			break;

		default:
			break;
		}
		return twitters;
	}

	/**
	 * 加载数据
	 */
	@Override
	public synchronized Object getData(Object... params) {
		// Synchronized on the activity, so overlapping loads run one after another; the result
		// goes straight into listitems, hence the null return.
		List<Twitter> tweets = new ArrayList<Twitter>();
		switch (listType) {
		case 0: // 显示登录用户微博
			tweets = BuildList(0, 0);
			break;
		case 1: // 显示群组微博
			tweets = BuildList(1, groupid);
			break;
		default:
			break;
		}

		// pageNo is 2 only right after page 1 was fetched, so a refresh or list switch replaces
		// the old items instead of appending to them.
		if (pageNo == 2)
			listitems.clear();

		listitems.addAll(tweets);
		return null;
	}

	/**
	 * Popup entries: the two fixed entries with ids -2 and -3 followed by the cached groups,
	 * filled when the popup is first built.
	 */
	List<TwitterGroup> groups = new ArrayList<TwitterGroup>();

	/**
	 * 显示数据
	 */
	@Override
	public void showData(Object result) {
		// 修改适配器
		adapter.notifyDataSetChanged();
		// 停止刷新动画
		if (pageNo == 2)
			listView.onRefreshComplete();
		// 弹出提示
		if (pageNo > PubData.maxPageNo + 1 && pageNo > 2)
			Toast.makeText(getApplicationContext(), "已到最后一页！", Toast.LENGTH_LONG).show();
	}

	/**
	 * ListView长按
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The pressed item is recorded in fields so the dialogs, the delete thread and
		// TwitterActionListener can read it after this method returns.
		twitter = listitems.get(position);
		TwitterID = listitems.get(position).getTwitterID();
		userid = Integer.toString(listitems.get(position).getUserID());
		if (view != footmoer) {
			TwitterID = listitems.get(position).getTwitterID();
			twitter = listitems.get(position);

			// The post's user id is compared as a string with UO.USERID; own posts offer only
			// deletion.
			if (UO.USERID.equals(userid)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getResources().getString(
						R.string.weibo_function));
				builder.setSingleChoiceItems(new CharSequence[] { "删除微博" }, -1,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The choice dialog is dismissed before the confirm dialog opens.
								dialog.dismiss();
								switch (which) {

								// 删除微博
								case 0:
									AlertDialog.Builder builder = new AlertDialog.Builder(
											TabsHomeActivity.this);
									builder.setMessage(
											getResources().getString(
													R.string.delete_title))
											.setCancelable(false)
											.setPositiveButton(
													"确定",
													new DialogInterface.OnClickListener() {

														@Override
														public void onClick(
																final DialogInterface dialog,
																int which) {
															// 执行删除微博处理
															// 处理结果
															final Handler resultHandler = new Handler() {
																@Override
																public void handleMessage(
																		Message msg) {
																	// This Handler was created inside a click callback
																	// on the UI thread, so this runs there: toast the
																	// result, close the confirm dialog, and reload from
																	// page 1.
																	if (msg.what == 100) {
																		String resultInfo = (String) msg.obj;
																		Toast.makeText(
																				getApplicationContext(),
																				resultInfo,
																				Toast.LENGTH_SHORT)
																				.show();
																		dialog.cancel();
																		refreshweibo();// 刷新
																	}
																}
															};
															// 执行删除
															new Thread(
																	new Runnable() {

																		@Override
																		public void run() {
																			// Runs off the UI thread and reads the TwitterID
																			// field when it runs, which is the id of the last
																			// long-pressed post.
																			String resultInfo = WeiboUtils
																					.DeleteWeiBo(
																							TwitterID,
																							0);
																			Message message = resultHandler
																					.obtainMessage(
																							100,
																							resultInfo);
																			resultHandler
																					.sendMessage(message);
																		}
																	}).start();
														}
													})
											.setNegativeButton(
													"取消",
													new DialogInterface.OnClickListener() {
														@Override
														public void onClick(
																DialogInterface dialog,
																int id) {
															dialog.cancel();
														}
													});
									builder.show();
									break;

								default:
									break;
								}
							}
						});
				builder.show();
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getResources().getString(
						R.string.weibo_function));
				// The index given to TwitterActionListener follows this array's order: 0, 1, 2.
				builder.setSingleChoiceItems(new CharSequence[] { "转发微博",
						"评论微博", "举报微博" }, -1, new TwitterActionListener(this));
				builder.show();
			}
		}
		// Returning true consumes the long press, so no item click follows it.
		return true;
	}

	/**
	 * 从新页面回传处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returned Intent is expected to carry a "groupname" extra for the button label.
		if (data != null) {
			userAndGroupButton.setText(data.getStringExtra("groupname"));
		}
		// Request code 538051091 switches back to the personal list, relabels the button with
		// fullname and reloads; any other code only restores the arrow icon when it equals the
		// group button's id.
		if (requestCode == 538051091) {
			listType = 0; // 列表类型，0:个人微博，1：群组微博
			pageNo = 1;
			fullname = prefs.getString("fullname", "");
			userAndGroupButton.setText(fullname + "的微博");
			doInBack();
		} else {
			Button btn = (Button) findViewById(R.id.btn_userAndGroup);
			if (requestCode == btn.getId()) {
				btn.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.btn_udarrow_normal, 0);
			}
		}
	}

	/**
	 * 分组按钮的单击
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_userAndGroup:
			// The arrow is turned up here and turned back down by the popup's dismiss listener.
			ScreenTools.setButtonArrowUp(this, userAndGroupButton);
			showWindow(v);
			break;
		default:
			break;
		}
	}

	private void showWindow(final View v) {
		// The first call builds the popup on a worker thread and shows it through handler; later
		// calls reuse the PopupWindow and show it directly with the same settings.
		if (popupWindow == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(R.layout.poupwindow, null);

			new Thread(new Runnable() {

				@Override
				public void run() {
					// Groups are fetched only when the shared WeiboConstant.listgroup cache is
					// empty and a token exists; otherwise the cached list is reused.
					if (WeiboConstant.listgroup.size() <= 0
							&& UO.TOKEN != null) {
						List<TwitterGroup> list = new ArrayList<TwitterGroup>();
						list = WeiboUtils.GetTwitterGroup(UO.TOKEN,
								UO.USERID);
						WeiboConstant.listgroup.addAll(list);
					}

					// 设置数据集合
					groups.add(new TwitterGroup(-2, "全部", 0));
					// -2 and -3 are not real groups; getGroupweibo maps them to the personal list
					// with all posts or only the user's own.
					groups.add(new TwitterGroup(-3, "我发表的微博", 0));
					groups.addAll(WeiboConstant.listgroup);
					// 界面布局
					lv_group = (ListView) view
							.findViewById(R.id.poupwindow_listview);
					// 加载微博列表适配器
					MiwAdapter miwadapter = new MiwAdapter(userInitor, groups,
							"whiteGroups");
					lv_group.setAdapter(miwadapter);
					// 设置PopupWindow显示样式
					popupWindow = new PopupWindow(view, 260,
							LayoutParams.WRAP_CONTENT);
					// The anchor view is sent as message 100 so the popup is shown on the thread
					// that owns handler.
					handler.sendMessage(handler.obtainMessage(100, v));
				}
			}).start();
		} else {
			// 设置PopupWindow显示样式
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setAnimationStyle(R.style.PopupAnimation);
			// Same placement as in handler: centred under the anchor and raised by the dip2px(8)
			// value.
			int y = ScreenTools.dip2px(this, 8);
			popupWindow.showAsDropDown(v,
					v.getWidth() / 2 - popupWindow.getWidth() / 2, -y);
			// 监听
			popupWindow
					.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {

						@Override
						public void onDismiss() {
							ScreenTools.setButtonArrowDown(
									TabsHomeActivity.this, userAndGroupButton);

						}
					});
			// The item listener is set again on each show; picking an entry relabels the button,
			// closes the popup and switches the list.
			lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					userAndGroupButton.setText(groups.get(position)
							.getGroupName());
					if (popupWindow != null)
						popupWindow.dismiss();
					getGroupweibo(groups.get(position).getGroupID());
				}
			});
		}

	}

	/**
	 * Created during activity construction, so it handles messages on that thread; message 100
	 * carries the anchor view posted from showWindow's worker thread.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			if (msg != null) {
				if (msg.what == 100) {
					final View v = (View) msg.obj;
					// 设置PopupWindow具有焦点
					// 是因为打开PopupWindow窗口后，如果焦点在其他地方，点击返回按钮是finish，而不是关闭PopupWindow
					popupWindow.setFocusable(true);
					// 点击PopupWindow以外的地方关闭
					popupWindow.setOutsideTouchable(true);
					// 为了点击PopupWindow以外的地方关闭它，必须设置窗口背景
					popupWindow.setBackgroundDrawable(new BitmapDrawable());
					// 设置PopupWindow显示动画效果
					popupWindow.setAnimationStyle(R.style.PopupAnimation);

					// x centres the 260-wide popup under the anchor: a 300-px-wide button gives
					// 150 - 130 = 20; y is negated to shift the popup up.
					int y = ScreenTools.dip2px(TabsHomeActivity.this, 8);
					popupWindow.showAsDropDown(v,
							v.getWidth() / 2 - popupWindow.getWidth() / 2,
							-y);

					// 监听
					popupWindow
							.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {

								@Override
								public void onDismiss() {
									ScreenTools
											.setButtonArrowDown(
													TabsHomeActivity.this,
													userAndGroupButton);

								}
							});
					lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							userAndGroupButton.setText(groups
									.get(position).getGroupName());
							if (popupWindow != null)
								popupWindow.dismiss();
							getGroupweibo(groups.get(position).getGroupID());
						}
					});
				}
			}
		}
	};

	/**
	 * Maps a picked popup entry to list state: -3 and -2 select the personal list with
	 * datasourceid "1" or "0", and any other id selects that group. Every case resets pageNo to 1
	 * before doInBack.
	 */
	public void getGroupweibo(int groupid) {
		switch (groupid) {
		case -3: // 我发表的微博
			pageNo = 1;// 重置分页
			listType = 0; // 列表类型，0:个人微博，1：群组微博
			datasourceid = "1";// 表示我发表的
			break;
		case -2: // 全部
			pageNo = 1;// 重置分页
			listType = 0; // 列表类型，0:个人微博，1：群组微博
			datasourceid = "0";// 表示全部
			break;

		default:
			pageNo = 1;// 重置分页
			listType = 1;// 显示群组微博
			// Only this case stores groupid; for example, picking group 7 sets listType 1 and
			// groupid 7, so getData calls BuildList(1, 7).
			this.groupid = groupid;
			break;
		}

		doInBack();
	}

}
