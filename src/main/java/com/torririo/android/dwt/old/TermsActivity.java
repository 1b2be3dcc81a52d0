/*
 * Shows the service terms in a WebView. onCreate hides the title bar, sets the header to 服务协议,
 * loads the HTML asset terms/terms_txt.html as a string and renders it, and the back button
 * finishes the activity.
 */
package com.torririo.android.dwt.old;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.utils.FileUtils;

/**
 * 服务条款
 * 
 */
public class TermsActivity extends Activity {

	private String restr;

	private WebView term_content;

	private Button btn_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.terms_of_service);

		this.term_content = (WebView) findViewById(R.id.terms_content);
		this.btn_back = (Button) findViewById(R.id.btn_Back);

		((TextView) findViewById(R.id.news_title)).setText("服务协议");
		restr = FileUtils.getTxtFromAssets(getApplication(), "terms/terms_txt.html");
		// Rendering from a string with a base URL lets relative references in the HTML resolve;
		// the page is decoded as UTF-8.
		term_content.loadDataWithBaseURL("x-data://base", restr, "text/html", "UTF-8", null);
		this.btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TermsActivity.this.finish();
			}

		});
	}
}
