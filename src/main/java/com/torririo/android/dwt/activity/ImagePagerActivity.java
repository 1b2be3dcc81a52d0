/*
 * Full-screen image browser. launch packs a host, an array of image URLs and a start index into
 * the intent, and onCreate reads them back, preferring a saved position, then fills an
 * ImageViewPager with an ImagePagerAdapter over imageUrls. Each page's download area calls
 * doInBack with one URL. preExecute creates the download folder and announces it, getData loads
 * the image and writes it as a PNG, and showData reports success or failure from the Boolean that
 * getData returns.
 */
package com.torririo.android.dwt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.utils.DisplayImageUtils;
import com.torririo.utils.PathStr;
import com.torririo.utils.T;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片浏览，提供放大缩小、平移和缓存操作
 * 
 */
public class ImagePagerActivity extends BaseActivity {

	private ImageViewPager pager;
	private int position;
	/**
	 * Shared with the adapter, which rewrites relative entries in place into absolute http URLs.
	 */
	String[] imageUrls;
	String host;

	public static void launch(Context context, String hostURL, String[] images, int position2) {
		Intent intent = new Intent(context, ImagePagerActivity.class);
		intent.putExtra("host", hostURL);
		intent.putExtra("imgs", images);
		intent.putExtra("position", position2);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		host = getIntent().getStringExtra("host");
		imageUrls = getIntent().getStringArrayExtra("imgs");
		position = getIntent().getIntExtra("position", 0);
		// After recreation, the saved page takes precedence over the intent's start index.
		if (savedInstanceState != null) {
			position = savedInstanceState.getInt("STATE_POSITION");
		}

		pager = new ImageViewPager(this, this);

		pager.setBackgroundColor(Color.BLACK);

		setContentView(pager);
		pager.setAdapter(new ImagePagerAdapter(this));
		pager.setCurrentItem(position);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt("STATE_POSITION", pager.getCurrentItem());
	}

	@Override
	public Object getData(Object... params) {
		String imgUrl = (String) params[0];
		boolean write = false;
		BufferedOutputStream outputStream = null;
		try {
			Bitmap bitmap = DisplayImageUtils.loadImage(imgUrl);
			// The file is named by the current time in milliseconds plus .png, inside the download
			// folder that preExecute creates beforehand.
			File file = new File(PathStr.IMAGES_DOWNLOAD + System.currentTimeMillis() + ".png");
			outputStream = new BufferedOutputStream(new FileOutputStream(file));
			// write stays false if loading, opening or compressing throws, so any exception yields
			// a false result; the quality value 100 has no effect on lossless PNG.
			write = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			outputStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return write;
	}

	@Override
	public void preExecute() {
		File file = new File(PathStr.IMAGES_DOWNLOAD);
		if (!file.exists()) {
			file.mkdirs();
		}
		T.showShort(getApplicationContext(), "图片将下载到" + PathStr.IMAGES_DOWNLOAD);
	}

	@Override
	public void showData(Object data) {
		boolean write = (Boolean) data;
		if (write) {
			T.showShort(getApplicationContext(), "图片下载成功");
		} else {
			T.showShort(getApplicationContext(), "图片下载失败");
		}
	}
}
