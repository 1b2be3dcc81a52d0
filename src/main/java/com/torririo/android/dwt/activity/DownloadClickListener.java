/*
 * Click handler for one page's download area: when the SD card is present it starts a background
 * download of that page's image URL, and otherwise it shows a short toast.
 */
package com.torririo.android.dwt.activity;

import android.view.View;

import com.torririo.utils.SDCardUtils;
import com.torririo.utils.T;

class DownloadClickListener implements View.OnClickListener {

	final ImagePagerAdapter adapter;
	private final int index;

	DownloadClickListener(ImagePagerAdapter pagerAdapter, int position) {
		adapter = pagerAdapter;
		index = position;
	}

	@Override
	public void onClick(View view) {
		if (SDCardUtils.sdCardExist())
			adapter.activity.doInBack(adapter.activity.imageUrls[index]);
		else
			T.showShort(adapter.activity.getApplicationContext(), "SD卡不可用");
	}
}
