/*
 * Shows one full-screen news image whose URL arrives in the imgUrl intent extra, with a button
 * that closes the screen.
 */
package com.torririo.android.dwt.old.news;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.zaltaren.android.base.BaseImageShowActivity;

import com.torririo.android.dwt.R;

/**
 * 新闻图片查看
 */
public class NewsImageViewActivity extends BaseImageShowActivity {

	private Button mButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_imageshow);
		imageView = (ImageView) findViewById(R.id.show_full_img);
		mButton = (Button) findViewById(R.id.btn_img_close);

		imgUrl = getIntent().getExtras().getString("imgUrl");
		mButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NewsImageViewActivity.this.finish();
			}
		});
		// imageView and imgUrl are set before init runs, and loading through doInBack starts only
		// when both are non-null.
		init();
		if (imgUrl != null && imageView != null) {
			doInBack();
		}
	}
}
