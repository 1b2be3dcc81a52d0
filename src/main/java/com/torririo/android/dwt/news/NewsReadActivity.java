/*
 * Shows one news article from one of several feeds, chosen by the "sign" extra of the starting
 * intent. onCreate reads the list item into one of three model fields (newsInfo, newsylxf or
 * news), fills the header views and sets up the popup menu and WebView. getData fetches the body
 * into content for that feed, and showData wraps it in an HTML page styled by the shared day-mode
 * and font-size settings, cleans it with Jsoup and loads it. The WebViewClient, the JavaScript
 * bridge and DownLoadFileTask react to taps inside that page, while the font and day-mode dialogs
 * save their choice and start the load again.
 */
package com.torririo.android.dwt.news;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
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

import com.torririo.android.dwt.LoginActivity;
import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.news.model.News;
import com.torririo.android.dwt.news.model.NewsContentResponse;
import com.torririo.android.dwt.news.ylxf.DateUtils;
import com.torririo.android.dwt.news.ylxf.NetworkUtils;
import com.torririo.android.dwt.news.ylxf.NewsUtil;
import com.torririo.android.dwt.news.ylxf.SDCardUtils;
import com.torririo.android.dwt.news.ylxf.model.NewsList;
import com.torririo.android.dwt.party.PTUtils;
import com.torririo.android.dwt.partywork.PWUtils;
import com.torririo.android.dwt.utils.ScreenTools;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.WeiboUtils;
import com.torririo.android.dwt.weibo.util.TimeUtil;
import com.torririo.android.dwt.xml.model.NewsInfo;
import com.torririo.android.dwt.xml.model.Twitter;

import java.io.File;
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
 * 新闻阅读页面
 * 
 */
public class NewsReadActivity extends BA3 implements View.OnClickListener {

	/**
	 * Set only on the generic News path in onCreate; on the other paths both stay 0, so the areaid
	 * test in showData fails for them.
	 */
	private int type;
	private int areaid;

	private WebView webview;// 显示新闻详情
	/**
	 * Article body markup. getData writes it and showData reads it, so getData must have run
	 * first; it stays "" if every fetch fails.
	 */
	private String content = "";
	/**
	 * The complete page last built by showData, kept so onPageFinished can load the same markup
	 * again.
	 */
	private String layot = "";

	private TextView txt_party_left;
	private TextView txt_news_title;// 新闻题目
	private TextView txt_news_source;// 新闻来源
	private TextView txt_news_time;// 新闻时间
	private News news;// 新闻对象
	private String sign;// 列表标示
	private NewsInfo newsInfo;//对象新闻
	private RelativeLayout rl_main;
	private Handler mHandler = new Handler();
	// 字体颜色控制
	private String fColor;
	/**
	 * fColor and bgColor are CSS colours for the page and tvColor is the matching Android colour
	 * for the header TextViews; showData sets all three from PubData.DAY_MODE.
	 */
	private int tvColor;
	private String bgColor;
	
	/**
	 * Choices pending in the font and day-mode dialogs; each is reset from the current setting
	 * when its dialog opens, so pressing confirm without a new choice keeps the old value.
	 */
	private int fontSelected = 0;//选择字体大小
	private int daySelected = 0;//选择昼夜模式
	
	//ylxf
	private Button btn_back;// 返回按钮
	/**
	 * Set by shouldOverrideUrlLoading just before a DownLoadFileTask starts, which reads it to
	 * name and fetch the file.
	 */
	private String aUrl="";
	/**
	 * Becomes true after the first onPageFinished and is never reset, so the reload there happens
	 * once per activity.
	 */
	private boolean first = false;
	
	private NewsList newsylxf;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_content);
		//设置
		btn_setting = (Button) findViewById(R.id.btn_setting);
		btn_setting.setVisibility(View.VISIBLE);
		DisplayMetrics dm = new DisplayMetrics();   
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		final int width = dm.widthPixels;
		
		View view = getLayoutInflater().inflate(R.layout.news_popup_menu, null, true);
		// Integer division runs before the multiply: for a 1080-pixel-wide screen the popup is
		// 1080/5*2 = 432 wide and 1080/7*2 = 308 high.
		popWin = new PopupWindow(view, (width/5*2), width/7*2, true);
		popWin.setBackgroundDrawable(new BitmapDrawable());
		popWin.setOutsideTouchable(true);
		popWin.setAnimationStyle(R.style.PopupAnimation);
		btn_setting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ScreenTools.popupWinLeftBottom(NewsReadActivity.this, v, popWin, width/5*2, width/8*3);
			}
		});
		
		// Editor for the shared preferences; the font and day-mode dialogs write through it before
		// updating the PubData copies.
		editor = PubData.sp.edit();
		
		LinearLayout llShare = (LinearLayout) view.findViewById(R.id.ll_share);
		llShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareToWeibo();
			}
		});
		
		LinearLayout llRead = (LinearLayout) view.findViewById(R.id.ll_readmodel);
		llRead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setReadModel();
			}
		});
		
		LinearLayout llFont = (LinearLayout) view.findViewById(R.id.ll_fontsize);
		llFont.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setFontSize();
			}
		});
		
		// 下面是自定义标题(新闻标题)
		Intent intent = getIntent();
		String title = (String) intent.getExtras().get("title");
		TextView customtitle = (TextView) findViewById(R.id.news_title);
		customtitle.setText(title);
		// 将新闻信息填入页面中
		txt_news_title = (TextView) findViewById(R.id.txt_news_title);
		txt_news_source = (TextView) findViewById(R.id.txt_news_source);
		txt_party_left = (TextView) findViewById(R.id.txt_party_left);
		rl_main = (RelativeLayout) findViewById(R.id.rl_main);
		
		txt_news_time = (TextView) findViewById(R.id.txt_news_time);
		
		// 获取新闻列表标示
		sign = (String) intent.getExtras().get("sign");
		// The intent must carry title, sign and news, and on the generic path type and areaid as
		// Integer; the cast there fails if they are missing. Exactly one of newsInfo, newsylxf and
		// news is filled, and shareToWeibo later picks its text by testing which ones are null.
		if (sign.equals("getNotice") || sign.equals("getNewsInfo")) {// 判断此新闻是党支部新闻还是通知公告
			newsInfo = (NewsInfo) intent.getExtras().get("news");
			txt_news_title.setText(newsInfo.getNewsTitle().replace("&nbsp;", ""));
			txt_news_source.setVisibility(View.GONE);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date date = new Date(newsInfo.getPublishTime());
			txt_news_time.setText(sdf.format(date));
			txt_party_left.setVisibility(View.GONE);
		}else if("getYLXFNews".equals(sign)){
			newsylxf = (NewsList) intent.getExtras().get("news");
			txt_news_title.setText(newsylxf.getNewsTitle().replace("&nbsp;", ""));
			txt_news_source.setText(newsylxf.getNewsOrigin());
			txt_news_time.setText(DateUtils.formatTimeDwt(newsylxf.getAddTime(), "yyyy-MM-dd"));
		} else {
			news = (News) intent.getExtras().get("news");
			type = (Integer) intent.getExtras().get("type");
			areaid = (Integer) intent.getExtras().get("areaid");
			txt_news_title.setText(news.getTitle().replace("&nbsp;", ""));
			txt_news_source.setText(news.getOrig());
			txt_news_time.setText(news.getDate());
		}

		webview = (WebView) findViewById(R.id.news_content_webview);
		// JavaScript stays off until showData has built and cleaned the page, which turns it on
		// together with the demo bridge.
		webview.getSettings().setJavaScriptEnabled(false);
		webview.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// Uses a cached copy of any resource when one exists, whatever its age, and goes to the
		// network only otherwise.
		webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webview.getSettings().setDefaultZoom(
				WebSettings.ZoomDensity.MEDIUM);
		webview.getSettings().setSupportZoom(false);
		webview.getSettings().setBuiltInZoomControls(false);

		// 下面是自定义标题按钮控制
		btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(this);
		View shareimg = (View) findViewById(R.id.news_content_share);

		webview.setWebViewClient(client);// 添加页面监听
		
		shareimg.setOnClickListener(this);
		// Starts the load that ends in getData and showData; the font and day-mode dialogs repeat
		// this same call.
		doInBack();
	}
	@Override
	public Object getData(Object... params) {
		try{
			if(sign.equals("getNotice")){
				content= PTUtils.getNewsContent(newsInfo.getNewsID());
			}else if(sign.equals("getNewsInfo")){
				content=PWUtils.getNewsContent(newsInfo.getNewsID());
			}else if("getYLXFNews".equals(sign)){
				content=NewsUtil.getNewsContent(newsylxf.getNewsID());
				content=content.replace("$[page]$", "");
			}else {
				JSONObject json = new JSONObject();
				json.put("method", sign);
				// The generic feed posts a JSON request whose method is the sign. Only getNews
				// with type 0, 1, 3 or 5 sends type and id; every other case sends newsID and
				// areaID instead.
				if (sign.equals("getNews")
						&& (type == 0 || type == 1 || type == 3 || type == 5)) {
					json.put("type", type);
					json.put("id", news.getId());
				} else {
					json.put("newsID", news.getId());
					json.put("areaID", areaid);
				}
				String xml=NetU.getResponse("http://3g.yn.gov.cn/YnPartyMobileInfoServices/NewsInterface.aspx", json.toString());
				NewsContentResponse response = (NewsContentResponse) XmlU.parseJSON(xml, NewsContentResponse.class);
				// The body is URL-encoded before it is stored in news, and showData later reads it
				// back from news rather than from content.
				content=URLEncoder.encode(response.getNews().getContent());
				
				news.setContent(content);
				news.setUrl(response.getNews().getUrl());
				}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public void showData(Object data) {
		String imgurl = "";
		// DAY_MODE 0 gives black text on white; any other value gives white text on a dark grey
		// page and the dark panel background.
		if(PubData.DAY_MODE == 0){
			fColor = "#000000";
			tvColor = Color.BLACK;
			bgColor = "#FFFFFF";
			rl_main.setBackgroundResource(R.drawable.panel_bg);
		}else {
			fColor = "#FFFFFF";
			tvColor = Color.WHITE;
			bgColor = "#333333";
			rl_main.setBackgroundResource(R.drawable.panel_bg_black);
		}
		txt_news_title.setTextColor(tvColor);
		txt_party_left.setTextColor(tvColor);
		txt_news_source.setTextColor(tvColor);
		if (news != null) {
			if (news.getPics() != null) {
				imgurl = news.getPics();
				if (!"".equals(imgurl)) {
					// A relative picture path gets the site host prepended, then is wrapped in an
					// IMG tag that is floated right above the body.
					if (!imgurl.startsWith("http")) {
						imgurl = "http://zswldj.yn.gov.cn" + imgurl;
					}
					imgurl = "<IMG src='" + imgurl + "' />";
				}
			}
			
			content = news.getContent().replace("<img", "<img onClick='window.demo.clickOnAndroid(this.src);'");
		}
		// The body div takes its size in pixels from PubData.FONT_SIZE, set by the font dialog,
		// while the CSS body size comes from a dimension resource.
		String fSize = ";font-size:" + PubData.FONT_SIZE + "px";
		// 拼接html头部和样式
		String css = "<style type='text/css'>body{ background-color:"+bgColor+"; color:"+fColor+";font-size:"
				+ getResources().getString(R.dimen.webview_main)
				+ ";};text-align:center;font-weight:bold;}h6{font-size:"
				+ getResources().getString(R.dimen.webview_subtitle)
				+ ";margin-top:-10px;text-align:center;}img{width:90%;}.icon{width:8%;}</style>";
		System.out.println("CSS:" + css);
		layot = "<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'><html xmlns='http://www.w3.org/1999/xhtml'><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' />"
				+ css;
		layot = layot + "<body>";

		layot += "<div style='float:right;'>" + imgurl + "</div>";
		String base = "";
		// areaid 1700 is tested first, so on the generic path it picks its own host over the
		// default; the notice and party-work feeds share one host.
		if ("1700".equals(String.valueOf(areaid))) {
			base = "http://zswldj.yn.gov.cn";
		} else if ("getYLXFNews".equals(sign)) {
			base = "http://ylxf.yn.gov.cn";
		} else if ("getNotice".equals(sign) || sign.equals("getNewsInfo")) {
			base = "http://psns.yn.gov.cn";
		} else {
			base = "http://wldj.yn.gov.cn";
		}
		layot += "<div style='" + fSize + ";'>" + content + "</div>";
		layot += "</body></html>";
		
		// 补全图片地址并绑定点击事件
		Document doc = Jsoup.parse(layot, base);
		// 远程内容只留排版，去掉脚本与事件
		doc.body().html(Jsoup.clean(doc.body().html(), base, Safelist.relaxed().addAttributes(":all", "style").preserveRelativeLinks(true)));
		// Runs after cleaning, so relative paths left by preserveRelativeLinks can be made
		// absolute here: a src of /img/a.jpg becomes the chosen base followed by /img/a.jpg.
		Elements imgs = doc.select("img");
		for (Element img : imgs) {
			String src = img.attr("src");
			if (!src.startsWith("http")) {
				img.attr("src", base + src);
			}
			if("getYLXFNews".equals(sign)){
				// For the YLXF feed, a src with a file-type ending gets the icon class, which the
				// CSS shrinks to 8% width instead of the 90% used for pictures.
				if(src!=null&&(src.endsWith(".gif")||src.endsWith(".rar")||src.endsWith(".doc")||src.endsWith(".docx")||src.endsWith(".pdf")||src.endsWith(".zip")||src.endsWith(".wav")||src.endsWith(".apk")||src.endsWith(".avi")||src.endsWith(".bin")||src.endsWith(".wma")||src.endsWith(".xlsx")||src.endsWith(".exe")||src.endsWith(".gtar")||src.endsWith(".gz")||src.endsWith(".log")||src.endsWith(".pps")||src.endsWith(".ppt")||src.endsWith(".pptx")||src.endsWith(".tar")||src.endsWith(".tgz")||src.endsWith(".txt")||src.endsWith(".xml")||src.endsWith(".z")||src.endsWith(".wps"))) {
					img.addClass("icon");
				}
			}
			// Added after the Jsoup clean, which keeps only layout markup and style and so drops
			// event attributes; each image then calls the demo bridge with its src.
			img.attr("onClick", "window.demo.clickOnAndroid(this.src);");
		}
		layot = doc.html();
		System.out.println(layot);
		// The fixed base URL given here is what shouldOverrideUrlLoading looks for to recognise
		// relative links inside the page.
		webview.loadDataWithBaseURL("x-data://base", layot, "text/html", "UTF-8", null);
		webview.setPadding(10, 10, 0, 10);
		webview.getSettings().setJavaScriptEnabled(true);
		// The name "demo" must match window.demo in the onClick handlers, or taps on images do
		// nothing.
		webview.addJavascriptInterface(new DemoJavaScriptInterface(), "demo");
	}
	
	/**
	 * Bridge exposed to page scripts; it posts to mHandler so the image viewer is started from the
	 * thread that created the activity.
	 */
	final class DemoJavaScriptInterface {

		/**
		 * This is not called on the UI thread. Post a runnable to open
		 * the image view on the UI thread.
		 */
		public void clickOnAndroid(final String url) {
			mHandler.post(new Runnable() {
				public void run() {
					Intent intent = new Intent(NewsReadActivity.this,NewsImageViewActivity.class);
					intent.putExtra("imgUrl", url);
					startActivity(intent);
				}
			});
		}
		
	}
	
	// 监听
	private WebViewClient client = new WebViewClient() {
		// 通过这个方法可以监听页面是否加载完毕
		public void onPageFinished(WebView view, String url) {
			// On the first finished load only, the same layot is loaded again with the same
			// settings and bridge; later loads, such as those after a settings change, skip this.
			if (!first) {
				first = !first;
				view.refreshDrawableState();
				webview.loadDataWithBaseURL("x-data://base", layot,"text/html", "UTF-8", null);
				webview.setPadding(10, 10, 0, 10);
				webview.getSettings().setJavaScriptEnabled(true);
				webview.addJavascriptInterface(new DemoJavaScriptInterface(), "demo");
				
			}
		}

		// 链接跳转都会走这个方法
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// 通过 url判断是新闻来源下载附件或是本地跳转
			boolean flag = false;
			if ("getYLXFNews".equals(sign)) {
				if (url != null && url.startsWith("x-data://base")) {
					// A link that resolves to the base plus /upload/a.doc becomes the YLXF host
					// plus /upload/a.doc.
					aUrl = url.replace("x-data://base", "");
					aUrl = "http://ylxf.yn.gov.cn" + aUrl.trim();
					new DownLoadFileTask().execute();
					flag = true;
				} else if (url != null && url.startsWith("http")) {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri content_url = Uri.parse(url);
					intent.setData(content_url);
					startActivity(intent);// 转入系统浏览器
					flag = true;
				}
			}else if (sign.equals("getNotice")||sign.equals("getNewsInfo")) {
				if (url != null && url.startsWith("http")) {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri content_url = Uri.parse(url);
					intent.setData(content_url);
					startActivity(intent);// 转入系统浏览器
					flag = true;
				}
			}
			return flag;
		}

	};

	/**
	 * Posts the text through WeiboUtils.UpLoadBlog and reports the returned code: 0 is success,
	 * 1001 means no content, and any other code asks the user to log in and opens LoginActivity.
	 */
	public void share(String sharecontent){

		Twitter Newtwitter = new Twitter(sharecontent, "", Long.valueOf(TimeUtil.getTimeStamp()), "57","0", "0");
		int statecode = WeiboUtils.UpLoadBlog(UO.TOKEN, UO.USERID, Newtwitter);
		if (statecode == 0){
			Toast.makeText(getApplicationContext(),"分享成功", 1).show();
		}else if (statecode == 1001){
			Toast.makeText(getApplicationContext(),"无内容", 1).show();
		}else{
			Toast.makeText(getApplicationContext(),"请您先登录再分享！", 1).show();			
			Intent intent = new Intent(this,LoginActivity.class);
			startActivity(intent);
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_Back:
			finish();

			break;
		case R.id.news_content_share://分享到微博
			shareToWeibo();
			break;
		}

	}
	

	/**
	 * Prefills the dialog from whichever model is set: YLXF gets only the title, notices add the
	 * description and generic news adds the article URL. An empty text gets a toast; otherwise the
	 * text is shared if UO.TOKEN holds a value, else LoginActivity opens.
	 */
	private void shareToWeibo(){
		View textEntryView = LayoutInflater.from(this).inflate(R.layout.news_share, null);
		AlertDialog.Builder share = new AlertDialog.Builder(this);
		final EditText sharefeel = (EditText) textEntryView.findViewById(R.id.sharefeel);
		if (news == null && newsInfo == null) {
			sharefeel.setText("《"+newsylxf.getNewsTitle()+"》    分享自:#党务通手机客户端#");
		}else if (news == null) {
			sharefeel.setText("《"+newsInfo.getNewsTitle()+"》    "+newsInfo.getNewsDesc()+"    分享自:#党务通手机客户端#");
		}else{
			sharefeel.setText("《"+news.getTitle()+"》    "+news.getUrl()+"    分享自:#党务通手机客户端#");
		}

		share.setTitle("分享至网上党支部");
		share.setView(textEntryView);

		
		share.setPositiveButton("是", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				if ("".equals(sharefeel.getText().toString())){
					Toast.makeText(getApplicationContext(),"请填写内容", 1).show();				
				} else {
					if(UO.TOKEN != ""){
						share(sharefeel.getText().toString());
					}else{
						Intent login = new Intent(NewsReadActivity.this, LoginActivity.class);
						startActivity(login);
					}		
				}

			}
		});
		share.setNegativeButton("否", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		share.show();

	}

	
	
	
	
	private SharedPreferences.Editor editor;
	private PopupWindow popWin;
	private Button btn_setting;
	/**
	 * Maps a stored size to a dialog index: 0 or 18 give 0, 20 gives 1, 22 gives 2, and any other
	 * value also falls back to 0.
	 */
	private int fontSizeToIndex(int value){
		int index = 0;
		switch (value) {
		case 0:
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
	};
	
	/**
	 * The inverse of fontSizeToIndex for indexes 0 to 2 (18, 20, 22 pixels); any other index
	 * yields 0.
	 */
	private int indexToFontSize(int index){
		int value = 0;
		switch (index) {
		case 0:
			value = 18;
			break;
		case 1:
			value = 20;
			break;
		case 2:
			value = 22;
			break;
		}
		return value;
	}
	
	//设置字体大小
	private void setFontSize(){
		fontSelected = fontSizeToIndex(PubData.FONT_SIZE);
		String[] textSize = new String[]{"小号", "普通", "大号"};
		Dialog fontDialog = new AlertDialog.Builder(this).
				setTitle("字体大小设置").
				setSingleChoiceItems(textSize, fontSizeToIndex(PubData.FONT_SIZE), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dia, int which) {
						fontSelected = which;
					}
				}).
				setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dia, int which) {
						// The new size is saved under "font" and copied into PubData.FONT_SIZE
						// before the reload, because showData reads the PubData value.
						editor.putInt("font", indexToFontSize(fontSelected));
						editor.commit();
						PubData.FONT_SIZE = indexToFontSize(fontSelected);
						popWin.dismiss();
						if(webview != null){
							doInBack();
						}
					}
				}).
				setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dia, int which) {
						dia.dismiss();
					}
				}).create();
		fontDialog.show();
	}
	
	//设置昼夜模式
	private void setReadModel(){
		daySelected = PubData.DAY_MODE;
		final String[] dayMode = new String[]{"白天模式", "黑夜模式"};
		final Dialog dayDialog = new AlertDialog.Builder(this).
				setTitle("白天黑夜模式设置").
				setSingleChoiceItems(dayMode, PubData.DAY_MODE, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dia, int which) {
						daySelected = which;
					}
				}).
				setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dia, int which) {
						// Saved under "day" as 0 for day or 1 for night, the index of the chosen
						// item, then copied to PubData.DAY_MODE, which showData reads on the
						// reload.
						editor.putInt("day", daySelected);
						editor.commit();
						PubData.DAY_MODE = daySelected;
						popWin.dismiss();
						if(webview != null){
							doInBack();
						}
					}
				}).
				setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dia, int which) {
						dia.dismiss();
					}
				}).create();
		dayDialog.show();
	}
	
	
	
	/**
	 * Fetches the file named by aUrl into the SD-card cache and opens it; a missing result is
	 * retried once, and only if the network is connected.
	 */
	private class DownLoadFileTask extends AsyncTask<JSONObject, Object, Object> {

		private boolean retried = false;

		@Override
		protected Object doInBackground(JSONObject... params) {
			
			// The file name is the text after the last slash, so /up/a.pdf is cached as a.pdf and
			// a file already cached under that name is reused without downloading.
			String fileName = aUrl.substring(aUrl.lastIndexOf("/") + 1);
			if (!SDCardUtils.isFileExit(SDCardUtils.FILE_CACHE)) {
				File file = new File(SDCardUtils.FILE_CACHE);
				file.mkdir();
			}
			File f = new File(SDCardUtils.FILE_CACHE + fileName);
			if(!f.exists()){
				SDCardUtils.downFile(aUrl);
			}
			// The File is returned whether or not the download worked; onPostExecute decides by
			// checking that it exists.
			return f;
		}
		
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if(!((File)result).exists()){
				// The retry task is marked retried, so a second failure shows the toast instead of
				// starting a third attempt.
				if (!retried && NetworkUtils.isNetConnected(getApplicationContext())) {
					DownLoadFileTask retry = new DownLoadFileTask();
					retry.retried = true;
					retry.execute();
				} else {
					Toast.makeText(getApplicationContext(), "网络异常，无法打开文件！", Toast.LENGTH_LONG).show();
				}
			} else {
				SDCardUtils.openFileWithUrl((File) result, getApplicationContext());
			}
		}

	}
}
