/*
 * Shows the single news image whose URL arrives in the aUrl extra, with a close button.
 */
package com.torririo.android.dwt.old.news;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.zaltaren.android.base.BaseImageShowActivity;

import com.torririo.android.dwt.R;

/**
 * 仅显示新闻里点中的一张图片（aUrl）
 */
public class NewsPics extends BaseImageShowActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_imageshow);
		// The inherited imageView and imgUrl must be set before init() and doInBack() run.
		imageView = (ImageView) findViewById(R.id.show_full_img);
		imgUrl = getIntent().getStringExtra("aUrl");
		findViewById(R.id.btn_img_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		init();
		doInBack();
	}
}
