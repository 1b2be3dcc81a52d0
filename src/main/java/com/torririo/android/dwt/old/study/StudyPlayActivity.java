/*
 * Plays a study video full screen after asking the server for its path, using the "id" extra.
 * getData turns the reply into a media URL, adding the media base path and swapping ".flv" for
 * ".mp4". showData starts the VideoView on that URL and shows a progress dialog, which the
 * prepared or error listener dismisses. position carries the playback offset from onPause to
 * onResume.
 */
package com.torririo.android.dwt.old.study;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.NetU;

import com.torririo.android.dwt.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class StudyPlayActivity extends BA3 {

	VideoView vv;
	MediaController controller;
	ProgressDialog pd;

	/**
	 * -1 means no saved offset; onPause stores the current one and onResume consumes it.
	 */
	int position = -1;

	String url = "";

	@Override
	public Object getData(Object... params) {
		int id = getIntent().getExtras().getInt("id");
		Map<String, String> map = new HashMap<String, String>();
		map.put("method", "wlkt.resource.get");
		map.put("id", id + "");
		map.put("v", "1.0");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.CHINA);
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));

		map.put("timestamp", sdf.format(new Date()));

		String fullurl = NetU.getResponse("http://study.example/app/android.action", map);
		System.out.println(fullurl);
		// A reply such as "a/b.flv" becomes the media base followed by "a/b.mp4"; any other
		// extension is kept as it is.
		url = "http://media.example/androidVideo/" + fullurl.replace(".flv", ".mp4");
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title and fullscreen settings come before setContentView, which requestWindowFeature
		// requires.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.study_play);

		vv = (VideoView) findViewById(R.id.st_videoView_play);
		controller = new MediaController(this);
		vv.setMediaController(controller);
		vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				if (pd != null)
					pd.dismiss();
			}
		});

		vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				if (pd != null)
					pd.dismiss();

				AlertDialog.Builder builder = new AlertDialog.Builder(
						StudyPlayActivity.this);
				builder.setMessage("加载视频失败！").setNegativeButton("确定", null).show();
				return false;
			}
		});

		doInBack();
	}

	@Override
	protected void onPause() {
		// stopPlayback ends the current playback, so the offset is read first.
		position = vv.getCurrentPosition();

		vv.stopPlayback();
		super.onPause();
	}

	@Override
	protected void onResume() {

		// Restarts at the saved offset only if a URL has already been fetched, and clears the
		// offset either way; on the first resume nothing happens here because showData starts
		// playback.
		if (position >= 0) {
			if (url.length() > 0) {
				vv.setVideoURI(Uri.parse(url));
				vv.seekTo(position);
				vv.start();
			}
			position = -1;
		}

		super.onResume();
	}

	@Override
	public void showData(Object obj) {
		Uri uri = Uri.parse(url);
		vv.setVideoURI(uri);

		vv.start();

		// Indeterminate, non-cancelable dialog that stays up until the prepared or error listener
		// closes it.
		pd = ProgressDialog.show(this, "Loading...", "影片加载中，请稍侯!", true,
				false);
	}

}
