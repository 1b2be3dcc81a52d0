/*
 * Plays one video in a full-screen VideoView and keeps the stream address and the playback
 * position in PubData across restarts. On the first onStart, while PubData.ONE is true, it asks a
 * server for the file name of the resource whose id came in the intent, builds the URL from that
 * name and then plays. Later starts replay PubData.URL and seek to the position that onPause
 * saved. The progress dialog that play shows is dismissed once the video is prepared or fails, and
 * the activity finishes when playback completes.
 */
package com.torririo.android.dwt.study;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

import cn.zaltaren.android.base.utils.NetU;

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class PlayActivity extends Activity {

	private VideoView vv;
	private MediaController controller;
	/**
	 * Static so that the player listeners can dismiss the dialog created in play, which is the
	 * only place it is set.
	 */
	private static ProgressDialog pd;
	private String url = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.study_play);

		vv = (VideoView) this.findViewById(R.id.st_videoView_play);
		controller = new MediaController(this);
		vv.setMediaController(controller);
		vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				if (pd != null) {
					pd.dismiss();
				}
			}
		});

		vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				if (pd != null) {
					pd.dismiss();
				}
				new AlertDialog.Builder(PlayActivity.this).setMessage("加载视频失败！").setNegativeButton("确定", null).show();

				// Returning false makes the player also call the completion listener, so the
				// activity finishes after the alert.
				return false;
			}
		});

		vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// ONE is cleared after the first fetch, so the request runs once; every later start, such
		// as a return from the background, reuses the stored URL.
		if (PubData.ONE) {
			getData();
			play();
			PubData.ONE = false;
		} else {
			play();
		}
	}

	private void getData() {
		// The id extra selects the resource; the request goes out as a string map stamped with the
		// current time formatted in GMT+8.
		int id = this.getIntent().getExtras().getInt("id");
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("method", "wlkt.resource.get");
		data.put("id", id + "");
		data.put("v", "1.0");
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		data.put("timestamp", df.format(new Date()));

		String message = NetU.getResponse("http://courses.example/app/android.action", data);

		System.out.println(message);

		// The reply is used as a file path: every ".flv" in it becomes ".mp4" before it is
		// appended to the video base address.
		message = message.replace(".flv", ".mp4");
		url = "http://video.example/androidVideo/" + message;
	}

	private void play() {
		// Once PubData.URL is set it takes precedence; url is copied in only while nothing is
		// stored.
		if (PubData.URL.equals("")) {
			PubData.URL = url;
		}
		Uri uri = Uri.parse(PubData.URL);
		vv.setVideoURI(uri);
		System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCC" + PubData.POSITION);
		// A saved position of 0 means play from the start, so no seek is made.
		if (PubData.POSITION > 0) {
			vv.seekTo(PubData.POSITION);
		}
		vv.start();
		pd = ProgressDialog.show(this, "Loading...", "影片加载中，请稍侯!", true, false);
	}

	@Override
	protected void onPause() {
		super.onPause();
		vv.pause();
		// Skipped while ONE is still true, that is, before the first start has fetched and played
		// the video.
		if (!PubData.ONE) {
			PubData.POSITION = vv.getCurrentPosition();
		}
	}
}
