/*
 * Shows the details of one study resource, passed in the launching intent's "rh" extra, and offers
 * play, download, favorite and share actions for it. onCreate fills the text views and loads the
 * cover image, and both play and download check the Wi-Fi state with checkWifi, asking the user in
 * a dialog when it is not connected. Download and share both depend on getUrl, which asks the
 * server once for the resource's video path and caches the resulting media address in the url
 * field, also setting fileName. Downloads are queued through the shared SmartDownloaderManager,
 * whose notices arrive at the handler and are shown as toasts. Favorites are stored through the
 * ormlite dao for TableFavorites, and a share keeps the edited text in shareString, calls doInBack
 * and is posted by share2wb, which is reached through the overridden getData.
 */
package com.torririo.android.dwt.study;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.utils.NetU;

import com.torririo.android.dwt.LoginActivity;
import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.study.db.TableFavorites;
import com.torririo.android.dwt.study.model.ResourceHolder;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.WeiboUtils;
import com.torririo.android.dwt.weibo.util.TimeUtil;
import com.torririo.android.dwt.xml.model.Twitter;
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
 * Suppresses the lint warning raised by the anonymous Handler subclass declared in the field
 * below.
 */
@SuppressLint("HandlerLeak")
public class StudyDetailActivity extends BA3 implements View.OnClickListener{
	private TextView title 		= null;
	private TextView speaker	= null;
	private TextView disc		= null;
	private TextView uploadtime	= null;
	private ImageView cover		= null; 
	private Button download		= null;
	private Button favorite		= null;
	private Button share		= null;
	private Button play			= null;
	private Button btn_back;
	/**
	 * Copied from rh in onCreate, then passed to PlayActivity as "id" and to the download manager.
	 */
	private int resId;
	private ResourceHolder rh;
	/**
	 * An empty string means the media address is not resolved yet, and getUrl only contacts the
	 * server while it is empty.
	 */
	private String 	url			= "";
	/**
	 * Holds the user-edited share text between the share dialog's confirm button and share2wb.
	 */
	private String	shareString = "";
	/**
	 * Last path segment of the server reply, set by getUrl and handed to manager.add as the saved
	 * file name.
	 */
	private String  fileName	= "";
	/**
	 * Reset on every download click, and decides whether the lookup-and-download step in onClick
	 * runs.
	 */
	private boolean goon		= false;
	List<SmartDownload> listDL 					= new ArrayList<SmartDownload>();
	/**
	 * Keyed by the download address, so looking up url tells whether this resource was already
	 * recorded as a download.
	 */
	Dao<SmartDownload,String> daoDl  			= (Dao<SmartDownload,String>) getDao(SmartDownload.class);
	Dao<TableFavorites,Integer> daoTf			= (Dao<TableFavorites,Integer>) getDao(TableFavorites.class);
	// 收信处理，将下载管理器发来的提示消息显示出来
	private Handler handler = new Handler()
	{
		public void handleMessage(android.os.Message msg)
		{
			// Only what == 2 is handled, showing the bundle's "msg" string as a long toast, and
			// every other code is ignored.
			switch (msg.what)
			{
				case 2:
					String mess = msg.getData().getString("msg");
					Toast.makeText(StudyDetailActivity.this, mess, Toast.LENGTH_LONG).show();
					break;
			}
		};
	};
	SmartDownloaderManager manager = SmartDownloaderManager.getInstance();
	/**
	 * The manager is given this activity and its handler during construction, before onCreate, so
	 * download notices reach this instance's handler.
	 */
	public StudyDetailActivity(){
		super();
		manager.init(this, handler);
	}
	@Override
	public Object getData(Object... params) {
		share2wb();
		return null;
	}
	@Override
	public void showData(Object data) {}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.study_detail);
		title			= (TextView) findViewById(R.id.res_detail_title);
		speaker			= (TextView) findViewById(R.id.res_detail_speaker);
		disc			= (TextView) findViewById(R.id.res_detail_discription);
		uploadtime		= (TextView) findViewById(R.id.res_detail_uploadtime);
		cover			= (ImageView) findViewById(R.id.res_detail_image);
		download		= (Button) findViewById(R.id.res_detail_button_download);
		download.setOnClickListener(this);
		favorite		= (Button) findViewById(R.id.res_detail_button_favorite);
		favorite.setOnClickListener(this);
		share			= (Button) findViewById(R.id.res_detail_button_share);
		share.setOnClickListener(this);
		play			= (Button) findViewById(R.id.res_detail_button_play);
		btn_back		= (Button)findViewById(R.id.btn_Back);
		btn_back.setVisibility(View.VISIBLE);
		btn_back.setOnClickListener(this);
		((TextView)findViewById(R.id.btn_title)).setText(getIntent().getExtras().getString("name"));
		
		Intent i		= getIntent();
		rh				= (ResourceHolder) i.getExtras().get("rh");
		resId			= rh.getId();
		title.setText(rh.getTitle());
		speaker.setText("主讲："+rh.getSpeaker());
		disc.setText("详情："+rh.getDisc());

		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 hh:mm",Locale.CHINA);
		// Upload time is in seconds, and multiplying by 1000L forces long arithmetic, so
		// 1400000000 becomes 1400000000000 ms instead of overflowing an int.
		String re = sdf.format(new Date(rh.getUploadTime()*1000L));
		uploadtime.setText(re);
		uploadtime.setText(re);
		
		String url 		= "http://media.example/wlktAndroidVideo/"+rh.getCover();
		// The cover address is the media base plus rh.getCover(), loaded into the cover view by an
		// async task that is also given the temp directory.
		new AnsyncShowPicTask(url, cover,getTempDir()).execute();
		play			= (Button) findViewById(R.id.res_detail_button_play);
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The shared static playback fields in PubData are reset on every press, whether
				// or not playback then starts.
				PubData.ONE		= true;
				PubData.POSITION= 0;
				PubData.URL="";
				// With Wi-Fi connected playback starts at once, otherwise the dialog offers to
				// cancel, to continue anyway with the same launch, or to open the system Wi-Fi
				// settings.
				if(checkWifi()){
					Intent i		= new Intent(StudyDetailActivity.this, PlayActivity.class);
					i.putExtra("id", resId);
					startActivity(i);
				}else{
					new AlertDialog.Builder(StudyDetailActivity.this).setMessage("尊敬的用户：\n由于使用3G在线播放视频会产生高额的数据流量费用，强烈建议您使用wifi以避免产生高额的流量费，系统检测到您的手机并未打开wifi，该视频将不能播放！")
					.setPositiveButton("不播放", null)
					.setNeutralButton("继续观看",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {					
									Intent i		= new Intent(StudyDetailActivity.this, PlayActivity.class);
									i.putExtra("id", resId);
									startActivity(i);
								}
							})
					.setNegativeButton("Wifi设置",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {					
									startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
								}
							}).show();
				}
			}
		});
	}
	/**
	 * Resolves url first because manager.add needs both url and fileName, then makes sure the
	 * target folder under the temp directory exists, creating parents with mkdirs.
	 */
	private void downloadIt() {
		getUrl();
		String sdpath=getTempDir()+"/study/movies";
		File dir=new File(sdpath);
		if(!dir.exists())
			dir.mkdirs();
		manager.add(url,sdpath,"网络课堂",resId,rh.getTitle(),rh.getDisc(),rh.getCover(),rh.getSpeaker(),fileName);
	}
	// 向服务器查询资源的视频地址，并换成mp4的下载地址
	private void getUrl() {
		if("".equals(url)){
			if(rh==null){
				System.out.println("the rh is null...................");
			}
			System.out.println("资源的ID："+rh.getId());
			Map<String, String> data = new HashMap<String, String>();
			data.put("method", "wlkt.resource.get");
			data.put("id", rh.getId()+"");
			data.put("v", "1.0");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
			// The request timestamp is always written in GMT+8, whatever the device's own time
			// zone is.
			sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
			data.put("timestamp",sdf.format(new Date()));
			String res=NetU.getResponse("http://api.example/app/android.action",data).replace(".flv", ".mp4");
			fileName=res.substring(res.lastIndexOf("/")+1);
			System.out.println("下载地址1："+res);
			res = ("http://media.example/wlktAndroidVideo/"+Uri.encode(res)).replace("%2F", "/");
			this.url=res;
		}
	}
	/**
	 * The Wi-Fi state name is compared case-insensitively with CONNECTED, so any other state, such
	 * as CONNECTING or DISCONNECTED, returns false.
	 */
	private boolean checkWifi(){
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo.State wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
		if (wifi.toString().toUpperCase().equals("CONNECTED")){
			return true;
		}else{
			return false;
		}
	}
	private void share2wb() {
		String msg = shareString;
		// The message is paired with the current timestamp and fixed literal arguments, and the
		// token and user id come from UO's static fields.
		Twitter twitter = new Twitter(msg,"",Long.valueOf(TimeUtil.getTimeStamp()),"57","0","0");
		int statecode = 0;
		statecode = WeiboUtils.UpLoadBlog(UO.TOKEN, UO.USERID, twitter);
		// Status 0 reports success, 1001 reports that there was no content, and any other code
		// reports a generic failure.
		if(statecode==0){
			Toast.makeText(StudyDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
		}else if(statecode==1001){
			Toast.makeText(StudyDetailActivity.this, "分享失败，没有分享内容",Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(StudyDetailActivity.this, "分享失败",Toast.LENGTH_LONG).show();
		}
	}
	@Override
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.btn_Back:
			finish();
			break;
		case R.id.res_detail_button_download:
			// AlertDialog.show() does not block, so without Wi-Fi goon is still false when the
			// check below runs, and the dialog's "continue" button calls downloadIt by itself
			// later.
			goon=false;
			if(!checkWifi()){
				new AlertDialog.Builder(StudyDetailActivity.this).setMessage("请您在打开wifi后再进行下载！")
				.setPositiveButton("不下载", null)
				.setNeutralButton("继续下载",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								System.out.println("goon");
								goon=true;
								downloadIt();
							}
						})
				.setNegativeButton("Wifi设置",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {					
								startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
								goon=false;
							}
						}).show();
			}else{
				goon=true;
			}
			if(goon){
				try {
					// queryForId returns null when no row matches, and an existing row shows a
					// toast and leaves the switch without downloading.
					SmartDownload td	= daoDl.queryForId(url);
					if(td!=null){
						Toast.makeText(this, "该课件资源已经下载过了，请在资源管理中进行查看！", 1).show();
						break;
					}else{
						downloadIt();
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			break;
		case R.id.res_detail_button_favorite:
			try {
				// Favorites are keyed by resource id, so a second press only shows the "already
				// saved" toast instead of creating a duplicate row.
				TableFavorites tf = daoTf.queryForId(rh.getId());
				if(tf!=null){
					Toast.makeText(this,"课件已经被收藏过了",Toast.LENGTH_LONG).show();
				}else{
					tf = new TableFavorites(rh.getId(), rh.getTitle(), rh.getCover(), rh.getSpeaker(), rh.getDisc());
					daoTf.create(tf);
					Toast.makeText(this,"课件收藏成功！",Toast.LENGTH_LONG).show();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;
		case R.id.res_detail_button_share:
			// An empty token means the user is not logged in, and LoginActivity is started for a
			// result only when the inherited isLogin also reports false.
			if("".equals(UO.TOKEN)){
				Toast.makeText(StudyDetailActivity.this, "该功能需要登录后才可以使用！", Toast.LENGTH_LONG).show();
				needLogin=true;
				if(needLogin){				
					if(!isLogin()){
						Intent intent = new Intent(this,LoginActivity.class);
						startActivityForResult(intent,538051091);
					}
				}
			}else{	
				// The address is resolved first so the prefilled share text can include it.
				getUrl();
				LayoutInflater factory = LayoutInflater.from(this);
				final View textEntryView = factory.inflate(R.layout.news_share, null);
				 
				AlertDialog.Builder share= new AlertDialog.Builder(this);
				final EditText sharefeel = (EditText) textEntryView.findViewById(R.id.sharefeel);
				sharefeel.setText("我分享了《"+rh.getTitle()+"》 "+url+" 分享自:#党务通手机客户端#");
				share.setTitle("分享到网上党支部");
				share.setView(textEntryView);
				share.setPositiveButton("是",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int i) {
						// The edited text is stored before doInBack so that share2wb reads the
						// user's final wording.
						shareString = sharefeel.getText().toString();
						doInBack();
					}
				});
				share.setNegativeButton("否",
					new DialogInterface.OnClickListener(){
								public void onClick(DialogInterface dialog, int i) {
									dialog.cancel();
								}
							});
					share.show();
			}
			break;
		default:
			break;
		}
	}
}
