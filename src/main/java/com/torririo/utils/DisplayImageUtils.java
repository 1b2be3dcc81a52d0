/*
 * Builds one static Picasso with its own LruCache in initImageLoader, then uses it to load URLs
 * into views as circles, as plain images, or into a PhotoView with a spinner. Every other method
 * reads these static fields, so initImageLoader must run first. Empty URLs are skipped only by
 * displayImageOval and displayImageRec.
 */
package com.torririo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.squareup.picasso.Callback;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.IOException;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片加载（Picasso）
 */
public class DisplayImageUtils {

	private static final String DISK_CACHE = "picasso-cache";
	private static Picasso picasso;
	private static LruCache memoryCache;
	private static File cacheDir;

	/**
	 * 初始化图片加载器，在Application中调用
	 */
	public static void initImageLoader(Context context) {
		// Later calls are ignored, so the first context's cache directory and memory cache stay in
		// use.
		if (picasso == null) {
			memoryCache = new LruCache(context);
			cacheDir = context.getCacheDir();
			picasso = new Picasso.Builder(context.getApplicationContext()).memoryCache(memoryCache).build();
		}
	}

	/**
	 * 圆形图片（头像）
	 */
	public static void displayImageOval(String url, ImageView imageView) {
		if (!StringUtils.isEmpty(url)) {
			picasso.load(url).transform(new OvalTransformation()).into(imageView);
		}
	}

	/**
	 * 矩形图片
	 */
	public static void displayImageRec(String url, ImageView imageView) {
		if (!StringUtils.isEmpty(url)) {
			picasso.load(url).into(imageView);
		}
	}

	/**
	 * 矩形头像
	 */
	public static void displayImageRecPhoto(String url, ImageView imageView) {
		displayImageRec(url, imageView);
	}

	/**
	 * 大图浏览，加载过程中显示进度
	 */
	public static void displayImageVP(String url, PhotoView photoView, final ProgressBar spinner,
			final RelativeLayout downloadInfo) {
		spinner.setVisibility(View.VISIBLE);
		// On success the spinner hides and downloadInfo appears; on error only the spinner hides,
		// and downloadInfo is left as it was.
		picasso.load(url).into(photoView, new Callback() {
			@Override
			public void onSuccess() {
				spinner.setVisibility(View.GONE);
				downloadInfo.setVisibility(View.VISIBLE);
			}

			@Override
			public void onError() {
				spinner.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * 同步加载图片，不可在主线程调用
	 */
	public static Bitmap loadImage(String url) throws IOException {
		return picasso.load(url).get();
	}

	public static void clearMemoryCache() {
		memoryCache.clear();
	}

	public static void clearDiskCache() {
		// Deletes the direct files of picasso-cache under the cache directory; if that folder is
		// missing, listFiles gives null and nothing happens.
		File[] files = new File(cacheDir, DISK_CACHE).listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}

	/**
	 * 裁剪为圆形
	 */
	private static class OvalTransformation implements Transformation {

		@Override
		public Bitmap transform(Bitmap source) {
			// Crops the centre square, then paints it as a circle: a 300x200 source gives size 200
			// with an x offset of 50.
			int size = Math.min(source.getWidth(), source.getHeight());
			Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
					(source.getHeight() - size) / 2, size, size);
			Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
			new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
			// createBitmap can return the source itself for a full-size crop, so square is
			// recycled only when it is a separate bitmap; Picasso expects the source recycled once
			// a new bitmap is returned.
			if (square != source) {
				square.recycle();
			}
			source.recycle();
			return result;
		}

		@Override
		public String key() {
			// Picasso puts this key into its cache key, so changing the drawing without changing
			// the key can serve old cached circles.
			return "oval";
		}
	}
}
