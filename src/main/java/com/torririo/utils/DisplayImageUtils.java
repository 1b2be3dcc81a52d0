package com.torririo.utils;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * 图片加载（Picasso）
 */
public class DisplayImageUtils {

	private static Picasso picasso;

	/**
	 * 初始化图片加载器，在Application中调用
	 */
	public static void initImageLoader(Context context) {
		if (picasso == null) {
			picasso = new Picasso.Builder(context.getApplicationContext()).build();
		}
	}
}
