/*
 * ViewPager that ignores all touches while locked is set, and otherwise defers to the standard
 * ViewPager handling.
 */
package com.torririo.android.dwt.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

class ImageViewPager extends ViewPager {

	private boolean locked = false;
	final ImagePagerActivity activity;

	public ImageViewPager(ImagePagerActivity imagePagerActivity, Context context) {
		super(context);
		activity = imagePagerActivity;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!locked) {
			try {
				// An IllegalArgumentException from the base interception is logged and treated as
				// not intercepting, so the child view, such as a zoomed PhotoView, keeps the
				// gesture.
				return super.onInterceptTouchEvent(event);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return !locked ? super.onTouchEvent(event) : false;
	}
}
