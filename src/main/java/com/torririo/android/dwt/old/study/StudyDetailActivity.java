/*
 * Shows one course resource passed in the intent and offers download, favorite, share and play.
 * getUrl resolves the video url lazily with a server request and caches it in url. Download and
 * share run that request on worker threads, and results come back through handler, a
 * DetailHandler. Downloads and favorites are kept through two ORMLite DAOs, which detect
 * duplicates by id lookups. Sharing stores the user's text in shareString; getData posts it
 * through WeiboUtils, and showData reports the outcome by result code.
 */
package com.torririo.android.dwt.old.study;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.utils.NetU;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.user.LoginActivity;
import com.torririo.android.dwt.old.study.db.TableFavorites;
import com.torririo.android.dwt.old.study.model.ResourceHolder;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.WeiboUtils;
import com.torririo.android.dwt.old.weibo.util.TimeUtil;
import com.torririo.android.dwt.old.xml.model.Twitter;
import com.j256.ormlite.dao.Dao;
import com.zenvatro.smart.download.impl.SmartDownloaderManager;
import com.zenvatro.smart.download.model.SmartDownload;

import java.io.File;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 *根据选择的课件查看课件详细信息的Activity<br>
 *可以上传到微博也可以收藏到数据库
 *
 */
@SuppressLint("HandlerLeak")
public class StudyDetailActivity extends BA3 implements OnClickListener{
	private TextView title,speaker,disc,uploadtime;
	private Button download,favorite,share,play,btn_back;
	private ImageView cover;
	/**
	 * Video address filled once by getUrl; the empty string means it is not yet resolved and makes
	 * getUrl send a request.
	 */
	String url = "";
	/**
	 * Text of the share post, set by ShareConfirmListener and read by getData.
	 */
	String shareString = "";
	
	/**
	 * Last path segment of the server path, also set by getUrl and passed to the download manager.
	 */
	private String fileName = "";
	int resId ;
	ResourceHolder rh ;
	/**
	 * Set by the download button and by the no-wifi dialog's listeners; it is read only at the
	 * goon check in onClick.
	 */
	boolean goon = false;
	
	List<SmartDownload> listDL = new ArrayList<SmartDownload>();
	
	/**
	 * Keyed by download url and used to skip resources that already have a download record.
	 */
	Dao<SmartDownload,String> daoDl = getDao(SmartDownload.class);
	
	/**
	 * Keyed by resource id and used to reject duplicate favorites.
	 */
	Dao<TableFavorites,Integer> daoTf = getDao(TableFavorites.class);
	
	Handler handler = new DetailHandler(this);
	
	SmartDownloaderManager manager ;
	
	public StudyDetailActivity() {
		super();
		manager = SmartDownloaderManager.getInstance();
		// Field initializers run after super() and before this line, so handler is already
		// non-null when passed here.
		manager.init(this, handler);
	}
	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		case R.id.btn_Back:
			finish();
			break;
		case R.id.res_detail_button_download:
			// Reset on every press so a value left from an earlier dialog choice cannot start a
			// download.
			goon = false;
			if(!checkWifi()){
				// show() returns at once, so goon is still false below when wifi is off. In that
				// case a download starts only from the continue button's own thread.
				new AlertDialog.Builder(this)
				.setMessage("请您在打开wifi后再进行下载！")
				.setPositiveButton("不下载", null)
				.setNeutralButton("继续下载", new DownloadContinueListener(this))
				.setNegativeButton("Wifi设置", new WifiSettingsListener(this))
				.show();
			}else{
				goon = true;
			}
			if(goon){
				try {
					// The current url is used as the record id. A match shows a toast and returns
					// before any thread starts.
					if(daoDl.queryForId(url)!=null){
						Toast.makeText(this, "该课件资源已经下载过了，请在资源管理中进行查看！", Toast.LENGTH_LONG).show();
						return ;
					}	
					// downloadIt makes a network call, so it runs off the UI thread.
					Thread t = new Thread(new DownloadStartRunnable(this));
					t.start();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
			break;
			
		case R.id.res_detail_button_favorite:
			try {
				// One favorite per resource id. The new row copies the holder's id, title, cover,
				// speaker and description.
				if(daoTf.queryForId(rh.getId()) != null){
					Toast.makeText(this, "课件已经被收藏过了", Toast.LENGTH_LONG).show();
					return ;
				}
				TableFavorites tf = new TableFavorites(rh.getId(),rh.getTitle(),rh.getCover(),rh.getSpeaker(),rh.getDisc());
				daoTf.create(tf);
				Toast.makeText(this, "课件收藏成功！", Toast.LENGTH_LONG).show();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;
		case R.id.res_detail_button_share:
			// An empty token means there is no session. The user is told to log in, and
			// LoginActivity is started for a result when isLogin reports false.
			if("".equals(UO.TOKEN)){
				Toast.makeText(this, "该功能需要登录后才可以使用！", Toast.LENGTH_LONG).show();
				needLogin = true;
				if (needLogin) {
					if (!isLogin()) { // 判断用户是否已经登录,如果没有登录,则跳转到登录界面
						Intent intent = new Intent(this, LoginActivity.class);
						startActivityForResult(intent, 538051091);
					}
				}
				return;
			}
			// ShareUrlRunnable resolves the url off the UI thread and then signals the handler
			// with 100 to open the share dialog.
			Thread thread = new Thread(new ShareUrlRunnable(this));
			thread.start();
			break;
		default:
			break;
		}
	}
	final boolean checkWifi(){
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// The state's name must equal "CONNECTED"; CONNECTING, DISCONNECTED and every other state
		// give false.
		return (mWifi.getState().toString()).toUpperCase().equals("CONNECTED") ;
	}
	/**
	 * Must run on a worker thread because getUrl may block on a server request. It resolves the
	 * url, makes sure the movies folder under the temp dir exists, then queues the file with the
	 * manager along with the resource details and fileName.
	 */
	final void downloadIt(){
		getUrl();
		String path = getTempDir()+"/study/movies";
		File dir = new File(path);
		// mkdirs also creates missing parent folders; its result is not checked.
		if(!dir.exists())dir.mkdirs();
		manager.add(url,path,"网络课堂",resId,rh.getTitle(),rh.getDisc(),rh.getCover(),rh.getSpeaker(),fileName);
	}
	
	final void getUrl(){
		// Asks the server only while url is empty, so later calls reuse the cached url and
		// fileName.
		if("".equals(url) ){
			if(rh == null){
				System.out.println("the rh is null...................");
			}
			System.out.println("资源的ID："+rh.getId());
			Map<String,String> params = new HashMap<String,String>();
			params.put("method","wlkt.resource.get");
			params.put("id",rh.getId()+"");
			params.put("v","1.0");
			SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.CHINA); 
		    // The timestamp uses 24-hour HH and is always formatted in GMT+8, whatever the device
		    // zone.
		    formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		    params.put("timestamp", formatter.format(new java.util.Date()));
		    // Any ".flv" in the response becomes ".mp4"; for example, "a/b/c.flv" turns into
		    // "a/b/c.mp4".
		    String path = NetU.getResponse("http://portal.example/app/android.action",params).replace(".flv", ".mp4");
		    // Takes the text after the last slash, so "a/b/c.mp4" gives "c.mp4". With no slash,
		    // lastIndexOf returns -1 and the whole path is kept.
		    fileName = path.substring(path.lastIndexOf("/")+1);
		    System.out.println("下载地址1："+path);
		    // Uri.encode also escapes slashes, so the next line restores them: "a b/c.mp4" becomes
		    // "a%20b%2Fc.mp4" and then "a%20b/c.mp4".
		    url = "http://media.example/wlktAndroidVideo/"+Uri.encode(path);
		    url = url.replace("%2F","/");
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.study_detail);
		title = (TextView) findViewById(R.id.res_detail_title);
		speaker = (TextView) findViewById(R.id.res_detail_speaker);
		disc = (TextView) findViewById(R.id.res_detail_discription);
		uploadtime = (TextView) findViewById(R.id.res_detail_uploadtime);
		cover = (ImageView) findViewById(R.id.res_detail_image);
		download = (Button) findViewById(R.id.res_detail_button_download);
		download.setOnClickListener(this);
		favorite = (Button) findViewById(R.id.res_detail_button_favorite);
		favorite.setOnClickListener(this);
		share = (Button) findViewById(R.id.res_detail_button_share);
		share.setOnClickListener(this);
		play = (Button) findViewById(R.id.res_detail_button_play);
		btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setVisibility(View.VISIBLE);
		btn_back.setOnClickListener(this);
		TextView btn_title = (TextView) findViewById(R.id.btn_title);
		// The intent must carry extras with "name" and a ResourceHolder under "rh". rh also
		// supplies resId, which play and download use.
		btn_title.setText(getIntent().getExtras().getString("name"));		
		rh = (ResourceHolder) getIntent().getExtras().get("rh");
		resId = rh.getId();
		title.setText(rh.getTitle());
		speaker.setText("主讲："+rh.getSpeaker());
		disc.setText("详情："+rh.getDisc());
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 hh:mm", Locale.CHINA);
		// Upload time is in seconds, and the L suffix makes the product a long millisecond value;
		// for example, 60 gives 60000. The pattern uses hh, a 12-hour clock with no AM/PM marker.
		String upTime = sdf.format(new Date(rh.getUploadTime() * 1000L));
		uploadtime.setText(upTime);
		uploadtime.setText(upTime);
		// This local url is the cover image address and shadows the field, which stays empty until
		// getUrl runs.
		String url = "http://media.example/wlktAndroidVideo/" + rh.getCover();
		new AnsyncShowPicTask(url,cover,getTempDir()).execute();
		
		play = (Button) findViewById(R.id.res_detail_button_play);
		// Playback gets its own listener, because this activity's onClick has no case for the play
		// button.
		play.setOnClickListener(new PlayClickListener(this));
	}
	@Override
	public void showData(Object result) {
		// The result must be an Integer: 0 means success, 1001 means there was no content, and any
		// other value is a general failure.
		int res = (Integer) result;
		if(res == 0){
			Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
		}else if(res == 1001){
			Toast.makeText(this, "分享失败，没有分享内容", Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(this, "分享失败", Toast.LENGTH_LONG).show();
		}
	}
	@Override
	public Object getData(Object... params) {
		// Builds a Twitter post from shareString and the current timestamp, uploads it with the
		// user's token and id, and returns what UpLoadBlog returns.
		String feelText = shareString;

		Twitter twitter = new Twitter(feelText, "",
				Long.valueOf(TimeUtil.getTimeStamp()), "57", "0","0");
		return WeiboUtils.UpLoadBlog(UO.TOKEN,UO.USERID, twitter);
	}
}
