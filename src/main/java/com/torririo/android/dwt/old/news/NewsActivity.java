/*
 * Builds a news screen with three tabs. Each tab's activity is started inside a
 * LocalActivityManager with its class id, title, category and extra as intent extras. Its window's
 * decor view then becomes a ViewPager page. A row of inflated tab buttons above the pager selects
 * pages when clicked, while MyOnPageChangeListener slides the indicator and triggers loading.
 * PubData.CLA is cleared when this screen is destroyed.
 */
package com.torririo.android.dwt.old.news;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.news.ylxf.NewsylxfTabsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻首页
 */
public class NewsActivity extends Activity {

	private LocalActivityManager manager = null;
	private LinearLayout ll_top_nav;
	ImageView img;// 动画图片
	int offset = 0;// 动画图片偏移量
	private int bntWindoe;// 标签宽度
	int currIndex = 0;// 当前页卡编号
	private int fullWindow;// 屏幕宽度
	ViewPager vPager;// 页卡内容
	private List<View> vViews = new ArrayList<View>();// Tab页面列表
	private ViewPagerAdapter adpter;// 当前适配器
	// 是否第一次点击
	boolean bool[] = { false, true, true, true, };

	/**
	 * These arrays are parallel to tabs: index i supplies the extras and the name for tab i, so
	 * all of them must keep the same length.
	 */
	private int[] classIds = { 1249, 1248, 196 };
	private String[] categories = { "news", "news", "news" };
	private String[] extras = { "", "", "" };
	private Class<?>[] tabs = { NewsylxfTabsActivity.class, NewsylxfTabsActivity.class, NewsylxfTabsActivity.class };
	private String[] names = { "云南", "全国", "云岭先锋手机报" };

	/**
	 * 启动各标签页的Activity并返回其视图
	 */
	private List<View> getLists() {
		final List<View> list = new ArrayList<View>();
		for (int i = 0; i < tabs.length; i++) {
			Intent intent = new Intent(NewsActivity.this, tabs[i]);
			intent.putExtra("class", classIds[i]);
			intent.putExtra("title", names[i]);
			intent.putExtra("f", categories[i]);
			intent.putExtra("ex", extras[i]);
			// The tab name also serves as the child activity's id within the manager, so tab names
			// need to differ from one another.
			final Window window = manager.startActivity(names[i], intent);
			list.add(window.getDecorView());
		}
		return list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.viewpager_list);

		// The manager is created and given the saved state before getLists starts child activities
		// through it.
		manager = new LocalActivityManager(this, true);
		manager.dispatchCreate(savedInstanceState);

		img = (ImageView) findViewById(R.id.iv_bottom_line);
		vPager = (ViewPager) findViewById(R.id.vPager);
		((TextView) findViewById(R.id.news_title)).setText("党建资讯");
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		fullWindow = dm.widthPixels;
		// On a 720-pixel screen with three tabs, offset is (240 - 8) / 2 = 116 and bntWindoe is
		// 240. The padding below then places the image 112 pixels from the left edge.
		offset = (fullWindow / tabs.length - 8) / 2;
		bntWindoe = fullWindow / tabs.length;
		img.setPadding(bntWindoe / 2 - 8, 0, 0, 0);
		vViews.addAll(getLists());

		adpter = new ViewPagerAdapter(vViews);
		vPager.setAdapter(adpter);

		vPager.setCurrentItem(0);
		vPager.setOnPageChangeListener(new MyOnPageChangeListener(this));
		ll_top_nav = (LinearLayout) findViewById(R.id.ll_top_nav);

		for (int i = 0; i < tabs.length; i++) {
			// n is a final copy of i, so each click listener selects the page of its own tab.
			final int n = i;
			View tabView = null;
			tabView = LayoutInflater.from(this).inflate(R.layout.top_home_buttons, null);
			((TextView) tabView.findViewById(R.id.tab_label)).setText(names[i]);
			// The first tab hides its divider line.
			if (i == 0) {
				((ImageView) tabView.findViewById(R.id.tab_line)).setVisibility(View.GONE);
			}
			tabView.setLayoutParams(new ViewGroup.LayoutParams(bntWindoe, 50));

			tabView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					vPager.setCurrentItem(n);
				}
			});
			ll_top_nav.addView(tabView);
		}
		// 返回
		((Button) findViewById(R.id.btn_Back)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NewsActivity.this.finish();
					}
				});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		PubData.CLA.clear();
	};
}
