/*
 * Bridges a call from page script to the image viewer: clickOnAndroid hands the image URL to the
 * activity's handler, which then starts NewsImageViewActivity with the URL in the imgUrl extra.
 */
package com.torririo.android.dwt.old.news;

import android.content.Intent;

/**
 * @Description 提供网页中数据通过其他页面打开图片的方法
 */
final class DemoJavaScriptInterface {
    final NewsReadActivity newsActivity;

    DemoJavaScriptInterface(NewsReadActivity activity) {
    	newsActivity = activity;
    }

    /**
     * Posts a runnable that opens the image viewer on the UI thread.
     */
    public void clickOnAndroid(final String url) {
    	// The URL parameter is final so that the queued runnable can still read it when the
    	// handler runs it.
    	newsActivity.mHandler.post(new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(newsActivity,
                        NewsImageViewActivity.class);
                intent.putExtra("imgUrl", url);
                newsActivity.startActivity(intent);
            }
        });
    }
}
