/*
 * Shows a paged list of Weibo posts, either the public plaza feed or keyword search results, and
 * lets the user act on a post. init wires the views, the search button and the list listeners, and
 * binds the adapter to listitems. Each load sets pageNo, and listType picks which request
 * BuildList makes; getData then fills listitems and showData redraws the list. A long press on a
 * post opens a dialog that offers deletion for the user's own posts and forward, comment or report
 * for anyone else's. Each delete or report runs on a worker thread and posts its result back
 * through a Handler.
 */
package com.torririo.android.dwt.old.weibo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.initor.TwitterInitor;
import com.torririo.android.dwt.old.weibo.util.StringUtil;
import com.torririo.android.dwt.old.weibo.util.onButtonClick;
import com.torririo.android.dwt.old.xml.model.Twitter;

import java.util.ArrayList;
import java.util.List;

public class TabsPlazaActivity extends BA3 implements View.OnClickListener,
		AdapterView.OnItemLongClickListener {
	private MiwListView listView;
	private Button btn_back;
	private Button btn_search;
	private EditText edit_search;
	/**
	 * Set only from the search box, and BuildList only reads it while listType is 1.
	 */
	private String KeyWord;

	private MiwAdapter adapter;
	/**
	 * Backing list shared with the adapter; getData changes it in place so that showData's
	 * notifyDataSetChanged redraws it.
	 */
	List<Twitter> listitems = new ArrayList<Twitter>();
	/**
	 * Post chosen by the last long press; the forward and comment options read it later from the
	 * dialog callbacks.
	 */
	Twitter twitter;
	/**
	 * Next page to request. BuildList post-increments it, so it is 2 right after the first page
	 * has been fetched.
	 */
	int pageNo = 1;
	/**
	 * 0 selects the plaza feed and 1 selects search. Only onClick changes it, to 1, so a later
	 * pull-to-refresh repeats the search instead of going back to the plaza.
	 */
	private int listType=0;

	/**
	 * Returns one page of posts for the given type and advances pageNo by one; for any type other
	 * than 0 or 1 it returns an empty list and leaves pageNo alone.
	 */
	public List<Twitter> BuildList(int TagType) {
		List<Twitter> listdata = new ArrayList<Twitter>();
		switch (TagType) {
		case 0:
			listdata = WeiboUtils.BlogRequest(UO.TOKEN,
					UO.USERID, "4", 0, pageNo++);
			break;
		case 1:
			// Search results are requested 20 per page.
			listdata = WeiboUtils.SearchTwitter(UO.TOKEN,
					KeyWord, UO.USERID, pageNo++, 20);
			break;

		default:
			break;
		}

		return listdata;
	}

	@Override
	public Object getData(Object... params) {
		List<Twitter> list = new ArrayList<Twitter>();
		list = BuildList(listType);

		// pageNo is 2 only when page 1 was just fetched, as after a refresh or a new search, so
		// the old items are dropped before the new ones are added. For example, pageNo 1 fetches
		// page 1, becomes 2 and clears the list; the next call fetches page 2, becomes 3 and
		// appends.
		if (pageNo == 2) {
			listitems.clear();
		}
		listitems.addAll(list);
		return null;
	}

	@Override
	public void showData(Object data) {
		adapter.notifyDataSetChanged();
		// The same page-1 test ends the pull-to-refresh indicator; later pages are appended
		// without touching it.
		if (pageNo == 2) {
			listView.onRefreshComplete();
		}
	}

	public void init() {
		// _title and _tips are base-class fields; refreshweibo and onClick replace _tips before
		// their own loads.
		_title = "稍候";
		_tips = "正在获取广场微博数据...";
		btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(new onButtonClick());
		edit_search = (EditText) findViewById(R.id.edit_search);
		edit_search.setHint("请输入关键字");
		btn_search = (Button) findViewById(R.id.btn_search);
		btn_search.setOnClickListener(this);

		TextView txttitle=(TextView) findViewById(R.id.txt_tongyong);
		txttitle.setText("广场");
		adapter = new MiwAdapter(new TwitterInitor(
				TabsPlazaActivity.this, getTempDir()), listitems, "");
		listView = (MiwListView) findViewById(R.id.lv_plaza);
		listView.setAdapter(adapter);
		listView.setonRefreshListener(new MiwListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				refreshweibo();
			}
		});
		// MorePageLisenter receives the activity, which lets scrolling ask it for the next page.
		listView.setOnScrollListener(new MorePageLisenter(
				TabsPlazaActivity.this));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The clicked position is used directly as an index into listitems.
				showDetail(listitems.get(position), "webcontent");
			}
		});
		listView.setOnItemLongClickListener(this);
	}
	
	/**
	 * Resetting pageNo to 1 makes the next getData clear the list and start again from page 1.
	 */
	final void refreshweibo() {//刷新
		_tips = "正在刷新...";
		pageNo = 1;
		doInBack();
	}

	@Override
	public void onClick(View v) {// 监听搜索按钮
		switch (v.getId()) {
		case R.id.btn_search:
			_tips = "正在搜索你要的信息...";
			KeyWord = edit_search.getText().toString().trim();
			// An empty keyword only shows a toast; pageNo and listType stay unchanged.
			if (StringUtil.isEmpty(KeyWord)) {

				Toast.makeText(getApplicationContext(),
						"请输入你要查找的信息！", Toast.LENGTH_LONG).show();
			} else {
				pageNo = 1;
				listType=1;
				doInBack();
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flag is already in place while the base class's
		// onCreate runs.
		needLogin=true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibo_activity_plaza);
		init();
		// Starts the first load with listType 0, the plaza feed.
		doInBack();
	}

   String TwitterID;
   private String userid;

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		
		twitter = listitems.get(position);
		TwitterID = listitems.get(position).getTwitterID();
		// The author's numeric ID is turned into a string so it can be compared with UO.USERID at
		// the equals check below.
		userid = Integer.toString(listitems.get(position).getUserID());
		
		TwitterID = listitems.get(position).getTwitterID();
		twitter=listitems.get(position);
		// Only the post's author gets the delete option; everyone else gets forward, comment and
		// report.
		if (UO.USERID.equals(userid)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(TabsPlazaActivity.this);
			builder.setTitle(getResources().getString(R.string.weibo_function));
			final CharSequence[] choice_items = { "删除微博" };
			builder.setSingleChoiceItems(choice_items, -1,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int item) {
							dialog.dismiss();
							switch (item) {
							case 0:
								AlertDialog.Builder builder = new AlertDialog.Builder(TabsPlazaActivity.this);
								builder.setMessage(getResources().getString(
										R.string.delete_title))
										.setCancelable(false)
										.setPositiveButton("确定",
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(
															final DialogInterface dialog,int id) {

														// Created inside a dialog callback, so it is bound
														// to the UI thread's looper and can show the toast
														// and reload the list there. Code 100 marks the
														// delete result sent by the worker thread below.
														final Handler handler = new Handler() {
															@Override
															public void handleMessage(
																	Message msg) {
																if (msg.what == 100) {
																	String result = (String) msg.obj;
																	Toast.makeText(
																			getApplicationContext(),
																			result,
																			Toast.LENGTH_LONG)
																			.show();
																	dialog
																			.cancel();
																	// Reloads from page 1 so the deleted post disappears
																	// from the list.
																	refreshweibo();
																}

															};
														};
														new Thread(
																new Runnable() { // 子线程，返回MSG
																	public void run() {
																		// Reads the TwitterID field when the thread runs,
																		// not when the dialog opened; a later long press
																		// before this point would change which post is
																		// deleted.
																		String result = WeiboUtils.DeleteWeiBo(
																				TwitterID,
																				0);
																		Message msg = handler.obtainMessage(
																				100,
																				result);
																		handler.sendMessage(msg);
																	}
																}).start();
													}
												})
										.setNegativeButton("取消",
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
			AlertDialog.Builder builder = new AlertDialog.Builder(TabsPlazaActivity.this);
			builder.setTitle(getResources().getString(R.string.weibo_function));
			final CharSequence[] choice_items = { "转发微博", "评论微博","举报微博" };
			builder.setSingleChoiceItems(choice_items, -1,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int item) {
							dialog.dismiss();
							switch (item) {
							case 0:
								Intent intent = new Intent(TabsPlazaActivity.this,
										RedirectWeiBoActivity.class);
								intent.putExtra("redirecttwitter", twitter);
								startActivity(intent);
								dialog.cancel();
								break;
							case 1:
								Intent intent1 = new Intent(
										TabsPlazaActivity.this,
										CommentWeiBoActivity.class);
								intent1.putExtra("commenttwitter", twitter);
								intent1.putExtra("method", "comment");
								startActivity(intent1);
								dialog.cancel();
								break;
							case 2:
								// Inflates the share layout as a free-text box for the report
								// reason.
								final View v = LayoutInflater.from(TabsPlazaActivity.this).inflate(R.layout.news_share, null);
								final EditText text=(EditText) v.findViewById(R.id.sharefeel);
								AlertDialog.Builder   builder1=new AlertDialog.Builder(TabsPlazaActivity.this);
								builder1.setTitle("你举报的原因");
								builder1.setCancelable(false).setView(v);
								builder1.setPositiveButton("举报",
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(
															final DialogInterface dialog,
															int id) {
														final Handler handler = new Handler() {
															@Override
															public void handleMessage(
																	Message msg) {
																if (msg.what == 100) {
																	String result = (String) msg.obj;
																	Toast.makeText(
																			getApplicationContext(),
																			result,
																			Toast.LENGTH_SHORT)
																			.show();
																	dialog
																			.cancel();
																}

															};
														};
														new Thread(
																new Runnable() { // 子线程，返回MSG
																	public void run() {
																		// The post ID must parse as an int for this call;
																		// the reason text is trimmed first.
																		String result =WeiboUtils.reportInfo(UO.USERID, Integer.parseInt(TwitterID),text.getText().toString().trim(), 0);
																		Message msg = handler.obtainMessage(
																				100,
																				result);
																		handler.sendMessage(msg);
																	}
																}).start();
													}
												})
										.setNegativeButton("取消",
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(
															DialogInterface dialog,
															int id) {
														dialog.cancel();
													}
												});
								builder1.show();
								break;
							default:
								break;
							}
						}
					});
			builder.show();
		}
		// Returning true consumes the long press, so the ordinary item click does not also fire.
		return true;
	}

	/**
	 * Builds an intent for the detail screen; only the "webcontent" type sets a target and
	 * attaches the post.
	 */
	public void showDetail(Twitter weibodata, String type) {// 跳转方法
		Intent intent = new Intent();
		if (type == "webcontent") {
			intent.setClass(this, WebContentActivity.class);
			intent.putExtra("twitter", weibodata);
		}
		
		startActivity(intent);
	}

	
}
