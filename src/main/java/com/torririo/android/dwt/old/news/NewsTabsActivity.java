/*
 * Shows a paged, pull-to-refresh list of news items for one class id taken from the launching
 * intent, and opens an item's detail page or a tapped image. getData adds one page of results to
 * the list shared with the adapter, and showData notifies the adapter and ends the refresh state
 * after a first-page load. Loads start from onCreate for class 1, from onResume when the list is
 * empty, from pull-to-refresh and from the scroll pager. Class 5 gets a notice layout with a title
 * bar and back button. PubData.CLA collects the created screens and is emptied when a class 1
 * screen opens.
 */
package com.torririo.android.dwt.old.news;

import android.content.Intent;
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
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.initor.NewsInitor;
import com.torririo.android.dwt.old.news.model.News;
import com.torririo.android.dwt.old.utils.WldjNewsUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class NewsTabsActivity extends BA3 implements View.OnClickListener,AdapterView.OnItemClickListener {

	/**
	 * News class id, overwritten in onCreate from the class extra.
	 */
	private int classid=1;
	private int pageSize =10;
	
	/**
	 * Extra query text for the list request; onCreate turns a missing value into an empty string.
	 */
	private String ex="";

	private IInitor initor = new NewsInitor(this);
	private List<News> list = new ArrayList<News>();
	private MiwAdapter adapter;
	private MiwListView listview;

	private String title;
	private TextView newstitle;

	@Override
	public Object getData(Object... params) {
		System.out.println("开始取数据===========classid:ex:page:pageSize======="+classid+":"+ex+":"+page+":"+pageSize);
		List<News> newsList = null;
		// A JSONException is printed and treated as no data, leaving newsList null.
		try {
			
			if (classid == 0 || classid == 1 || classid == 3) {
				newsList = WldjNewsUtils.getNewsList(classid, ex, page, pageSize);
			} else {
				newsList = WldjNewsUtils.getNewsList(classid, ex, page, pageSize);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		System.out.println("取到的数据：");
		System.out.println(newsList);
		// Empty or failed fetches leave the list as it was; page 1 replaces the list, and later
		// pages append, e.g. page 2 with pageSize 10 grows 10 items to 20.
		if (newsList != null && newsList.size() > 0) {
			if (page == 1) {
				list.clear();
			}
			list.addAll(newsList);
		}
		System.out.println("取数据结束。======================");
		return null;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.newsImage:
			Intent intent = new Intent(this, NewsImageViewActivity.class);
			// 把图片路径传到下一页面
			intent.putExtra("imgUrl", v.getTag().toString());
			this.startActivity(intent);
		
			return;
		default:
			break;
		}
	}

	private MiwListView.OnRefreshListener refreshListener = new MiwListView.OnRefreshListener() {

		public void onRefresh() {
			// Refresh restarts at page 1, so getData clears the list before adding.
			page = 1;
			doInBack();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launcher must supply extras, because class, ex and title are read from them.
		Bundle bundle = this.getIntent().getExtras();// 取出所有数据
		classid = bundle.getInt("class");
		ex = bundle.getString("ex");
		if (ex==null) {
			ex="";
		}
		title = bundle.getString("title");
		
		if (classid == 5) {
			setContentView(R.layout.tzgg_layout);
			findViewById(R.id.top_tzgg).setVisibility(View.VISIBLE);
			newstitle = (TextView) findViewById(R.id.news_title);
			newstitle.setText(title);
			// 后退
			Button btnBack = (Button) findViewById(R.id.btn_Back);
			btnBack.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					finish();
				}
			});

		} else {
			setContentView(R.layout.news_layout);
		}
		listview = (MiwListView) findViewById(R.id.listview_news);
		adapter = new MiwAdapter(initor,list,"");

		listview.setAdapter(adapter);
		listview.setonRefreshListener(refreshListener);
		listview.setOnScrollListener(new MorePageLisenter(this));
		listview.setOnItemClickListener(this);
		// Only class 1 resets PubData.CLA and loads here; other classes load in onResume while the
		// list is empty.
		if (classid == 1) {
			if (PubData.CLA != null || PubData.CLA.size() != 0) {
				PubData.CLA.clear();
			}
			doInBack();
		}
		// Each screen registers itself after the reset above, so a class 1 screen is listed too.
		PubData.CLA.add(this);
	}

	public void showData(Object result) {
		adapter.notifyDataSetChanged();
		if (page == 1) {
			listview.onRefreshComplete();
		}
	}

	public void onItemClick(AdapterView<?> parent, View arg1, int position,
			long id) {
		Intent intent = new Intent(this, NewsReadActivity.class);

		News news = list.get(position);

		intent.putExtra("type", classid);
		intent.putExtra("news", news);
		intent.putExtra("title", title);
		// Classes 0, 1, 3 and 5 are tagged getNews and every other class getWLDJNews; the area id
		// is always 8980.
		if (classid == 0 || classid == 1 || classid == 3 || classid == 5) {
			intent.putExtra("sign", "getNews");
		} else {
			intent.putExtra("sign", "getWLDJNews");
		}
		intent.putExtra("areaid", 8980);
		startActivity(intent);
	}

	protected void onResume() {
		super.onResume();
		// Reloading on an empty list covers the first entry of classes other than 1 and any
		// earlier load that returned nothing.
		if (list.size() == 0) {
			doInBack();
		}
	}
}
