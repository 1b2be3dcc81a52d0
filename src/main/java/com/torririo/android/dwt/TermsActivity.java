/*
 * Shows the service agreement. It reads terms/terms_txt.html from the assets as text through
 * FileUtils and renders it in a WebView under the title 服务协议. A back button finishes the activity.
 */
package com.torririo.android.dwt;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.torririo.android.dwt.utils.FileUtils;

/**
 * 用户协议
 * 
 */
public class TermsActivity extends Activity {
	private Button btn_back;
	private WebView term_content;
	private String restr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.terms_of_service);
		term_content = (WebView) findViewById(R.id.terms_content);
		btn_back = (Button) findViewById(R.id.btn_Back);
		TextView title = (TextView) findViewById(R.id.news_title);
		title.setText("服务协议");
		String filePath = "terms/terms_txt.html";
		restr = FileUtils.getTxtFromAssets(getApplication(), filePath);
		term_content.loadDataWithBaseURL("x-data://base", restr, "text/html","UTF-8", null);
		btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				TermsActivity.this.finish();
			}
		});
	}
}
