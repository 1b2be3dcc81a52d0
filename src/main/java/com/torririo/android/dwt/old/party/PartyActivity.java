/*
 * Builds a four-page swipe screen in which each page is the window of a PartyTabsActivity started
 * through a LocalActivityManager. A row of tab buttons above the pager lets the user jump to a
 * page, and an underline image slides under the selected button. Only the first page is marked as
 * already loaded. The first time each other page is selected, its PartyTabsActivity is fetched
 * from PubData.CLA by page index and doInBack() is called on it. onDestroy clears PubData.CLA.
 */
package com.torririo.android.dwt.old.party;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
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
import com.torririo.android.dwt.old.weibo.util.FaceUtil;

import java.util.ArrayList;
import java.util.List;

public class PartyActivity extends Activity{
	
	private LocalActivityManager manager=null;
	 ImageView img;//图片
	 int currIndex=0;//当前页卡编号
	 int offset;//偏移量
	 private int fullWindow;//屏幕宽度
	 private int bntWindoe;//按钮的宽度
	private  List<View> vViews = new ArrayList<View>();

	private LinearLayout ll_top_nav;
	
	/**
	 * Index-matched to the pages: true means onPageSelected has not yet called doInBack() for that
	 * page; page 0 starts false, so selecting it never triggers doInBack() here.
	 */
	boolean[] bool ={false,true,true,true};//用于判断是否加载过
	
	/**
	 * classIds, tabs and names are parallel arrays; tabs.length sets both the page count and the
	 * button width.
	 */
	private int[] classIds = {4, 3, 1, 0};
	private Class<?>[] tabs = {PartyTabsActivity.class, PartyTabsActivity.class, PartyTabsActivity.class, PartyTabsActivity.class};
	private String[] names = {"党员", "通知", "交流", "台账"};
	private ViewPagerAdapter adpter;
	ViewPager vPager;//ViewPager实例对象
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.viewpager_list);
		
		// The manager hosts the embedded page activities; dispatchCreate passes the saved state on
		// before getLists starts any of them.
		manager = new LocalActivityManager(this, true);
		manager.dispatchCreate(savedInstanceState);
		FaceUtil.initUtil(getApplicationContext());
		img = (ImageView) findViewById(R.id.iv_bottom_line);
		vPager = (ViewPager) findViewById(R.id.vPager);
		TextView news_title = (TextView) findViewById(R.id.news_title);
	    news_title.setText("我的支部");
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		fullWindow = dm.widthPixels;//获取屏幕宽度
		// With a 720 px screen and four tabs, each button is 180 px wide and offset is (180-8)/2 =
		// 86, so one page step in onPageSelected is 86*2+8 = 180 px, the button width.
		offset = (fullWindow/tabs.length-8)/2;//计算偏移量
		bntWindoe = fullWindow/tabs.length;
		
		// Starts the underline 8 px left of the first button's centre, which is 82 px for a 180 px
		// button.
		img.setPadding(bntWindoe/2-8,0,0,0);//设置初始位置
		vViews.addAll(getLists());
		adpter = new ViewPagerAdapter(this, vViews);//构造适配器
		vPager.setAdapter(adpter);//设置适配器
		vPager.setCurrentItem(0);//设置当前页卡
		
		vPager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			@Override
			public void onPageSelected(int arg0) {//选中的页改变
				
				// Slides from the old page's x position to the new one's, both multiples of the
				// step; setFillAfter keeps the line at the end position because the animation does
				// not move the view itself.
				Animation animation = new TranslateAnimation(currIndex*(offset*2+8),arg0*(offset*2+8),0,0);
				currIndex = arg0;//更新图片位置
				animation.setFillAfter(true);//设置保持动画最后的状态
				animation.setDuration(300);//设置动画时间
				img.startAnimation(animation);//使用给定的动画
				// PubData.CLA must already hold a PartyTabsActivity at this page index, or the get
				// or the cast fails.
				if (bool[arg0]){
					bool[arg0] = false;
					((PartyTabsActivity) PubData.CLA.get(arg0)).doInBack();
				}
			}
		});
		
		// 处理顶部导航
		ll_top_nav = (LinearLayout)this.findViewById(R.id.ll_top_nav);
		for (int i = 0; i < tabs.length; i++) {
			
			View view = createTabButton(i);
			// Each button is exactly one tab width wide and 50 px high.
			view.setLayoutParams(new ViewGroup.LayoutParams(bntWindoe, 50));
			// Copied into a final local so each listener keeps its own page index.
			final int index = i;
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					vPager.setCurrentItem(index);
				}
			});
			ll_top_nav.addView(view);
		}
		
		Button btn_Back = (Button) findViewById(R.id.btn_Back);
		btn_Back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				finish();
			}
		});
		
	}
	
	private View createTabButton(int index){
		
		View view = LayoutInflater.from(this).inflate(R.layout.top_home_buttons, null);
		
		((TextView) view.findViewById(R.id.tab_label)).setText(names[index]);
		
		// The first button hides its tab_line image.
		if (index == 0) {
			((ImageView) view.findViewById(R.id.tab_line)).setVisibility(View.GONE);
		}
		
		return view;
	}
	
	private List<View> getLists() {
		List<View> tabs = new ArrayList<View>();
		for (int i = 0; i < this.tabs.length; i++) {
			Intent intent = new Intent(this, this.tabs[i]);
			intent.putExtra("class", classIds[i]);
			intent.putExtra("title", names[i]);
			// Each embedded activity is registered under its tab label as id, and its decor view
			// becomes the page view handed to the adapter.
			View view = manager.startActivity(names[i], intent).getDecorView();
			tabs.add(view);
		}
		return tabs;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the shared PubData.CLA when this screen is destroyed.
		PubData.CLA.clear();
	}
   
}
