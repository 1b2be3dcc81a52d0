/*
 * Shows three child activities, started through a LocalActivityManager, as swipeable pages of a
 * ViewPager under a row of tab buttons and a sliding underline image. onCreate starts each child,
 * gives the child views to ViewPagerAdapter and builds one tab per entry of tabs that jumps the
 * pager to its page. The first time page 1 or 2 is selected, doInBack is called on the object
 * PubData.CLA holds at that index, and PubData.CLA is cleared in onDestroy.
 */
package com.torririo.android.dwt.old.study;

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
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.PubData;

import java.util.ArrayList;
import java.util.List;

/**
 * @声明 党员教育
 */
public class StudyActivity extends Activity  {
	private LocalActivityManager manager = null;
	int currIndex = 0;
	int offset;
	private ViewPagerAdapter adpter;
	private List<View> vViews = new ArrayList<View>();
	private LinearLayout ll_top_nav;
	private int fullWindow, bntWindoe;

	ImageView img;
	ViewPager vPager;
	// 标记各页是否尚未加载过数据
	boolean[] bool = new boolean[4];
	{
		// Page 0 stays false, so selecting the first page never triggers doInBack; each later page
		// is flagged true until its first selection clears it.
		bool[1] = true;
		bool[2] = true;
		bool[3] = true;
	}

	private int[] k = new int[] { 3, 6, 157, 159, 160, 235, 244, 246, 247, 253, 2 };
	private String[] ex = new String[] { "1", "2", "3" };
	/**
	 * tabs, names and the first entries of k line up by index, so a new tab needs a matching name
	 * and class id.
	 */
	private Class<?>[] tabs = new Class[] { StudyMainActivity.class, StudyGDActivity.class, StudyQADWMainActivity.class };
	private String[] names = new String[]{"课件联盟","专题学习","党务知识"};
	

	/**
	 * Uses each tab name as the child's id in manager, so manager must already be created and
	 * dispatched, as onCreate does before calling this.
	 */
	private List<View> getLists() {
		List<View> list = new ArrayList<View>();
		for (int i = 0; i < tabs.length; i++) {
			Intent intent = new Intent(this, tabs[i]);
			intent.putExtra("class", k[i]);
			intent.putExtra("title", names[i]);
			intent.putExtra("ex", ex);
			Window subActivity = manager.startActivity(names[i], intent);
			View view = subActivity.getDecorView();
			list.add(view);
		}
		return list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.viewpager_list);
		manager = new LocalActivityManager(this, true);
		manager.dispatchCreate(savedInstanceState);

		img = (ImageView) findViewById(R.id.iv_bottom_line);
		vPager = (ViewPager) findViewById(R.id.vPager);
		TextView tv = (TextView) findViewById(R.id.news_title);
		tv.setText("党员教育");
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		fullWindow = dm.widthPixels;
		// With a 1080 px wide screen and three tabs, offset is (360 - 8) / 2 = 176, the tab width
		// is 360 and the underline padding is 180 - 8 = 172.
		offset = (fullWindow / tabs.length - 8) / 2;
		bntWindoe = fullWindow / tabs.length;// 按钮宽度;
		int margin = bntWindoe / 2 - 8;
		img.setPadding(margin, 0, 0, 0);

		vViews.addAll(getLists());
		// 将所有的视图序列放入并实例化的ViewPager中
		adpter = new ViewPagerAdapter(this, vViews);
		vPager.setAdapter(adpter);
		vPager.setCurrentItem(0);// 预处理第一个Activity
		vPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int arg0) {// 页面首次被选中时调用子activity的加载方法；
						// One step is offset * 2 + 8, one tab width up to integer rounding; moving
						// from page 0 to page 2 on the 1080 px example slides from 0 to 720 px.
						Animation animation = new TranslateAnimation(currIndex * (offset * 2 + 8), arg0 * (offset * 2 + 8), 0, 0);
						currIndex = arg0;
						// Fill-after keeps the underline at the new tab once the animation ends
						// instead of snapping back.
						animation.setFillAfter(true);
						animation.setDuration(300);
						img.startAnimation(animation);
						// Each page's doInBack runs at most once per activity, since the flag is
						// cleared before the call.
						if (bool[arg0]) {
							bool[arg0] = false;
							switch (arg0) {
							case 1:
								((StudyGDActivity) PubData.CLA.get(arg0))   
										.doInBack();
								break;
							case 2:
								((StudyQADWMainActivity) PubData.CLA.get(arg0))
										.doInBack();
								break;
							}

						}
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});
		
		ll_top_nav = (LinearLayout) findViewById(R.id.ll_top_nav) ;
		
		for (int i = 0; i < tabs.length; i++) {
			final int n = i ;
			View view = LayoutInflater.from(StudyActivity.this).inflate( R.layout.top_home_buttons  ,  null);
			TextView t = (TextView) view.findViewById(R.id.tab_label) ;
			t.setText(names[i]);
			// The first tab hides its tab_line.
			if(i==0){ view.findViewById(R.id.tab_line).setVisibility(View.GONE) ; }
			// Each tab gets an equal share of the screen width so the underline steps match the
			// tabs.
			view.setLayoutParams(new ViewGroup.LayoutParams(bntWindoe ,50));
			view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					vPager.setCurrentItem(n);
				}
			});
			ll_top_nav.addView(view) ;
		}
		Button btn_Back = (Button) findViewById(R.id.btn_Back) ;
		btn_Back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				  StudyActivity.this.finish();
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PubData.CLA.clear();
	}

}
