/*
 * Shows a swipeable first-run guide: one full-screen page per drawable in imgs, followed by one
 * inflated welcome page, all built up front in onCreate and handed to a pager adapter. The adapter
 * never creates views; it only attaches and detaches the prebuilt ones. Tapping the welcome page's
 * button closes the activity.
 */
package com.torririo.android.dwt.old;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import cn.zaltaren.android.base.utils.ImgU;

import com.torririo.android.dwt.R;

import java.util.ArrayList;
import java.util.List;

public class UserGuideActivity extends Activity {
	/**
	 * Order here is the page order; the welcome page always comes after the last entry, so six
	 * images give seven pages.
	 */
	int[] imgs = { R.drawable.ug_01, R.drawable.ug_02, R.drawable.ug_03,
			R.drawable.ug_04, R.drawable.ug_05, R.drawable.ug_06 };
	Button btnWelcome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_guide);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		List<View> list = new ArrayList<View>();
		LinearLayout v = null;
		// Each page is a plain vertical layout whose background is the decoded image, so the image
		// stretches to the page size.
		for (int i = 0; i < imgs.length; i++) {
			v = new LinearLayout(this);
			v.setOrientation(LinearLayout.VERTICAL);
			v.setBackgroundDrawable(new BitmapDrawable(
					ImgU.readBitMap(UserGuideActivity.this, imgs[i])));
			v.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT));
			list.add(v);
		}
		// The welcome page is inflated without a parent, so the pager container becomes its parent
		// when the page is instantiated.
		v = (LinearLayout) LinearLayout.inflate(this, R.layout.ug_welcome, null);
		list.add(v);
		btnWelcome = (Button) v.findViewById(R.id.btn_ugenter);
		pager.setAdapter(new MyViewPagerAdapter(list));
		// finish() ends the guide; whatever started this activity decides what comes next.
		btnWelcome.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Keeps the given list by reference, so getCount and positions follow that list as it stands.
	 */
	public class MyViewPagerAdapter extends PagerAdapter {

		private List<View> viewList;

		public MyViewPagerAdapter(List<View> list) {
			viewList = list;
		}

		@Override
		public void destroyItem(ViewGroup container, int position,
				Object object) {
			// Removes the view at this position rather than the passed object; both are the same
			// view here.
			container.removeView(viewList.get(position));
		}

		@Override
		public int getCount() {
			return viewList.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The view itself is returned as the page key, which isViewFromObject matches by
			// identity.
			container.addView(viewList.get(position));
			return viewList.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object arg1) {
			return view == arg1;
		}

	}

}
