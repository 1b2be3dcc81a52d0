/*
 * A horizontally scrolling tab strip that drives a ViewPager of fragments and draws a sliding
 * underline beneath the selected tab. Each addNavTab call creates a NavTab whose TextView goes
 * into the inner LinearLayout and whose fragment the inner pager adapter serves, so list order and
 * layout order stay the same. Pager callbacks store the current page and scroll fraction, recolor
 * tab texts, scroll the strip and forward to an optional external listener. setViewPager must run
 * before setCurrentItem or removeTabView, since they use the pager and adapter it creates.
 * leftWidth caches cumulative tab widths and is cleared whenever tabs are added or removed.
 */
package com.torririo.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.Styleables;

import java.util.ArrayList;
import java.util.List;

public class NavBarView extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	LinearLayout tabLayout;
	List<NavTab> navTabs;
	private ViewPager mViewPager;
	/**
	 * Paints the underline; its color is set to selectTextColor in initView.
	 */
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mCurrentPage;// 当前页
	/**
	 * Fraction from 0 to 1 of the way from mCurrentPage toward the next page, as reported by
	 * onPageScrolled.
	 */
	private float mPositionOffset;// 偏移量
	/**
	 * Last pager scroll state; onPageSelected snaps the underline itself only when this is idle.
	 */
	private int mScrollState;
	private ViewPager.OnPageChangeListener mListener;
	private MyPagerAdapter mPagerAdapter;
	int textColor,selectTextColor,textSize,tabPadding;
	private int topHeight;
	private int leftDistance;// 指示条距离左侧x坐标
	/**
	 * Entry i is the summed width of all tabs before tab i; null means onDraw must rebuild it.
	 */
	private List<Integer> leftWidth;// 各tab左侧的累计宽度


	public NavBarView(Context context) {
		this(context, null);
	}

	public NavBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViewAttr(attrs);
		// initViewAttr must run first, because initView copies selectTextColor into the paint.
		initView();
	}

	private void initView() {
		// In the layout editor nothing is built, so navTabs and tabLayout stay null there.
		if (!isInEditMode()) {
			tabLayout = new LinearLayout(getContext());
			tabLayout.setOrientation(LinearLayout.HORIZONTAL);
			setHorizontalScrollBarEnabled(false);
			// -2 (WRAP_CONTENT) width lets the row grow wider than this view so it can scroll; -1
			// (MATCH_PARENT) fills the height.
			addView(tabLayout, -2, -1);
			navTabs = new ArrayList<NavTab>();
			mPaint.setColor(selectTextColor);
			topHeight = getResources().getDimensionPixelOffset(R.dimen.nav_bar_select_line_height);
			leftDistance = getResources().getDimensionPixelOffset(R.dimen.nav_bar_select_line_Left);
			tabPadding = getResources().getDimensionPixelOffset(R.dimen.nav_bar_item_padding);
		}

	}

	private void initViewAttr(AttributeSet attrs) {
		// Attributes are read by index 0, 1 and 2 of the styleable array, falling back to resource
		// defaults.
		TypedArray typdArray = getContext().obtainStyledAttributes(attrs, Styleables.NavBarView);
		textColor = typdArray.getColor(0, toColor(R.color.nav_bar_text_color));
		selectTextColor = typdArray.getColor(1, toColor(R.color.nav_bar_text_select_color));
		textSize = typdArray.getDimensionPixelOffset(2, toPx(R.dimen.nav_bar_item_text_size));
		typdArray.recycle();
	}

	private int toColor(int id) {
		return getContext().getResources().getColor(id);
	}

	private int toPx(int id) {
		return getContext().getResources().getDimensionPixelOffset(id);
	}

	/**
	 * 添加Tab
	 * 
	 * @param tabNameId
	 *            nav名称资源id
	 * @param fragment
	 *            fragement实例化对象
	 */
	public void addNavTab(int tabNameId, Fragment fragment) {
		addNavTab(getResources().getString(tabNameId), fragment);
	}

	/**
	 * 添加Tab
	 * 
	 * @param tabName
	 *            nav显示名称
	 * @param fragment
	 *            fragment实例化对象
	 */
	public void addNavTab(String tabName, Fragment fragment) {
		// A new tab changes the cumulative widths, so the cache is dropped and rebuilt on the next
		// draw.
		leftWidth = null;
		// The NavTab constructor also adds its TextView to tabLayout.
		NavTab nav = new NavTab(tabName, fragment);
		navTabs.add(nav);
		if (mPagerAdapter != null) {
			mPagerAdapter.notifyDataSetChanged();
		}
	}

	public int getCurrentItem() {
		return mCurrentPage;
	}

	public List<NavTab> getNavTabList() {
		return navTabs;
	}

	public void notifyDataSetChanged() {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mViewPager != null) {
			int count = mViewPager.getAdapter().getCount();
			if (count != 0) {
				// A stale page past the end, e.g. after removing the last tab, is clamped to the
				// last page; setCurrentItem invalidates, so the underline is drawn on the next
				// pass.
				if (mCurrentPage >= count) {
					setCurrentItem(count - 1);
				} else {
					// Built lazily here because tab widths are only known after layout. Widths
					// 100, 80, 120 give [0, 100, 180].
					if (leftWidth == null) {
						leftWidth = new ArrayList<Integer>();
						leftWidth.add(0);
						// 计算指示条x坐标
						for (int i = 1; i < count; i++) {
							leftWidth.add(leftWidth.get(i - 1)
									+ navTabs.get(i - 1).optionView.getWidth());
						}
					}
					// nextWidth holds the current tab's width and currentWidth the following
					// tab's; overLength stretches or shrinks the underline between them.
					float nextWidth = navTabs.get(mCurrentPage).optionView.getWidth();
					float overLength = 0;
					if (count > mCurrentPage + 1) {
						float currentWidth = navTabs.get(mCurrentPage + 1).optionView.getWidth();
						if (nextWidth != currentWidth) {
							// Example: current tab 100, next 80, offset 0.5 gives overLength -10,
							// left = padding + 0 + 50 and right = left + 90.
							overLength = (currentWidth - nextWidth) * mPositionOffset;
						}
					}
					int padding = getPaddingLeft();
					float left = padding + leftWidth.get(mCurrentPage) + mPositionOffset * nextWidth;
					float right = left + nextWidth + overLength;
					// The bar spans from topHeight above the bottom edge down to the bottom
					// padding.
					canvas.drawRect(left, getHeight() - topHeight, right, 
							getHeight() - getPaddingBottom(), mPaint);
				}
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		mScrollState = state;
		if (mListener != null) {
			mListener.onPageScrollStateChanged(state);
		}

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Every scroll frame moves the underline by storing position and offset and redrawing.
		mCurrentPage = position;
		mPositionOffset = positionOffset;
		invalidate();
		if (mListener != null) {
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Only the selected tab gets the selected color; all others revert to the normal color.
		for (int i=0;i<navTabs.size();i++){
			NavTab tab=navTabs.get(i);
			if (position==i){
				tab.setSelectColor(true);
			}else{
				tab.setSelectColor(false);
			}
		}
		// During a drag or settle, onPageScrolled keeps updating position, so the snap is done
		// here only when idle.
		if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
			mCurrentPage = position;
			mPositionOffset = 0;
			invalidate();
		}
		if (leftWidth != null) {
			// Scrolls the strip so the selected tab starts leftDistance pixels from the left edge;
			// skipped until a draw has built leftWidth.
			smoothScrollTo(leftWidth.get(position) - leftDistance, 0);
		}
		if (mListener != null) {
			mListener.onPageSelected(position);
		}

	}
	
	/***
	 * 移除最后一个tabview
	 */
	public void removeTabView(){
		// Keeps at least one tab; with one or none, nothing is removed.
		if (navTabs.size()>1){
			removeTabView(navTabs.size()-1);
		}
	}
	
	/**
	 * 移除tabview
	 * @param position
	 */
	public void removeTabView(int position){
		leftWidth = null;
		// The view is removed from the row first, then the adapter drops the NavTab and its
		// fragment.
		tabLayout.removeViewAt(position);
		mPagerAdapter.removeTab(position);
	}


	/***
	 * 设置当前页
	 * 
	 * @param position
	 */
	public void setCurrentItem (int position) {
		// Needs setViewPager to have run, since mViewPager is used directly.
		mViewPager.setCurrentItem(position);
		mCurrentPage = position;
		NavTab tab=navTabs.get(position);
		tab.setSelectColor(true);
		invalidate();
	}

	/***
	 * 设置页面变化监听
	 * 
	 * @param listener
	 */
	public void setOnPageChangeListener (ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	/**
	 * 设置显示页
	 */
	public void setViewPager (FragmentManager manager, ViewPager view) {
		if (view == null) {
			throw new IllegalStateException("ViewPager没有实例化");
		}
		mPagerAdapter = new MyPagerAdapter(manager);
		view.setAdapter(mPagerAdapter);
		// This view becomes the pager's listener; outside code listens through
		// setOnPageChangeListener instead.
		view.setOnPageChangeListener(this);
		mViewPager = view;
		invalidate();

	}

	public class MyPagerAdapter extends FragmentPagerAdapter {

		private FragmentManager mFragmentManager;
		/**
		 * Holds the fragment being removed until getItemPosition reports it gone.
		 */
		private Fragment mCurrentFragment;// 当前要删除的Fragment


		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
			this.mFragmentManager=fm;
		}

		@Override
		public int getCount () {
			return navTabs != null ?  navTabs.size() : 0;
		}

		@Override
		public Fragment getItem (int position) {
			if (navTabs == null)
				return null;
			return navTabs.size() > 0 ? navTabs
					.get(position).fragment : null;
		}

		@Override
		public int getItemPosition (Object object) {
			// 已删除的Fragment返回POSITION_NONE，使其从缓存中移除
			if (mCurrentFragment != null && mCurrentFragment == object) {
				mCurrentFragment = null;
				return POSITION_NONE;
			}
			return super.getItemPosition(object);
		}

		protected void removeTab(int position){
			// The fragment is saved before the tab leaves the list, because notifyDataSetChanged
			// then asks getItemPosition about it.
			mCurrentFragment = navTabs.get(position).fragment;
			navTabs.remove(position);
			notifyDataSetChanged();
			// 手动移除Fragment
			if (mCurrentFragment != null) {
				// FragmentPagerAdapter only detaches fragments, so an explicit transaction removes
				// it from the FragmentManager.
				FragmentTransaction transaction = mFragmentManager.beginTransaction();
				transaction.remove(mCurrentFragment);
				transaction.commit();
			}
		}

	}

	public class NavTab {
		public String tabName;
		public Fragment fragment;
		public TextView optionView;

		protected NavTab (String tabName, Fragment fragment) {
			this.tabName = tabName;
			this.fragment = fragment;
			optionView = new TextView(getContext());
			optionView.setText(this.tabName);
			optionView.setTextColor(textColor);
			optionView.setGravity(Gravity.CENTER);
			optionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			optionView.setPadding(tabPadding, 0, tabPadding, 0);
			optionView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The click maps back to this tab's current index, which stays right after
					// earlier tabs are removed.
					setCurrentItem(navTabs.indexOf(NavTab.this));
				}
			});
			// Adding the view here keeps tabLayout children in the same order as navTabs.
			tabLayout.addView(optionView, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		}

		/**
		 * 设置选择文字颜色(无需手动调用,NavBarView会处理)
		 * @param isSelect
		 */
		protected void setSelectColor(boolean isSelect){
			if (isSelect){
				optionView.setTextColor(selectTextColor);
			}else{
				optionView.setTextColor(textColor);
			}
		}

	}


}
