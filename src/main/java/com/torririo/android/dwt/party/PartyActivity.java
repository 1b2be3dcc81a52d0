/*
 * Hosts four embedded PartyTabsActivity screens inside a ViewPager, with a row of tab buttons
 * above and a sliding underline image. onCreate starts each embedded activity through a
 * LocalActivityManager, wraps their decor views in ViewPagerAdapter, and sizes the buttons and
 * underline from the screen width. Page changes animate the underline and, on a tab's first visit,
 * trigger its loading through the activity stored in PubData.CLA at the same index; onDestroy
 * clears that shared list.
 */
package com.torririo.android.dwt.party;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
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
 * 党员服务首页<br>
 * 
 */
public class PartyActivity extends Activity {

	private LocalActivityManager manager = null;
	private ImageView img;
	private ViewPager vPager;

	private ViewPagerAdapter adpter;
	private int offset, currIndex = 0, bntWindoe;
	private int fullWindow;
	private LinearLayout ll_top_nav;
	private List<View> vViews = new ArrayList<View>();

	// 数据是否需要加载
	private boolean[] needsLoad = { false, true, true, true };
	/**
	 * classIds, tabs and names are parallel arrays indexed by tab position; classIds[i] travels to
	 * the embedded activity as the class extra.
	 */
	private int[] classIds = new int[] { 4, 3, 1, 0 };
	private Class<?>[] tabs = new Class<?>[] { PartyTabsActivity.class,
			PartyTabsActivity.class, PartyTabsActivity.class,
			PartyTabsActivity.class };
	private String[] names = new String[] { "党员", "通知", "交流", "台账" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 隐藏标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.viewpager_list);

		manager = new LocalActivityManager(this, true);
		manager.dispatchCreate(savedInstanceState);

		img = (ImageView) findViewById(R.id.iv_bottom_line);
		vPager = (ViewPager) findViewById(R.id.vPager);

		TextView news_title = (TextView) findViewById(R.id.news_title);
		news_title.setText("我的支部");

		// 动态绑定大小
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		fullWindow = dm.widthPixels;
		// For a 480 px wide screen with four tabs: bntWindoe is 120, offset is (120 - 8) / 2 = 56,
		// and the underline is padded 120 / 2 - 8 = 52 px from the left, placing it under the
		// first tab.
		offset = (fullWindow / tabs.length - 8) / 2;
		bntWindoe = fullWindow / tabs.length;
		img.setPadding(bntWindoe / 2 - 8, 0, 0, 0);

		vViews.addAll(getLists());
		adpter = new ViewPagerAdapter(vViews);
		vPager.setAdapter(adpter);
		vPager.setCurrentItem(0);
		vPager.setOnPageChangeListener(new MyOnPageChangeListener());

		// 标签栏
		ll_top_nav = (LinearLayout) findViewById(R.id.ll_top_nav);

		// 创建标签条
		for (int i = 0; i < tabs.length; i++) {
			View view = LayoutInflater.from(this).inflate(
					R.layout.top_home_buttons, null);
			TextView tv = (TextView) view.findViewById(R.id.tab_label);
			tv.setText(names[i]);
			// Only the first button hides its tab_line view.
			if (i == 0) {
				ImageView iv = (ImageView) view.findViewById(R.id.tab_line);
				iv.setVisibility(View.GONE);
			}
			// Each button is one tab-width wide and 50 px tall, so the row spans about the screen
			// width.
			view.setLayoutParams(new ViewGroup.LayoutParams(bntWindoe, 50));
			// index is copied into a final local so each click listener captures its own tab
			// position.
			final int index = i;
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					vPager.setCurrentItem(index);
				}
			});
			ll_top_nav.addView(view);
		}

		Button btn_Back = (Button) findViewById(R.id.btn_Back);
		btn_Back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				PartyActivity.this.finish();
			}
		});
	}

	private List<View> getLists() {
		List<View> list = new ArrayList<View>();
		for (int i = 0; i < tabs.length; i++) {
			Intent intents = new Intent(this, tabs[i]);
			intents.putExtra("class", classIds[i]);
			intents.putExtra("title", names[i]);
			// Each embedded activity is started under id names[i]; its window's decor view becomes
			// the page, so page order matches tab order.
			list.add(manager.startActivity(names[i], intents).getDecorView());
		}
		return list;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears PubData.CLA, the shared list that onPageSelected reads the embedded activities
		// from, when this host is destroyed.
		PubData.CLA.clear();
	}

	class ViewPagerAdapter extends PagerAdapter {
		private List<View> listViews;

		public ViewPagerAdapter(List<View> lists) {
			this.listViews = lists;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(this.listViews.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Pages are the prebuilt decor views, added to and removed from the container rather
			// than created; the view itself is the page key, which isViewFromObject checks by
			// identity.
			container.addView(this.listViews.get(position), 0);
			return this.listViews.get(position);
		}

		@Override
		public int getCount() {
			return this.listViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return (arg0 == arg1);
		}

	}

	class MyOnPageChangeListener implements OnPageChangeListener {
		public void onPageScrollStateChanged(int arg0) {
		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		public void onPageSelected(int arg0) {
			// one is the width of a tab: with offset 56 it is 56 * 2 + 8 = 120, so moving from
			// page 0 to page 2 slides the underline from x 0 to 240 over 300 ms, and setFillAfter
			// keeps it there.
			int one = offset * 2 + 8;
			TranslateAnimation animation = new TranslateAnimation(currIndex
					* one, one * arg0, 0, 0);
			currIndex = arg0;
			animation.setFillAfter(true);
			animation.setDuration(300);
			img.startAnimation(animation);

			// Relies on PubData.CLA holding the PartyTabsActivity for each page at the same index
			// as that page; the cast fails for any other type.
			if (needsLoad[arg0]) {
				needsLoad[arg0] = false;
				PartyTabsActivity activity = (PartyTabsActivity) PubData.CLA
						.get(arg0);
				activity.doInBack();
			}
		}
	}
}
