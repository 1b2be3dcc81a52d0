/*
 * Shows a paged list of posts from a public feed or from a keyword search, and lets the user open,
 * delete, forward, comment on or report them. Loading goes through the base class: doInBack is
 * called on create, on pull-to-refresh, on search and after a delete, getData fetches a page by
 * listType and pageNo into listitems, and showData redraws the adapter. pageNo is shared by these
 * paths and goes up by one on each fetch, so setting it back to 1 is what marks a fresh first
 * page. A long press stores the pressed post in fields that the later dialog buttons read.
 */
package com.torririo.android.dwt.weibo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.initor.TwitterInitor;
import com.torririo.android.dwt.weibo.util.StringUtil;
import com.torririo.android.dwt.weibo.util.onButtonClick;
import com.torririo.android.dwt.xml.model.Twitter;

import java.util.ArrayList;
import java.util.List;

/**
 * 广场微博列表
 * 支持按关键字搜索微博
 *
 */
public class TabsPlazaActivity extends BA3 implements View.OnClickListener,AdapterView.OnItemLongClickListener {

	private Button  btn_search;//搜索
	private EditText edit_search;
	private MiwAdapter adapter;
	private MiwListView listView;
	private Button btn_back;//返回按钮
	private List<Twitter> listitems = new ArrayList<Twitter>();
	int pageNo = 1;//翻页参数
	/**
	 * 0 loads the public feed and 1 runs a search on KeyWord; once a search is made it stays 1, so
	 * later refreshes repeat the search.
	 */
	private int listType = 0;
	/**
	 * twitter, TwitterID and userid are set on long press and read later by the dialog callbacks,
	 * so they refer to the last pressed post.
	 */
	private  Twitter twitter;
	private String TwitterID;
	private String userid;
	private String KeyWord;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flag already holds while the base class's onCreate
		// runs.
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibo_activity_plaza);
		init();
		// First load: pageNo is 1 and listType is 0, so this fetches the first page of the public
		// feed.
		doInBack();
	}
	public void init(){
		_title = "稍候";
		_tips = "正在获取广场微博数据...";
		btn_back = (Button) this.findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(new onButtonClick());
		//编辑框
		edit_search = (EditText) findViewById(R.id.edit_search);
		edit_search.setHint("请输入关键字");
		//按钮
		btn_search = (Button) this.findViewById(R.id.btn_search);
		btn_search.setOnClickListener(this);

		//顶部名称文字
		((TextView) this.findViewById(R.id.txt_tongyong)).setText("广场");

		// The adapter is given listitems itself, so changes to that list show after
		// notifyDataSetChanged.
		adapter = new MiwAdapter(new TwitterInitor(this, getTempDir()), listitems, "");
		listView = (MiwListView) this.findViewById(R.id.lv_plaza);
		listView.setAdapter(adapter);
		listView.setonRefreshListener(new MiwListView.OnRefreshListener() {
			public void onRefresh() {
				refreshweibo();
			}
		});
		listView.setOnScrollListener(new MorePageLisenter(this));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// position is used directly as an index into listitems.
				showDetail(listitems.get(position),"webcontent");
			}
		});
		listView.setOnItemLongClickListener(this);
	}
	@Override
	public Object getData(Object... params) {
		List<Twitter> list = new ArrayList<Twitter>();
		 // BuildList advances pageNo, so after page 1 is fetched pageNo is 2.
		 list = BuildList(listType);
		// pageNo 2 means page 1 was just fetched after a reset by refresh or search, so the old
		// items are dropped; clearing after the fetch keeps the old list until new data is there,
		// and for pageNo 3, 4 and so on items are appended.
		if(pageNo == 2){
			listitems.clear();
		}
		listitems.addAll(list);
		// Results reach the view through listitems, not through the return value.
		return null;
	}
	/**
	 *  返回微博列表对象
	 */
	public List<Twitter> BuildList(int listType) {
		List<Twitter> list = new ArrayList<Twitter>();
		// Any other listType leaves the empty list, so nothing is added.
		switch (listType){

			case 0 :
				// Post-increment: page pageNo is requested, then pageNo moves on by one for the
				// next fetch.
				list = WeiboUtils.BlogRequest(UO.TOKEN, UO.USERID, "4", 0, pageNo++);
				break;
			case 1 :
				// Same paging as the feed, with 20 results per page.
				list = WeiboUtils.SearchTwitter(UO.TOKEN, UO.USERID, KeyWord, pageNo++,20);
				break;
		}

		return list;
	}
	@Override
	public void showData(Object param) {
		adapter.notifyDataSetChanged();
		// The pull-to-refresh header is closed only after a first page; later page loads leave it
		// alone.
		if(pageNo ==2)
			listView.onRefreshComplete();
	}
	/**
	 打开微博的详细内容。
	 */
	public void showDetail(Twitter twitter,String method) {
		Intent intent = new Intent();
		// Any other method leaves the intent without a target class.
		if(method=="webcontent"){
			intent.setClass(this, WebContentActivity.class);
			intent.putExtra("twitter",twitter);
		}
		startActivity(intent);
	}

	/**
	 * 刷新
	 */
	private void refreshweibo() {
		_tips = "正在刷新...";
		// Resets paging so getData clears the list; listType is kept, so a refresh during a search
		// runs the search again.
		pageNo = 1;
		doInBack();
	}

	/**
	 * 按钮监听动作
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_search :
				_tips = "正在搜索你要的信息...";
				KeyWord = edit_search.getText().toString().trim();
				// Blank or whitespace-only input only shows a toast, and the list and paging stay
				// as they are.
				if (StringUtil.isEmpty(KeyWord)) {
					Toast.makeText(getApplicationContext(), "请输入你要查找的信息！", Toast.LENGTH_LONG).show();
				} else {
					// Switching to search mode at page 1 makes the next getData replace the feed
					// with the search results.
					pageNo = 1;
					listType = 1;
					doInBack();
				}

		}
	}
	@Override
	public boolean onItemLongClick(
			AdapterView<?> adapterView, View view, int position, long id) {

		twitter = listitems.get(position);
		TwitterID=listitems.get(position).getTwitterID();
		// The poster's numeric ID is turned into a string so it can be compared with UO.USERID.
		userid = Integer.toString(listitems.get(position).getUserID());
		TwitterID = listitems.get(position).getTwitterID();
		twitter = listitems.get(position);
		//登录用户与微博的发布者不能进行转发，评论，举报等操作。
		if(UO.USERID.equals(userid))
		{
			// The user's own posts offer only deletion; other posts offer forward, comment and
			// report.
			AlertDialog.Builder adBuilder2 = new AlertDialog.Builder(this);
			adBuilder2.setTitle(getResources().getString(R.string.weibo_function));
			CharSequence[] seq={"删除微博"};
			adBuilder2.setSingleChoiceItems(seq, -1, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					switch (which) {
						case 0:
							AlertDialog.Builder builder = new AlertDialog.Builder(TabsPlazaActivity.this);
							builder.setMessage(getResources().getString(R.string.delete_title))
									.setCancelable(false)
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											// Deletes by the stored TwitterID, shows the returned
											// text, then reloads from page 1 so the list is
											// rebuilt.
											String result =WeiboUtils.DeleteWeiBo(TwitterID, 0);
											Toast.makeText(TabsPlazaActivity.this.getApplicationContext(), result, Toast.LENGTH_LONG).show();
											dialog.cancel();
											refreshweibo();
										}
									})
									.setNegativeButton("取消", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											dialog.cancel();
										}
									});
							builder.show();
							break;

					}
				}
			});
			adBuilder2.show();
		} else {
			AlertDialog.Builder adBuilder2 = new AlertDialog.Builder(TabsPlazaActivity.this);
			adBuilder2.setTitle(getResources().getString(R.string.weibo_function));
			CharSequence[] seq={"转发微博","评论微博","举报微博"};
			adBuilder2.setSingleChoiceItems(seq, -1, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// which follows the order of seq: 0 forwards, 1 comments, 2 reports.
					switch (which) {
						case 0:
							Intent intent2 = new Intent(TabsPlazaActivity.this,RedirectWeiBoActivity.class);
							intent2.putExtra("redirecttwitter", twitter);
							startActivity(intent2);
							dialog.cancel();
							break;
						case 1:
							Intent intent3 = new Intent( TabsPlazaActivity.this,CommentWeiBoActivity.class);
							intent3.putExtra("commenttwitter", twitter);
							// The comment screen also gets the method value "comment".
							intent3.putExtra("method","comment");
							startActivity(intent3);
							dialog.cancel();
							break;
						case 2:
							LayoutInflater factory = LayoutInflater.from(TabsPlazaActivity.this);
							// The inflated layout supplies the text field where the report reason
							// is typed.
							View textEntryView = factory.inflate(R.layout.news_share , null);
							EditText txtEditText = (EditText)textEntryView.findViewById(R.id.sharefeel);

							AlertDialog.Builder builder = new AlertDialog.Builder(TabsPlazaActivity.this);
							builder.setTitle("你举报的原因").setCancelable(false)
									.setView(textEntryView)
									.setPositiveButton("举报", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											String detail = txtEditText.getText().toString().trim();
											// TwitterID is parsed as an int here, so a non-numeric
											// ID would throw NumberFormatException.
											String result =  WeiboUtils.reportInfo(UO.USERID, Integer.parseInt(TwitterID), detail, 0);
											Toast.makeText(TabsPlazaActivity.this.getApplicationContext(), result,Toast.LENGTH_SHORT).show();
											dialog.cancel();
										}
									})
									.setNegativeButton("取消", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											dialog.cancel();
										}
									});
									builder.show();
									break;
					}
				}
			});
			adBuilder2.show();
		}
		// Returning true consumes the long press so the item click does not also open the detail
		// view.
		return true;
	}
}
