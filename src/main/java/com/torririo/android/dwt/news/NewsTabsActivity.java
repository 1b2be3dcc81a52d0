/*
 * Shows a paged, pull-to-refresh news list for the category passed in the launching intent, and
 * opens the article reader for a tapped row. onCreate reads the extras, picks a layout and wires
 * the list view to an adapter that shares the `list` field. getData fetches one page into that
 * list, and showData refreshes the adapter and ends the pull-down animation on page 1. Pulling
 * down resets page to 1 and fetches again, and onResume fetches only while the list is empty. Each
 * instance is added to PubData.CLA; category 1 first clears that collection and loads at once.
 */
package com.torririo.android.dwt.news;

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

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.initor.NewsInitor;
import com.torririo.android.dwt.news.model.News;
import com.torririo.android.dwt.utils.WldjNewsUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 列表
 */
public class NewsTabsActivity extends BA3 implements android.widget.AdapterView.OnItemClickListener,View.OnClickListener{
	private MiwListView listview;
	private TextView newstitle;
	private MiwAdapter adapter;
	private String title;
	/**
	 * classid selects the category sent to the server; pageSize is the number of rows asked for
	 * per page.
	 */
	private int classid=1,pageSize=10;
	private String ex = "";
	private IInitor initor=new NewsInitor(NewsTabsActivity.this);
	/**
	 * Passed to the adapter by reference, so getData changes it in place and showData only has to
	 * call notifyDataSetChanged.
	 */
	private List <News>list=new ArrayList<News>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle b = getIntent().getExtras();//取得传递过来的参数
		classid=b.getInt("class");
		ex = b.getString("ex");//外部参数
		// A missing extra is sent to the server as an empty string rather than null.
		ex = ex == null ? "" : ex;
		title= b.getString("title");
		// Category 5 uses the notice layout with its own visible title bar and back button; every
		// other category uses the plain news layout.
		if(classid==5){
			setContentView(R.layout.tzgg_layout);
			findViewById(R.id.top_tzgg).setVisibility(View.VISIBLE);
			newstitle = (TextView) findViewById(R.id.news_title);
			newstitle.setText(title);
			Button btn_Back = (Button) findViewById(R.id.btn_Back);
			btn_Back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		} else {
			setContentView(R.layout.news_layout);	
		}
		listview = (MiwListView) findViewById(R.id.listview_news);
		adapter = new MiwAdapter(initor, list, "");
		listview.setAdapter(adapter);
		listview.setonRefreshListener(refreshListener);
		listview.setOnScrollListener(new MorePageLisenter(this));
		listview.setOnItemClickListener(this);//设置点击事件
		// Other categories get their first load from onResume, whose empty-list check triggers it.
		if(classid==1){//清掉之前的窗口
			if(PubData.CLA!=null||PubData.CLA.size()!=0)PubData.CLA.clear();
			doInBack();//在子线程中取数据
		}
	    //放入栈中
		PubData.CLA.add(this);
	}
	
	@Override
	public Object getData(Object... params) {
		System.out.println("开始取数据===========classid:ex:page:pageSize======="+classid+":"+ex+":"+page+":"+pageSize);
		List<News>theList=null;//取数据到list中
		try {
			
			if(classid==0||classid==1||classid==3){
				theList = WldjNewsUtils.getNewsList(classid, ex, page, pageSize);
			}else{
			 	theList=WldjNewsUtils.getNewsList(classid, ex, page, pageSize);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		System.out.println("取到的数据：");
		System.out.println(theList);
		// A failed parse (theList stays null) or an empty page leaves list untouched, so the rows
		// already shown remain.
		if (theList != null && theList.size() > 0) {//如果取到的值不为空，更新到适配器
			// Page 1 replaces the contents, as after a pull-down; later pages append, so three
			// pages of 10 give up to 30 rows.
			if (page == 1)//当为第一页时删除旧值
				list.clear();
			list.addAll(theList);
		}
		System.out.println("取数据结束。======================");
		return null;
	}

	@Override
	public void showData(Object data) {
	    adapter.notifyDataSetChanged();
		// Only a page-1 load comes from a pull-down or the first load, so only then is the refresh
		// header reset.
		if (page == 1)
			listview.onRefreshComplete();
		
	}
	/**
	 * 下拉刷新监听
	 */
	private MiwListView.OnRefreshListener refreshListener = new MiwListView.OnRefreshListener() {
		@Override
		public void onRefresh() {
			page = 1;
			doInBack();
		}

	};
	
	
	@Override
	protected void onResume() {
		super.onResume();
		if(list.size()==0)doInBack();//当list没有值时再加载
	}

	//单击事件
	public void onClick(View view) {	
		Intent intent ;
		switch(view.getId()){
		case R.id.newsImage:
			intent =new Intent(this,NewsImageViewActivity.class);
			// The clicked image view's tag supplies the image address passed to the viewer.
			intent.putExtra("imgUrl", view.getTag().toString());//传递单击图片的网址
			startActivity(intent);
			break;
		}	
	}
	/**
	 * 单击列表
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {	
		Intent i = new Intent(this,NewsReadActivity.class);
		News news = list.get(position);
		i.putExtra("type", classid);
		i.putExtra("news", news);
		i.putExtra("title", title);
		// Categories 0, 1, 3 and 5 are read with the "getNews" sign and all others with
		// "getWLDJNews"; for example, classid 2 gets "getWLDJNews".
		if(classid==0||classid==1||classid==3||classid==5){
			i.putExtra("sign", "getNews");
		}else{
			i.putExtra("sign", "getWLDJNews");
		}
		// The same area id is passed to the reader for every category.
		i.putExtra("areaid", 8980);
		startActivity(i);
		
	}   
}
