/*
 * Shows the party branch introduction. onCreate binds the views and calls doInBack. getData
 * fetches a PMIntroReplyBody through PTUtils. showData applies the day or night colours from
 * PubData.IS_Modeday, builds an inline style with PubData.FONT_SIZE, and loads the picture and
 * intro HTML into a WebView. A JavaScript bridge named "demo" opens NewsImageViewActivity for a
 * clicked image URL, through mHandler.
 */
package com.torririo.android.dwt.old.party;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.study.Constant;
import com.torririo.android.dwt.old.news.NewsImageViewActivity;
import com.torririo.android.dwt.old.weibo.util.StringUtil;
import com.torririo.android.dwt.old.weibo.util.onButtonClick;
import com.torririo.android.dwt.old.xml.model.PMIntroReplyBody;

public class SynopsisActivity extends BA3 implements View.OnClickListener {
	private LinearLayout ll_Main;
	private RelativeLayout rl_Panel;
	private Button btn_back;
	private TextView txt_PartyName;
	private WebView web_IntroContent;
	private PMIntroReplyBody body;
	/**
	 * Created with the activity, so it is bound to that thread's looper. The bridge posts its
	 * startActivity call through it.
	 */
	Handler mHandler = new Handler();

	@Override
	public Object getData(Object... params) {
		// Stores the reply in body; showData reads it from there.
		body = PTUtils.getPartInfo();
		return null;
	}

	public void init() {
		ll_Main = (LinearLayout) findViewById(R.id.ll_main);
		rl_Panel = (RelativeLayout) findViewById(R.id.rl_panel);
		((TextView) findViewById(R.id.txt_title)).setText("支部简介");
		btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(new onButtonClick());
		txt_PartyName = (TextView) findViewById(R.id.txt_PartyName);
		web_IntroContent = (WebView) findViewById(R.id.web_IntroContent);
		// Zoom is fixed and JavaScript is off for the intro page.
		web_IntroContent.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		web_IntroContent.getSettings().setSupportZoom(false);
		web_IntroContent.getSettings().setBuiltInZoomControls(false);
		web_IntroContent.getSettings().setJavaScriptEnabled(false);
		//重置Constant.BID_LISTTYPE值
		Constant.BID_LISTTYPE = 2;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_Back:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.party_activity_synopsis);
		init();
		doInBack();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				finish();
				break;
		}
		return true;
	}

	@SuppressLint("JavascriptInterface")
	@Override
	public void showData(Object data) {
		String color = null;
		// Day mode uses a white background with black text; otherwise the colours are reversed.
		// The page text colour is chosen to match.
		if (PubData.IS_Modeday) {
			ll_Main.setBackgroundColor(getResources().getColor(R.color.white));
			rl_Panel.setBackgroundDrawable(getResources().getDrawable(R.drawable.panel_bg));
			web_IntroContent.setBackgroundColor(getResources().getColor(R.color.white));
			txt_PartyName.setTextColor(getResources().getColor(R.color.black));
			color = " color:#000; ";
		} else {
			ll_Main.setBackgroundColor(getResources().getColor(R.color.black));
			rl_Panel.setBackgroundDrawable(getResources().getDrawable(R.drawable.panel_bg_black));
			web_IntroContent.setBackgroundColor(getResources().getColor(R.color.black));
			txt_PartyName.setTextColor(getResources().getColor(R.color.white));
			color = " color:#FFF; ";
		}
		// For example, FONT_SIZE 16 gives " font-size:16px;".
		String size = " font-size:" + PubData.FONT_SIZE + "px;";
		// color and size are both set above, so the style block is always built. In night mode at
		// 16 it is body{ color:#FFF;  font-size:16px;} plus the paragraph margins.
		String css = (StringUtil.isEmpty(color) && StringUtil.isEmpty(size)) ? "" : "<style type='text/css'>body{" + color + size + "} p{margin-top: 4pt;margin-bottom: 6pt;}</style>";
		System.out.println(css);
		txt_PartyName.setText(body.getPartyName());
		// The picture goes first, then the style, then the intro HTML. Relative paths in the
		// content resolve against the given base URL.
		web_IntroContent.loadDataWithBaseURL("http://psns.example/", "<img height='40%' src='" + body.getPic() + "'>" + css + body.getIntroContent(), "text/html", "UTF-8", null);
		web_IntroContent.addJavascriptInterface(new DemoJavaScriptInterface(this), "demo");
	}

	final class DemoJavaScriptInterface {

		DemoJavaScriptInterface(SynopsisActivity activity) {

		}

		/**
		 * This is not called on the UI thread. Post a runnable to open
		 * the image viewer on the UI thread.
		 */
		public void clickOnAndroid(final String url) {
			System.out.println("url:" + url);
			// The bridge method is not called on the UI thread, so the activity launch is posted
			// to mHandler.
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Intent intent = new Intent(SynopsisActivity.this, NewsImageViewActivity.class);
					intent.putExtra("imgUrl", url);
					startActivity(intent);
				}
			});
		}
	}
}
