/*
 * Hosts three news category screens as embedded child activities inside one swipeable pager, with
 * a row of tab buttons above it and an underline that slides to the selected tab. onCreate
 * measures the screen to size the tabs and underline, starts every child activity and hands their
 * window views to the adapter. Tapping a tab or swiping changes the page, and the page listener
 * moves the underline and may call doInBack on the PubData.CLA entry at that position. The arrays
 * below are indexed in parallel by tab position.
 */
package com.torririo.android.dwt.news;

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
import com.torririo.android.dwt.news.ylxf.NewsylxfTabsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 党建页面主控页
 *
 */
public class NewsActivity extends Activity {

    /**标题按钮栏**/
    private LinearLayout llTopNav;
    
    /**ViewPager控件**/
    private ViewPager viewPager;
    /**标题栏下划线图片**/
    private ImageView underlineImage;
    
    /**
     * Runs the tab activities inside this one; it must be created and given dispatchCreate before
     * getLists starts them.
     */
    private LocalActivityManager manager=null;
    /**ViewPager的adapter**/
    private ViewPagerAdapter adapter;
    /**屏幕的宽度，整体宽度**/
    private int fullWindow;
    /**标签页偏移量**/
    private int offset;
    /**标签页宽度**/
    private int buttonWidth;
    
    /**当前选中的页面索引**/
    private int currIndex = 0;
    /**View集合**/
    private List<View> views = new ArrayList<View>();
    /**记录页面是否还需要加载数据**/
    private boolean[] loaded = {false, true, true, true};
    /**各标签页对应的分类id**/
    private int[] classIds = {1249, 1248, 196};
    /**分类字段**/
    private String[] fields = {"news", "news", "news"};
    /**额外参数**/
	private String[] extras = {"", "", ""};
    /**标签页所使用的Activity**/
    private Class<?>[] tabs = {NewsylxfTabsActivity.class, NewsylxfTabsActivity.class, NewsylxfTabsActivity.class};
    /**各标签页标题**/
    private String[] names = {"云南","全国","云岭先锋手机报"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.viewpager_list);
        
	    // dispatchCreate passes the saved state on to the child activities, so it has to come
	    // before any are started.
	    manager = new LocalActivityManager(this,true);
        manager.dispatchCreate(savedInstanceState);
        
        underlineImage = (ImageView) findViewById(R.id.iv_bottom_line);
		viewPager = (ViewPager) findViewById(R.id.vPager);
        
        ((TextView)findViewById(R.id.news_title)).setText("党建资讯");
        
		DisplayMetrics dm = new DisplayMetrics();
		// 获取屏幕信息
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		fullWindow = dm.widthPixels;
		// With a 720-pixel screen and three tabs, buttonWidth is 240 and offset is (240 - 8) / 2 =
		// 116, so one tab step is 2 * 116 + 8 = 240 pixels.
		offset = ((int) (fullWindow / tabs.length) - 8) / 2;
		buttonWidth = fullWindow / tabs.length;

		// 设置图片在下划线上，居中显示
		underlineImage.setPadding(buttonWidth / 2 - 8, 0, 0, 0);

		// The child activities must exist before the adapter is built, because the pager shows
		// their decor views directly.
		views.addAll(getLists());
		adapter = new ViewPagerAdapter(views);

		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        
        llTopNav = (LinearLayout)findViewById(R.id.ll_top_nav);
        
        for (int i = 0;i<tabs.length;i++) {
        	final int index = i;
	    	//设置主页顶部按钮栏
	    	View topBtn = LayoutInflater.from(this).inflate(R.layout.top_home_buttons, null);
	    	((TextView)topBtn.findViewById(R.id.tab_label)).setText(names[i]);
	    	// Hides the divider on the first button, so the leftmost tab shows none.
	    	if(i == 0){
	    		((ImageView)topBtn.findViewById(R.id.tab_line)).setVisibility(View.GONE);
	    	}
	    	topBtn.setLayoutParams(new ViewGroup.LayoutParams(buttonWidth, 50));
	    	topBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
					// Fires onPageSelected, so a tap moves the underline the same way a swipe
					// does.
					viewPager.setCurrentItem(index);
				}
			});
	    	llTopNav.addView(topBtn);
		}
        
        Button btnBack = (Button)findViewById(R.id.btn_Back);
        btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NewsActivity.this.finish();
			}
		});
    }
    
	/**
	 * Starts each tab's activity with its title as id, passing category id, title, field and extra
	 * as extras, and returns the decor views in tab order.
	 */
	private List<View> getLists() {
		List<View> lists = new ArrayList<View>();
		for (int i = 0;i<tabs.length;i++) {
			Intent intent = new Intent(this,tabs[i]);
			intent.putExtra("class", classIds[i]);
			intent.putExtra("title", names[i]);
			intent.putExtra("f", fields[i]);
			intent.putExtra("ex", extras[i]);
			Window w = manager.startActivity(names[i],intent);
			View v = w.getDecorView();
			lists.add(v);
		}
		return lists;
	}
	
	class ViewPagerAdapter extends PagerAdapter {

		private List<View> listViews = null;

		ViewPagerAdapter(List<View> list) {
			listViews = list;
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(listViews.get(position));
		}
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Returns the view itself as the page key, so isViewFromObject can compare by
			// identity.
			container.addView(listViews.get(position),0);
			return listViews.get(position);
		}
		@Override
		public int getCount() {
			return listViews.size();
		}
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0==arg1;
		}

	}
	
	class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int position) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			Animation animation = null;
			
			// On a 720-pixel screen, moving from tab 0 to tab 2 animates from 0 to 480 pixels.
			animation = new TranslateAnimation(currIndex * (2 * offset + 8),
					(2 * offset + 8) * position, 0, 0);
			// Updated only after the animation is built, since its start point uses the old index.
			currIndex = position;

			// 将ImageView移动到目的地
			animation.setFillAfter(true);
			animation.setDuration(300);
			underlineImage.startAnimation(animation);
			
			// Each flag is true while that page still needs doInBack, so it runs once per page on
			// first selection; page 0 starts false and is never triggered here.
			if (loaded[position]){
				loaded[position] = false;
				((NewsylxfTabsActivity)PubData.CLA.get(position)).doInBack();
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the shared PubData.CLA collection that onPageSelected reads by page position.
		PubData.CLA.clear();
	}
}
