/*
 * Fetches a bitmap for a URL through a file in the given cache directory, named after the URL's
 * hash, so later calls read from disk instead of the network. load does the work synchronously;
 * the task form runs it in the background and sets the result on an ImageView.
 */
package cn.zaltaren.android.base.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * 后台取图片（先看缓存目录，没有再下载存入），取到后显示在 ImageView 上。
 */
public class AnsyncShowPicTask extends AsyncTask<Object, Integer, Bitmap> {

	private final String url;
	private final ImageView imageView;
	private final String cacheDir;

	public AnsyncShowPicTask(String url, ImageView imageView, String cacheDir) {
		this.url = url;
		this.imageView = imageView;
		this.cacheDir = cacheDir;
	}

	/** 缓存里有就读缓存，否则下载到缓存再读；失败返回 null */
	public static Bitmap load(String url, String cacheDir) {
		if (url == null || url.length() == 0) {
			return null;
		}
		try {
			// Example: a URL whose hashCode is 255 is cached as the file "ff" in cacheDir.
			File file = new File(cacheDir, Integer.toHexString(url.hashCode()));
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				InputStream in = new URL(url).openStream();
				// Writing to a .tmp file and then renaming means the final name only ever holds a
				// complete download; if the rename fails the temp file is deleted, and decodeFile
				// below finds no file and returns null.
				File tmp = new File(file.getPath() + ".tmp");
				FileOutputStream out = new FileOutputStream(tmp);
				byte[] b = new byte[4096];
				for (int n; (n = in.read(b)) > 0;) {
					out.write(b, 0, n);
				}
				out.close();
				in.close();
				if (!tmp.renameTo(file)) {
					tmp.delete();
				}
			}
			return BitmapFactory.decodeFile(file.getAbsolutePath());
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected Bitmap doInBackground(Object... params) {
		return load(url, cacheDir);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null && imageView != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
