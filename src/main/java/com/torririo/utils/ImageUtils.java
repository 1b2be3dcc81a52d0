/*
 * Shrinks image files and turns bitmaps into Base64 JPEG text for upload.
 */
package com.torririo.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 上传图片的压缩与编码
 */
public class ImageUtils {

	/**
	 * 按比例缩小图片
	 * @param percent 缩放为原图的百分比
	 */
	public static Bitmap scaleZooImage(String path, int percent) {
		Bitmap source = BitmapFactory.decodeFile(path);
		if (source == null) {
			return null;
		}
		// Integer math: 1000x750 at 50 gives 500x375; Math.max keeps a tiny result, such as 3 px
		// at 10%, from reaching 0, which createScaledBitmap rejects.
		int width = Math.max(1, source.getWidth() * percent / 100);
		int height = Math.max(1, source.getHeight() * percent / 100);
		return Bitmap.createScaledBitmap(source, width, height, true);
	}

	/**
	 * JPEG压缩后Base64编码
	 */
	public static String bitmapToBase64(Bitmap bitmap, int quality) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		// NO_WRAP yields one line with no inserted line breaks.
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}
}
