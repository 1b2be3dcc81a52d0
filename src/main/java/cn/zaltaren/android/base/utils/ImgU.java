/*
 * Decodes a resource by id with RGB_565, which stores each pixel in 2 bytes instead of the 4 of
 * ARGB_8888 and has no alpha channel.
 */
package cn.zaltaren.android.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片工具：以省内存的方式读资源图片。
 */
public class ImgU {

	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeStream(context.getResources().openRawResource(resId), null, opt);
	}
}
