/*
 * Loads an image file downscaled to fit given bounds, and encodes bitmaps to Base64 by passing 80
 * to ImageUtils.bitmapToBase64.
 */
package com.torririo.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

/**
 * 头像图片处理
 */
public class BimpUtils {

	/**
	 * 按最大宽高采样读取图片
	 */
	public static Bitmap revitionImageSize(String path, int maxWidth, int maxHeight) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles the sample until both dimensions fit: a 3000x2000 image with 800x800 bounds goes
		// 1, 2, 4 and ends at 4, decoding about 750x500.
		while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			throw new IOException("无法读取图片：" + path);
		}
		return bitmap;
	}

	public static String bitmapToString(Bitmap bitmap) {
		return ImageUtils.bitmapToBase64(bitmap, 80);
	}
}
