/*
 * Turns a Bitmap into text: it compresses to JPEG at quality 90 in memory, then applies Base64
 * with NO_WRAP so the string has no line breaks.
 */
package com.torririo.android.dwt.old.weibo.util;

import java.io.ByteArrayOutputStream;

import android.graphics.Bitmap;
import android.util.Base64;

/**
 * 图片处理：位图转为 JPEG 的 Base64 文字（上传头像用）
 */
public class ImageHandle {

	public static String bitmapToString(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}
}
