/*
 * Shows a branch introduction. onCreate binds the views, configures the WebView and starts the
 * background load. getData fetches a PMIntroReplyBody from PTUtils.getPartInfo, then showData
 * picks a day or night color scheme from PubData.IS_Modeday and loads CSS, the picture and the
 * intro HTML into the WebView. DemoJavaScriptInterface opens the image viewer by posting to
 * mHandler.
 */
package com.torririo.android.dwt.party;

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

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.study.Constant;
import com.torririo.android.dwt.weibo.ImageShowActivity;
import com.torririo.android.dwt.weibo.util.StringUtil;
import com.torririo.android.dwt.weibo.util.onButtonClick;
import com.torririo.android.dwt.xml.model.PMIntroReplyBody;

/**
 * 支部简介
 */
public class SynopsisActivity extends BA3 implements View.OnClickListener {
	private Button btn_back;
	private RelativeLayout rl_Panel;
	private LinearLayout ll_Main;
	private TextView txt_PartyName;
	private WebView web_IntroContent;
	/**
	 * Created with the activity, so it posts to the main thread's looper.
	 */
	private Handler mHandler = new Handler();
	private PMIntroReplyBody body;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.party_activity_synopsis);
		init();
		doInBack();
	}

	public void init() {
		this.ll_Main = (LinearLayout) findViewById(R.id.ll_main);
		this.rl_Panel = (RelativeLayout) findViewById(R.id.rl_panel);

		TextView txt_messagelist = (TextView) findViewById(R.id.txt_title);
		txt_messagelist.setText("支部简介");
		this.btn_back = (Button) findViewById(R.id.btn_Back);
		this.btn_back.setOnClickListener(new onButtonClick());

		this.txt_PartyName = (TextView) findViewById(R.id.txt_PartyName);
		this.web_IntroContent = (WebView) findViewById(R.id.web_IntroContent);

		// The page is shown at medium density with zoom and its controls switched off and
		// JavaScript disabled.
		this.web_IntroContent.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		this.web_IntroContent.getSettings().setSupportZoom(false);
		this.web_IntroContent.getSettings().setBuiltInZoomControls(false);
		this.web_IntroContent.getSettings().setJavaScriptEnabled(false);

		// Writes shared static state: after this screen opens, any code reading BID_LISTTYPE sees
		// 2.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	public Object getData(Object... params) {
		body = PTUtils.getPartInfo();
		return null;
	}

	public void showData(Object data) {
		String htmlCss = "";
		String fontColor = "";
		if (PubData.IS_Modeday) {
			this.ll_Main.setBackgroundColor(getResources().getColor(
					R.color.white));
			this.rl_Panel.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.panel_bg));
			this.web_IntroContent.setBackgroundColor(getResources().getColor(
					R.color.white));
			this.txt_PartyName.setTextColor(getResources().getColor(
					R.color.black));
			fontColor = " color:#000; ";
		} else {
			this.ll_Main.setBackgroundColor(getResources().getColor(
					R.color.black));
			this.rl_Panel.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.panel_bg_black));
			this.web_IntroContent.setBackgroundColor(getResources().getColor(
					R.color.black));
			this.txt_PartyName.setTextColor(getResources().getColor(
					R.color.white));
			fontColor = " color:#FFF; ";
		}
		// fontSize is never empty, so the style block below is always built; with FONT_SIZE 16 in
		// day mode the body rule is " color:#000;  font-size:16px;".
		String fontSize = " font-size:" + PubData.FONT_SIZE + "px;";

		if (!StringUtil.isEmpty(fontColor) || !StringUtil.isEmpty(fontSize))
			htmlCss = "<style type='text/css'>body{" + fontColor + fontSize
					+ "} p{margin-top: 4pt;margin-bottom: 6pt;}</style>";
		System.out.println(htmlCss);
		this.txt_PartyName.setText(body.getPartyName());
		// The picture comes first at 40% height, then the intro HTML; relative links resolve
		// against the base URL.
		this.web_IntroContent.loadDataWithBaseURL("http://portal.example/",
				htmlCss + "<img height='40%' src='" + body.getPic() + "'>"
						+ body.getIntroContent(), "text/html", "UTF-8", null);

		this.web_IntroContent.addJavascriptInterface(
				new DemoJavaScriptInterface(), "demo");
	}

	final class DemoJavaScriptInterface {
		/**
		 * WebView calls interface methods off the main thread, so starting ImageShowActivity with
		 * the URL as "imgUrl" is posted through mHandler.
		 */
		public void clickOnAndroid(String url) {
			System.out.println("url:" + url);
			mHandler.post(new Runnable() {
				public void run() {
					Intent intent = new Intent(SynopsisActivity.this,
							ImageShowActivity.class);
					intent.putExtra("imgUrl", url);
					SynopsisActivity.this.startActivity(intent);
				}
			});
		}
	}
}
