/*
 * Hosts three child activities as swipeable pages under a row of tab labels, with an underline
 * image that slides to the selected tab. Each child is started through a LocalActivityManager with
 * its class id, title and the ex array, and the decor view of its window becomes a ViewPager page.
 * Clicking a tab moves the pager to it. The first time page 1 or 2 is selected, doInBack is called
 * on the matching object in PubData.CLA, and that list is cleared when this activity is destroyed.
 */
package com.torririo.android.dwt.study;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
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

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 党员教育主Activity
 */
public class StudyActivity extends Activity {
	/**
	 * Created with single mode on, and it must receive dispatchCreate before getLists starts any
	 * child.
	 */
	private LocalActivityManager manager = null;
	private ViewPager vPager;
	private LinearLayout ll_top_nav;
	private ImageView img;
	/**
	 * Half of one tab width less an 8-pixel allowance; onPageSelected rebuilds the full step from
	 * it.
	 */
	private int offset;
	private int currIndex = 0;

	private int fullWindow;
	private int bntWindoe;

	private List<View> vViews = new ArrayList<View>();
	private ViewPagerAdapter adpter;

	/**
	 * Per-page flag meaning the deferred load is still pending; page 0 starts false because it
	 * needs no trigger.
	 */
	private boolean[] loaded = { false, true, true, true };
	/**
	 * getLists reads one entry per page, so with three tabs only 3, 6 and 157 are passed.
	 */
	private int[] classIds = { 3, 6, 157, 159, 160, 235, 244, 246, 247, 253, 2 };
	private String[] exValues = { "1", "2", "3" };
	private Class<?>[] tabs = { StudyMainActivity.class, StudyGDActivity.class,
			StudyQADWMainActivity.class };
	private String[] names = { "课件联盟","专题学习","党务知识" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.viewpager_list);

		manager = new LocalActivityManager(this, true);
		manager.dispatchCreate(savedInstanceState);

		img = (ImageView) findViewById(R.id.iv_bottom_line);
		vPager = (ViewPager) findViewById(R.id.vPager);

		((TextView) findViewById(R.id.news_title)).setText("党员教育");

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		fullWindow = metrics.widthPixels;
		// Example: on a 720-pixel-wide screen each tab is 240 wide, offset is (240 - 8) / 2 = 116,
		// and the underline padding is 120 - 8 = 112.
		offset = (fullWindow / tabs.length - 8) / 2;
		bntWindoe = fullWindow / tabs.length;
		img.setPadding(bntWindoe / 2 - 8, 0, 0, 0);

		// Must run after the manager is created, because getLists starts the child activities.
		vViews.addAll(getLists());
		adpter = new ViewPagerAdapter(vViews);
		vPager.setAdapter(adpter);
		vPager.setCurrentItem(0);
		vPager.setOnPageChangeListener(new MyOnPageChangeListener());

		ll_top_nav = (LinearLayout) findViewById(R.id.ll_top_nav);

		for (int i = 0; i < tabs.length; i++) {
			View view = LayoutInflater.from(this).inflate(
					R.layout.top_home_buttons, null);
			((TextView) view.findViewById(R.id.tab_label)).setText(names[i]);
			if (i == 0) {  
				((ImageView) view.findViewById(R.id.tab_line))
						.setVisibility(View.GONE);
			}

			// Each label gets an equal share of the width and a fixed height of 50 pixels.
			view.setLayoutParams(new ViewGroup.LayoutParams(bntWindoe, 50));
			// A final copy, so each click listener captures its own tab index.
			final int n = i;
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					vPager.setCurrentItem(n);
				}
			});
			ll_top_nav.addView(view);
		}

		Button btn_Back = (Button) this.findViewById(R.id.btn_Back);
		btn_Back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private List<View> getLists() {
		List<View> lists = new ArrayList<View>();
		for (int i = 0; i < tabs.length; ++i) {
			Intent intent = new Intent(this, tabs[i]);
			intent.putExtra("class", classIds[i]);
			intent.putExtra("title", names[i]);
			intent.putExtra("ex", exValues);
			// The name also serves as the child's id in the manager, so names must stay unique.
			lists.add(manager.startActivity(names[i], intent).getDecorView());
		}
		return lists;
	}

	class ViewPagerAdapter extends PagerAdapter {
		private List<View> listViews;

		ViewPagerAdapter(List<View> lists) {
			this.listViews = lists;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object obj) {
			container.removeView(listViews.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Pages are added at index 0, and the view itself is the key that isViewFromObject
			// compares by identity.
			container.addView(listViews.get(position), 0);
			return listViews.get(position);
		}

		@Override
		public int getCount() {
			return listViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object arg1) {
			return view == arg1;
		}
	}

	class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int p1) {
			// One tab step: 2 * 116 + 8 = 240 in the 720-pixel example, so the underline moves
			// exactly one tab width per page.
			int one = offset * 2 + 8;
			Animation animation = new TranslateAnimation(currIndex * one, one * p1, 0, 0);
			currIndex = p1;
			// Fill-after keeps the underline at its end point; the next animation starts from
			// currIndex * one, which matches that point.
			animation.setFillAfter(true);
			animation.setDuration(300);
			img.startAnimation(animation);
			// The flag is cleared first, so doInBack runs at most once per page; PubData.CLA must
			// hold a StudyGDActivity at index 1 and a StudyQADWMainActivity at index 2 for these
			// casts.
			if (loaded[p1]) {
				loaded[p1] = false;
				switch (p1) {
				case 1:
					((StudyGDActivity) PubData.CLA.get(p1)).doInBack();
					break;
				case 2:
					((StudyQADWMainActivity) PubData.CLA.get(p1)).doInBack();
					break;
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the shared PubData.CLA list that onPageSelected reads by page index.
		PubData.CLA.clear();
	}

}
