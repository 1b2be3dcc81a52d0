/*
 * Plays a course video in a VideoView. The data step clears PubData.ONE, then requests a file name
 * for the intent's "id" and turns it into a video URL; showData starts playback. onStart either
 * runs the inherited doInBack when PubData.ONE is set or plays directly. onPause saves the
 * playback position in PubData when ONE is false, and play seeks there. The loading dialog closes
 * on prepare or on error, and the screen finishes when playback completes.
 */
package com.torririo.android.dwt.old.study;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

import cn.zaltaren.android.base.utils.NetU;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.old.PubData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 功能描述：视频播放Activity
 */
public class PlayActivity extends BaseActivity {

	@Override
	public Object getData(Object... obj) {
		// Clearing ONE here makes later onStart calls play directly and lets onPause record the
		// position.
		PubData.ONE = false;
		getData();
		return null;
	}

	@Override
	public void showData(Object obj) {
		play();
	}

	private VideoView vv;
	private MediaController controller;
	private String url = "";
	ProgressDialog pd;

	private void getData() {
        // Requires an "id" int extra; without extras this throws.
        int id = getIntent().getExtras().getInt("id");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("method", "wlkt.resource.get");
        params.put("id", id + "");
        params.put("v", "1.0");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // The timestamp is always formatted in GMT+8, whatever the device time zone.
        df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        params.put("timestamp", df.format(new Date()));
		String json = NetU.getResponse("http://courses.example/app/android.action", params);
        System.out.println(json);
        // Every ".flv" in the response becomes ".mp4", e.g. "a/b.flv" becomes "a/b.mp4" appended
        // to the video base address.
        url = "http://video.example/wlktAndroidVideo/" + json.replace(".flv", ".mp4");
	}
	private void play() {
		// A URL already held in PubData wins; the freshly built url is used only when PubData.URL
		// is empty.
		if(PubData.URL.equals("")) {
			PubData.URL = url;
		}
		Uri uri = Uri.parse(PubData.URL);
		vv.setVideoURI(uri);
		System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCC" + PubData.POSITION);
		// A position of 0 starts from the beginning; a saved position resumes playback.
		if (PubData.POSITION > 0) {
			vv.seekTo(PubData.POSITION);
		}
		vv.start();
		// The two true arguments make the dialog indeterminate and cancelable; it is closed by the
		// prepared or error listener.
		pd = ProgressDialog.show(PlayActivity.this, "Loading...", "影片加载中，请稍侯!", true,true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.study_play);
		vv = (VideoView) findViewById(R.id.st_videoView_play);
		controller = new MediaController(this);
		vv.setMediaController(controller);
		vv.setOnPreparedListener(new OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				if(pd != null) {
					pd.dismiss();
				}
			}
		});
		vv.setOnErrorListener(new OnErrorListener() {
			// 出错时消息
			public boolean onError(MediaPlayer mp, int what, int extra) {
				if(pd != null) {
					pd.dismiss();
				}
				new AlertDialog.Builder(PlayActivity.this).setMessage("加载视频失败！").setNegativeButton("确定", null).show();
				// Returning false tells the player the error was not fully handled.
				return false;
			}
		});
		vv.setOnCompletionListener(new OnCompletionListener() {
			//完成时候的消息
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing first means the position read next is where playback actually stopped.
		vv.pause();
		if(!PubData.ONE) {
			PubData.POSITION = vv.getCurrentPosition();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// ONE set means no data has been loaded yet in this flow, so loading goes through doInBack
		// instead of playing.
		if(PubData.ONE) {
			doInBack();
		}else {
			play();
		}
	}
}
