/*
 * Shows a paged list of news for the category passed in the intent, fetched through NewsUtil and
 * paged with a cursor rather than a page number. After page 1, getData asks for the rows following
 * the last shown row's OrderBy and keeps them in listTemp. showData then merges listTemp into the
 * adapter's list and clears it. Pulling down resets the cursor and reloads. Tapping a row either
 * opens the in-app reader or sends a pushed item's link to a VIEW intent.
 */
package com.torririo.android.dwt.news.ylxf;

import android.content.Intent;
import android.net.Uri;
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
import com.torririo.android.dwt.initor.YLXFNewsInitor;
import com.torririo.android.dwt.news.NewsReadActivity;
import com.torririo.android.dwt.news.ylxf.model.NewsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表
 */
public class NewsylxfTabsActivity extends BA3 implements android.widget.AdapterView.OnItemClickListener,View.OnClickListener{
	private MiwListView listview;
	private TextView newstitle;
	private MiwAdapter adapter;
	private String title;
	private int classid=1,pageSize=10;
	private String ex = "";
	/**
	 * getType and OrderBy form the paging cursor: 0 and "" ask for the first batch, and 2 with the
	 * last row's OrderBy ask for the rows after it.
	 */
	private int getType;
	private String OrderBy;
	private IInitor initor=new YLXFNewsInitor(NewsylxfTabsActivity.this);
	private List <NewsList>list=new ArrayList<NewsList>();
	/**
	 * Holds the batch fetched by getData until showData merges it; it is null when the request
	 * failed.
	 */
	private List <NewsList>listTemp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle b = getIntent().getExtras();//取得传递过来的参数
		classid=b.getInt("class");
		ex = b.getString("ex");//外部参数
		ex = ex == null ? "" : ex;
		title= b.getString("title");
		getType=0;OrderBy="";// 初始化请求参数
		// Category 181 uses the notice layout with its title bar and back button.
		if(classid==181){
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
		// Only category 1249 clears PubData.CLA and loads at once; other categories load through
		// onResume's empty-list check.
		if(classid==1249){//清掉之前的窗口
			if(PubData.CLA!=null||PubData.CLA.size()!=0)PubData.CLA.clear();
			doInBack();//在子线程中取数据
		}
	    //放入栈中
		PubData.CLA.add(this);
	}
	
	@Override
	public Object getData(Object... params) {
		// From page 2 on, the request continues after the last row shown. Page 1 uses the reset
		// values set in onCreate or by the pull-down listener.
		if(list!=null&&list.size()>0&&page!=1){
			OrderBy=list.get(list.size()-1).getOrderBy();
			getType=2;
		}
		listTemp=NewsUtil.getNewsList(""+classid, getType, OrderBy, pageSize);
		//如果取到的数据条数小于默认显示的条数，则无需加载更多
		if(listTemp!=null&&listTemp.size()<pageSize){
			noMore=true;
		}
		return null;
	}

	@Override
	public void showData(Object data) {
		// The pull-down header is reset even when the fetch returned nothing.
		if (page == 1) listview.onRefreshComplete();
		if (listTemp != null && listTemp.size() > 0) {//如果取到的值不为空，更新到适配器
			if (page == 1){//当为第一页时删除旧值
				list.clear();
			}
			list.addAll(listTemp);
			adapter.notifyDataSetChanged();
			// Cleared after merging so the same batch cannot be appended twice.
			listTemp.clear();
		}
		
	}
	/**
	 * 下拉刷新监听
	 */
	private MiwListView.OnRefreshListener refreshListener = new MiwListView.OnRefreshListener() {
		@Override
		public void onRefresh() {
			page = 1;
			// Resets the cursor so getData asks for the first batch again.
			getType=0;OrderBy="";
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
		
	}
	/**
	 * 单击列表
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {	
		// Ignores positions that fall outside list.
		if(list.size()>0&&position<list.size()){
			// isPush 0 opens the article in the app with the "getYLXFNews" sign. isPush 1 with a
			// link opens the link through a VIEW intent. Any other case does nothing.
			if(list.get(position).getIsPush()==0){
				Intent i = new Intent(this,NewsReadActivity.class);
				NewsList news = list.get(position);
				i.putExtra("news", news);
				i.putExtra("title", title);
				i.putExtra("sign", "getYLXFNews");
				startActivity(i);
			}else if(list.get(position).getIsPush()==1&&list.get(position).getLinkUrl()!=null){
				String url=list.get(position).getLinkUrl();
				// A relative link gets the fixed host prepended; for example, "/a/1.html" becomes
				// the host followed by "/a/1.html".
				if(!url.startsWith("http")){
					url="http://ylxf.yn.gov.cn"+url;
				}
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse(url);
				intent.setData(content_url);
				startActivity(intent);
			}
		}	
	}   
}
