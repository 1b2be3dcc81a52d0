/*
 * Pager adapter with one page per entry in the activity's imageUrls, and no pages when that array
 * is null. Each page is inflated from a layout holding a zoomable PhotoView, a spinner, a page
 * counter and a download area. The download area's listener carries the page index, and
 * DisplayImageUtils.displayImageVP loads the image into the view.
 */
package com.torririo.android.dwt.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.utils.DisplayImageUtils;

import uk.co.senab.photoview.PhotoView;

class ImagePagerAdapter extends PagerAdapter {

	final ImagePagerActivity activity;

	ImagePagerAdapter(ImagePagerActivity imagePagerActivity) {
		activity = imagePagerActivity;
	}

	@Override
	public int getCount() {
		return activity.imageUrls == null ? 0 : activity.imageUrls.length;
	}

	@Override
	public Object instantiateItem(ViewGroup view, int paramInt) {
		View imageLayout = activity.getLayoutInflater().inflate(R.layout.item_pager_image, null);
		PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
		final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
		RelativeLayout rl_download_info = (RelativeLayout) imageLayout.findViewById(R.id.rl_download_info);
		TextView tv_res_pagecount = (TextView) imageLayout.findViewById(R.id.res_pagecount);
		// The counter is one-based; for example, index 0 of 5 images shows "1/5".
		String publishDate = (paramInt + 1) + "/" + activity.imageUrls.length;

		tv_res_pagecount.setText(publishDate);
		// 图片地址没有域名时补全
		if (!activity.imageUrls[paramInt].startsWith("http:") && !activity.imageUrls[paramInt].startsWith("https:")) {
			activity.imageUrls[paramInt] = "http://" + activity.host + activity.imageUrls[paramInt];
		}
		rl_download_info.setOnClickListener(new DownloadClickListener(this, paramInt));
		DisplayImageUtils.displayImageVP(activity.imageUrls[paramInt], imageView, spinner, rl_download_info);
		view.addView(imageLayout, -1, -1);
		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View paramView, Object paramObject) {
		PhotoView imgView = (PhotoView) paramView.findViewById(R.id.image);
		// Each time the pager matches a page, that page's PhotoView is set back to scale 1.
		imgView.setScale(1.0F);
		return paramView == paramObject;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
