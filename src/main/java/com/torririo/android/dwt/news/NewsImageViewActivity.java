/*
 * Shows one image full screen: onCreate binds the image view and close button, reads the "imgUrl"
 * extra into the base class field, calls init, and starts doInBack only when both the URL and the
 * view are set. The close button finishes the activity.
 */
package com.torririo.android.dwt.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.zaltaren.android.base.BaseImageShowActivity;

import com.torririo.android.dwt.R;

/**
 * 显示大图页面
 *
 */
public class NewsImageViewActivity extends BaseImageShowActivity {
	
	/**关闭窗口按钮**/
	private Button mButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_imageshow);
		
		imageView = (ImageView)findViewById(R.id.show_full_img);
		mButton = (Button)findViewById(R.id.btn_img_close);
		Intent mIntent = getIntent();
		Bundle mBundle = mIntent.getExtras();
		imgUrl = mBundle.getString("imgUrl");
		
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NewsImageViewActivity.this.finish();
			}
		});
		init();
		if(null != imgUrl && null != imageView){
			doInBack();
		}
	}
}
