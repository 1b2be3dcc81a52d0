/*
 * Shows one news article in a WebView, taking the article model and a `sign` string from the
 * launching Intent, where `sign` picks both the model class and how the body is fetched. `getData`
 * fills the shared `content` field, and `showData` wraps it in an HTML page with day or night
 * colours and the saved font size, cleans it with jsoup, and loads it. `onPageFinished` reloads
 * that same page once. Image taps come back through the `demo` JavaScript bridge, and link taps
 * through the WebViewClient. A popup menu offers sharing, day/night mode and font size; the last
 * two save a preference and rebuild the page through `doInBack`.
 */
package com.torririo.android.dwt.old.news;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.user.LoginActivity;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.news.model.News;
import com.torririo.android.dwt.old.news.model.NewsContentResponse;
import com.torririo.android.dwt.old.news.ylxf.DateUtils;
import com.torririo.android.dwt.old.news.ylxf.NewsUtil;
import com.torririo.android.dwt.old.news.ylxf.model.NewsList;
import com.torririo.android.dwt.old.party.PTUtils;
import com.torririo.android.dwt.old.partywork.PWUtils;
import com.torririo.android.dwt.old.utils.ScreenTools;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.WeiboUtils;
import com.torririo.android.dwt.old.weibo.util.TimeUtil;
import com.torririo.android.dwt.old.xml.model.NewsInfo;
import com.torririo.android.dwt.old.xml.model.Twitter;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Safelist;
import org.jsoup.select.Elements;

/**
 * 新闻内容
 */

public class NewsReadActivity extends BA3 implements
		OnClickListener {
	/**
	 * 已经选择的字体
	 */
	int fontSelected = 0;
	/**
	 * Editor on `PubData.sp`; the font and day-mode dialogs write `font` and `day` through it.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Popup menu built in `onCreate`; the dialog confirm handlers dismiss it after saving a
	 * choice.
	 */
	PopupWindow popWin;
	/**
	 * 新闻内容
	 */
	private String content = "";
	/**
	 * 新闻标题文本框、新闻来源文本框、来源时间文本框
	 */
	private TextView txt_news_title, txt_news_source, txt_party_left,
			txt_news_time;
	/**
	 * 返回按钮、左边设置按钮
	 */
	private Button btn_back, btn_setting;
	/**
	 * Stays null until `onCreate` finds it, which is why the dialog handlers check it before
	 * rebuilding.
	 */
	WebView webview;
	/**
	 * 主面板
	 */
	private RelativeLayout rl_main;
	/**
	 * 新闻类型
	 */
	private int type;
	/**
	 * 新闻所属区域
	 */
	private int areaid;
	private String fColor;// 字体颜色
	private String bgColor;// 底色
	private int tvColor;// 文本框颜色
	private News news;
	private NewsInfo newsInfo;
	/**
	 * Taken from the Intent extras. `getNotice` and `getNewsInfo` mean a NewsInfo model,
	 * `getYLXFNews` means a NewsList, and any other value means a News fetched with this value as
	 * the request method.
	 */
	String sign;
	private NewsList newsylxf;
	Handler mHandler = new Handler();
	/**
	 * Last complete HTML page built by `showData`; `onPageFinished` loads this same string again.
	 */
	String layot = "";

	/**
	 * Loads the article body into `content` by the branch `sign` selects, and its return value is
	 * null on every path. Any exception is only printed, so `content` keeps whatever it held
	 * before (initially empty).
	 */
	@Override
	public Object getData(Object... arg0) {
		try {
			if(sign.equals("getNotice")){
				content = PTUtils.getNewsContent(newsInfo.getNewsID());
			}else if(sign.equals("getNewsInfo")){
				content = PWUtils.getNewsContent(newsInfo.getNewsID());
			}else if("getYLXFNews".equals(sign)){
				content = NewsUtil.getNewsContent(newsylxf.getNewsID());
				// Strips the `$[page]$` marker from the body text before it is rendered.
				content = content.replace("$[page]$", "");
			}else{
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("method", sign);
				// Only `getNews` with type 0, 1, 3 or 5 sends `type` and `id`. For example,
				// `getNews` with type 2, or any other method name, sends `newsID` and `areaID`
				// instead.
				if (sign.equals("getNews") && (type == 0 || type == 1 || type ==3 || type == 5)) {
					jsonObject.put("type", type);
					jsonObject.put("id", news.getId());
				} else {
					jsonObject.put("newsID", news.getId());
					jsonObject.put("areaID", areaid);
				}

				String url =  "http://3g.yn.gov.cn/YnPartyMobileInfoServices/NewsInterface.aspx";
				String json = NetU.getResponse(url, jsonObject.toString());
				NewsContentResponse response = (NewsContentResponse) XmlU.parseJSON(json, NewsContentResponse.class);
				// The body is URL-encoded and stored back in the News object together with its
				// URL; the share text later reads that URL from `news`.
				content = URLEncoder.encode(response.getNews().getContent());
				news.setContent(content);
				news.setUrl(response.getNews().getUrl());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		// Handles the back button and the share view, both registered in `onCreate`; the popup
		// menu items have their own listeners.
		switch (v.getId()) {
		case R.id.btn_Back:
			this.finish();
			break;
		// 分享到微博
		case R.id.news_content_share:
			shareToWeibo();
			break;
		default:
			break;
		}
	}

	/**
	 * Sets up the popup menu, binds the header views to whichever model `sign` names, configures
	 * the WebView and then calls `doInBack`. The Intent must carry `title` and `sign`, and for
	 * News it must also carry `type` and `areaid`, because their casts unbox to int.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_content);

		btn_setting = (Button) this.findViewById(R.id.btn_setting);
		btn_setting.setVisibility(View.VISIBLE);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		final int width = metrics.widthPixels;
		View popView = getLayoutInflater().inflate(R.layout.news_popup_menu,
				null, true);
		// Integer division runs before the multiply. With a 1080 px wide screen the popup is 216*2
		// = 432 by 154*2 = 308 px, while the menu button shows it with a height of 135*3 = 405.
		popWin = new PopupWindow(popView, width / 5 * 2, width / 7 * 2, true);
		// A background drawable is set together with outside-touchable so that a tap outside the
		// popup closes it.
		popWin.setBackgroundDrawable(new BitmapDrawable());
		popWin.setOutsideTouchable(true);
		popWin.setAnimationStyle(R.style.PopupAnimation);

		btn_setting.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ScreenTools.popupWinLeftBottom(NewsReadActivity.this, v,
						popWin, width / 5 * 2, width / 8 * 3);
			}
		});

		editor = PubData.sp.edit();

		LinearLayout ll_share;
		ll_share = (LinearLayout) popView.findViewById(R.id.ll_share);
		ll_share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				shareToWeibo();
			}
		});

		LinearLayout ll_readmodel;
		ll_readmodel = (LinearLayout) popView.findViewById(R.id.ll_readmodel);
		ll_readmodel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				setReadModel();
			}
		});

		LinearLayout ll_fontsize;
		ll_fontsize = (LinearLayout) popView.findViewById(R.id.ll_fontsize);
		ll_fontsize.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				setFontSize();
			}
		});

		Intent intent = getIntent();
		String newsTitle = (String) intent.getExtras().get("title");

		TextView txt_news_title1 = (TextView) this.findViewById(R.id.news_title);
		txt_news_title1.setText(newsTitle);

		txt_news_title = (TextView) this.findViewById(R.id.txt_news_title);
		txt_news_source = (TextView) this.findViewById(R.id.txt_news_source);
		txt_party_left = (TextView) this.findViewById(R.id.txt_party_left);
		rl_main = (RelativeLayout) this.findViewById(R.id.rl_main);
		txt_news_time = (TextView) this.findViewById(R.id.txt_news_time);

		// One branch per model type; the other two model fields stay null, and `shareToWeibo`
		// relies on that to pick its text.
		sign = (String) intent.getExtras().get("sign");
		if(sign.equals("getNotice")||sign.equals("getNewsInfo")){
			newsInfo = (NewsInfo) intent.getExtras().get("news");
			txt_news_title.setText(newsInfo.getNewsTitle().replace("&nbsp;", ""));
			txt_news_source.setVisibility(View.GONE);
			SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
			// `getPublishTime` is treated as epoch milliseconds and shown as a `yyyy-MM-dd` date.
			Date date=new Date(newsInfo.getPublishTime());
			txt_news_time.setText(format.format(date));
			txt_party_left.setVisibility(View.GONE);
		}else if("getYLXFNews".equals(sign)){
			newsylxf = (NewsList) intent.getExtras().get("news");
			txt_news_title.setText(newsylxf.getNewsTitle().replace("&nbsp;", ""));
			txt_news_source.setText(newsylxf.getNewsOrigin());
			txt_news_time.setText(DateUtils.formatTimeDwt(newsylxf.getAddTime(), "yyyy-MM-dd"));
		}else{
			news = (News) intent.getExtras().get("news");
			type = (Integer) intent.getExtras().get("type");
			areaid = (Integer) intent.getExtras().get("areaid");
			txt_news_title.setText(news.getTitle().replace("&nbsp;", ""));
			txt_news_source.setText(news.getOrig());
			txt_news_time.setText(news.getDate());
		}
		webview = (WebView) this.findViewById(R.id.news_content_webview);

		// JavaScript stays off here and is switched on in `showData` once the built page is
		// loaded.
		webview.getSettings().setJavaScriptEnabled(false);
		webview.getSettings().setLayoutAlgorithm(
				LayoutAlgorithm.SINGLE_COLUMN);

		webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webview.getSettings().setDefaultZoom(ZoomDensity.MEDIUM);
		webview.getSettings().setSupportZoom(false);
		webview.getSettings().setBuiltInZoomControls(false);

		btn_back = (Button) this.findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(this);
		View share = this.findViewById(R.id.news_content_share);
		webview.setWebViewClient(client);
		share.setOnClickListener(this);
		// Runs after every view and the WebViewClient are in place, because `showData` uses
		// `rl_main`, the text views and `webview`.
		doInBack();
	}

	/**
	 * Builds a Twitter post from the edited share text and the current timestamp.
	 */
	public void shares(String msg) {
		final Twitter t = new Twitter(msg, "", Long.valueOf(TimeUtil.getTimeStamp()), "57", "0", "0");
		// The upload runs on a new thread, so the dialog click that started it is not blocked.
		new Thread(new Runnable() {
			@Override
			public void run() {
				WeiboUtils.UpLoadBlog(UO.TOKEN, UO.USERID, t);
			}
		}).start();
	}

	/**
	 * Rebuilds the whole page each time it is called; `result` is not read, and the page is built
	 * from `content`, `news` and the `PubData` settings.
	 */
	@SuppressLint("JavascriptInterface")
	@Override
	public void showData(final Object result) {
		
		// `DAY_MODE` 0 gives black text on white; any other value gives white text on dark grey
		// with the dark panel background.
		if(PubData.DAY_MODE == 0){
			fColor = "#000000";
			tvColor = Color.BLACK;
			bgColor = "#FFFFFF";
			rl_main.setBackgroundResource(R.drawable.panel_bg);
		}else{
			fColor = "#FFFFFF";
			tvColor = Color.WHITE;
			bgColor = "#333333";
			rl_main.setBackgroundResource(R.drawable.panel_bg_black);
		}
		txt_news_title.setTextColor(tvColor);
		txt_party_left.setTextColor(tvColor);
		txt_news_source.setTextColor(tvColor);
		String pics = "";
		// Only News articles get a leading picture. A picture path that does not start with `http`
		// gets a site prefix before it is wrapped in an IMG tag floated right.
		if(news != null){
			if (news.getPics() != null) {
				pics = news.getPics();
				if (!"".equals(pics)) {
					if (!pics.startsWith("http")) {
						pics = "http://zswldj.yn.gov.cn" + pics;
					}
					pics = "<IMG src='" + pics + "' />";
				}
			}
			// For News the body comes from `news.getContent()`, which replaces what `getData` left
			// in `content`.
			content = news.getContent().replace("<img", "<img onClick='window.demo.clickOnAndroid(this.src);'");
		}
		// `PubData.FONT_SIZE` holds 18, 20 or 22 after a dialog choice, and it is applied to the
		// wrapper div around the body.
		String fontSize = ";font-size:" + PubData.FONT_SIZE + "px";
		String css = "<style type='text/css'>body{ background-color:" + bgColor +"; color:"+fColor+";font-size:" +
				getResources().getString(R.dimen.webview_main) + ";};text-align:center;font-weight:bold;}" +
						"h6{font-size:" + getResources().getString(R.dimen.webview_subtitle) + ";margin-top:-10px;text-align:center;}" +
						"img{width:90%;}" +
						".icon{width:8%;}</style>";
		System.out.println("CSS:" + css);
		layot = "<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'>"
				+ "<html xmlns='http://www.w3.org/1999/xhtml'>"
				+ "<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' />"
				+ css;

		layot += "<body>";
		layot += "<div style='float:right;'>" + pics + "</div>";

		String head;
		// Chooses the base host for relative image paths and links. Area 1700 is checked first, so
		// News with areaid 1700 uses that host even though `sign` would otherwise fall to the last
		// branch.
		if("1700".equals(String.valueOf(areaid))){
			head = "http://zswldj.yn.gov.cn";
		}else if("getYLXFNews".equals(sign)){
			head = "http://ylxf.yn.gov.cn";
		}else if(sign.equals("getNotice")||sign.equals("getNewsInfo")){
			head = "http://psns.yn.gov.cn";
		}else{
			head = "http://wldj.yn.gov.cn";
		}
		layot += "<div style='" + fontSize + ";'>" + content + "</div>";
		layot += "</body></html>";
		// The body is cleaned with the relaxed safelist plus `style`, which removes event
		// attributes, including the `onClick` added to img tags above. `preserveRelativeLinks`
		// keeps relative `src` values so the loop below can prefix them.
		Document doc = Jsoup.parse(layot, head);
		// 远程内容只留排版，去掉脚本与事件
		doc.body().html(Jsoup.clean(doc.body().html(), head, Safelist.relaxed().addAttributes(":all", "style").preserveRelativeLinks(true)));
		// The loop runs after cleaning so that its attributes survive.
		Elements imgs = doc.select("img");
		for (Element img : imgs) {
			String src = img.attr("src");
			// A relative path such as `/up/a.jpg` becomes `head` + `/up/a.jpg`; `src` still holds
			// the old value for the suffix test below.
			if (!src.startsWith("http")) {
				img.attr("src", head + src);
			}
			// For YLXF articles, an img whose path ends in one of these file suffixes gets the
			// `icon` class, which the CSS sizes to 8% width instead of 90%.
			if("getYLXFNews".equals(sign)){
				if(src != null && (src.endsWith(".gif") || src.endsWith(".rar") || src.endsWith(".doc") || src.endsWith(".docx") ||
						src.endsWith(".pdf")|| src.endsWith(".zip") || src.endsWith(".wav") || src.endsWith(".apk") ||
						src.endsWith(".avi") || src.endsWith(".bin") || src.endsWith(".wma")|| src.endsWith(".xlsx") ||
						src.endsWith(".exe") || src.endsWith(".gtar") || src.endsWith(".gz") || src.endsWith(".log") ||
						src.endsWith(".pps") || src.endsWith(".ppt") || src.endsWith(".pptx")|| src.endsWith(".tar") ||
						src.endsWith(".tgz") || src.endsWith(".txt") || src.endsWith(".xml") || src.endsWith(".z") ||
						src.endsWith(".wps"))){
					img.addClass("icon");
				}
			}
			// Puts the click handler back on every image after cleaning; it calls the `demo`
			// bridge registered below.
			img.attr("onClick", "window.demo.clickOnAndroid(this.src);");
		}
		layot = doc.html();
		System.out.println(layot);
		webview.loadDataWithBaseURL("x-data://base", layot, "text/html", "UTF-8", null);
		webview.setPadding(10, 10, 0, 10);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.addJavascriptInterface(new DemoJavaScriptInterface(), "demo");
	}
	
	/**
	 * Holds the last tapped image or link address, written by the bridge and by link handling; it
	 * is shared with the posted Runnable and the download task.
	 */
	String aUrl = "";

	/**
	 * Exposed to page script as `window.demo`. JavaScript-interface calls arrive off the UI
	 * thread, so the work is posted to `mHandler`, which was created on the main thread.
	 */
	class DemoJavaScriptInterface {

		@JavascriptInterface
		public void clickOnAndroid(String url) {
			aUrl = url;
			// Image taps in YLXF articles open nothing; every other type opens NewsPics with the
			// tapped address.
			if(!"getYLXFNews".equals(sign)){
				mHandler.post(new Runnable() {

					@Override
					public void run() {
						//仅显示图片
						Intent intent = new Intent(NewsReadActivity.this, NewsPics.class);
						intent.putExtra("aUrl", aUrl);
						NewsReadActivity.this.startActivity(intent);
					}
				});
			}
		}

	}
	
	/**
	 * Set on the first `onPageFinished` and never reset, so the extra reload there happens once
	 * per activity.
	 */
	boolean first = false;
	/**
	 * 当webview加载好时调用
	 */
	private WebViewClient client = new WebViewClient() {

		// Returning true means the app handled the URL and the WebView does not navigate. For
		// YLXF, a link under the base prefix has the prefix removed and the YLXF host added, and
		// then a download task runs. Absolute `http` links open in an external viewer.
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			if("getYLXFNews".equals(sign)){
				if (url != null && url.startsWith("x-data://base")) {
					aUrl = url.replace("x-data://base", "");
					aUrl = "http://ylxf.yn.gov.cn" + aUrl.trim();
					new DownLoadFileTask(NewsReadActivity.this).execute();
				} else if(url != null && url.startsWith("http")){
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);
				}else{
					return false;
				}
			}else if(sign.equals("getNotice")||sign.equals("getNewsInfo")){
				if(url != null && url.startsWith("http")){
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);
				}else{
					return false;
				}
			}else{
				// News articles let the WebView follow every link itself.
				return false;
			}
			
			return true;
		};
		
		@Override
		public void onPageFinished(WebView view, String url) {
			// On the first finish only, the page is loaded again from `layot` with the same
			// padding, JavaScript and bridge setup as `showData`.
			if(!first){
				first = !first;
				view.refreshDrawableState();
				webview.loadDataWithBaseURL("x-data://base", layot, "text/html", "UTF-8", null);
				webview.setPadding(10, 10, 0, 10);
				webview.getSettings().setJavaScriptEnabled(true);
				webview.addJavascriptInterface(new DemoJavaScriptInterface(), "demo");
			}
		};
	};

	/**
	 * Maps dialog index to pixel size: 0→18, 1→20, 2→22. Index 3 or any other value gives 0.
	 */
	final int indexToFontSize(int i) {
		int tempFontSize = 0;
		switch (i) {
		case 0:
			tempFontSize = 18;
			break;
		case 1:
			tempFontSize = 20;
			break;
		case 2:
			tempFontSize = 22;
			break;
		case 3:
			break;
		}
		return tempFontSize;
	}

	/**
	 * Reverse of `indexToFontSize`; a size other than 18, 20 or 22 falls back to index 0, so the
	 * smallest item is preselected.
	 */
	private int fontSizeToIndex(int fontSize) {
		int index = 0;
		switch (fontSize) {
		case 18:
			index = 0;
			break;
		case 20:
			index = 1;
			break;
		case 22:
			index = 2;
			break;
		}
		return index;
	}

	int daySelected = 0;

	// 设置字体大小
	final void setFontSize() {
		// Starts from the saved size so that confirming without a tap keeps it. For example,
		// FONT_SIZE 20 preselects index 1.
		fontSelected = fontSizeToIndex(PubData.FONT_SIZE);
		String items[] = new String[] { "小号", "普通", "大号" };
		new AlertDialog.Builder(NewsReadActivity.this)
				.setTitle("字体大小设置")
				.setSingleChoiceItems(items,
						fontSizeToIndex(PubData.FONT_SIZE),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Only records the choice; nothing is saved until the positive
								// button is pressed.
								fontSelected = which;
							}
						})
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Saves the pixel size both to preferences and to
								// `PubData.FONT_SIZE`, then rebuilds the page so `showData` uses
								// it.
								editor.putInt("font",
										indexToFontSize(fontSelected));
								editor.commit();
								PubData.FONT_SIZE = indexToFontSize(fontSelected);
								popWin.dismiss();
								if(webview != null){
									doInBack();
								}
							}
						})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create().show();
	}

	// 夜间白天模式设置
	final void setReadModel() {
		// `daySelected` starts at the current mode, and the two items map to `DAY_MODE` 0 and 1 as
		// read in `showData`.
		daySelected = PubData.DAY_MODE;
		String items[] = new String[] { "白天模式", "黑夜模式" };
		new AlertDialog.Builder(NewsReadActivity.this)
				.setTitle("白天黑夜模式设置")
				.setSingleChoiceItems(items, PubData.DAY_MODE,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								daySelected = which;
							}
						})
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Saves the mode to preferences and `PubData`, then rebuilds the
								// page so `showData` repaints the colours.
								editor.putInt("day", daySelected);
								editor.commit();
								PubData.DAY_MODE = daySelected;
								popWin.dismiss();
								if(webview != null){
									doInBack();
								}
							}
						})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create().show();
	}

	/**
	 * Reacts only to `what` 100 carrying an Integer code. Code 0 shows success, 1001 shows the
	 * no-content toast, and any other code asks for login and opens LoginActivity.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (null != msg && msg.what == 100) {
				Integer u = (Integer) msg.obj;
				if (u == 0) {
					Toast.makeText(getApplicationContext(), "分享成功",
							Toast.LENGTH_LONG).show();
				} else if (u == 1001) {
					Toast.makeText(getApplicationContext(), "无内容",
							Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(getApplicationContext(), "请您先登录再分享！",
							Toast.LENGTH_LONG).show();
					Intent intent2long = new Intent(NewsReadActivity.this,
							LoginActivity.class);
					startActivity(intent2long);
				}
			}
		};
	};

	// 分享到微博
	final void shareToWeibo() {

		// The prefilled text follows which model is set. NewsList uses only the title, NewsInfo
		// (when `news` is null) adds its description, and News adds the URL stored by `getData`.
		View view = LayoutInflater.from(NewsReadActivity.this).inflate(
				R.layout.news_share, null);
		AlertDialog.Builder share = new AlertDialog.Builder(NewsReadActivity.this);
		final EditText et = (EditText) view.findViewById(R.id.sharefeel);
		if(newsylxf != null){
			et.setText("《" + newsylxf.getNewsTitle() + "》    分享自:#党务通手机客户端#");
		}else if(news == null){
			et.setText("《" + newsInfo.getNewsTitle() + "》    " +
					 newsInfo.getNewsDesc() + "    分享自:#党务通手机客户端#");
		}else{
			et.setText("《" + news.getTitle() + "》    " + news.getUrl()
					+ "    分享自:#党务通手机客户端#");
		}
		share.setTitle("分享至网上党支部");
		share.setView(view);
		share.setPositiveButton("是", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				String content = et.getText().toString();
				// When `UO.IS_LOGIN` is false, nothing is posted and LoginActivity is opened
				// instead.
				if(UO.IS_LOGIN){
					shares(content);
					dialog.dismiss();
					Toast.makeText(getApplicationContext(),
							"正在分享中，请稍后请您查看", Toast.LENGTH_LONG).show();
				}else{
					Intent intent = new Intent(NewsReadActivity.this, LoginActivity.class);
					startActivity(intent);
				}
			}
		});
		share.setNegativeButton("否", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		share.show();
	}
}
