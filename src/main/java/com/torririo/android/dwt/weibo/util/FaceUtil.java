/*
 * Turns emoticon codes such as [em:01:] inside text into inline images. initUtil must run first:
 * it loads the face_item string array once and maps each entry's leading bracketed code to a
 * drawable id found by reflection on R.drawable. Until then getCount is 0, every lookup yields 0
 * and changeTextToFace returns the text without images. Both changeTextToFace overloads scan with
 * the same regex and cover each code whose id is positive with an ImageSpan.
 */
package com.torririo.android.dwt.weibo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;

import com.torririo.android.dwt.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceUtil {
	
	private static String[] faceNames = null;

	private static Map<String, Integer> faceMap = new HashMap<String, Integer>();

	public static void initUtil(Context context) {
		// Only the first call loads; later calls, whatever context they pass, reuse the same
		// static array and map.
		if (faceNames == null) {
			faceNames = context.getResources().getStringArray(R.array.face_item);
			for (int i = 0; i < getCount(); i++) {
				faceMap.put(getFaceText(i), getFaceResourceId(i));
			}
		}

	}

	/**
	 * @return 表情数目
	 */
	public static int getCount() {
		if (faceNames != null) {
			return faceNames.length;
		}
		return 0;
	}

	/**
	 * @param position
	 * @return 表情名字
	 */
	public static String getFaceText(int position) {
		// Returns the entry up to and including its first ']'; an entry with no ']' gives an empty
		// string because indexOf returns -1.
		if (position >= getCount())
			return "";
		return faceNames[position].substring(0,
				faceNames[position].indexOf("]") + 1);
	}

	public static int getResourceId(String str) {
		Object obj = faceMap.get(str);
		// A code missing from the map yields 0, which changeTextToFace treats as no image.
		return obj == null ? 0 : Integer.parseInt(String.valueOf(obj));
	}

	public static int getFaceResourceId(int index) {
		if (index >= getCount()) {
			return 0;
		}
		Field field = null;
		int resId = 0;
		// For an entry starting "[em:01:]", start is 4, the first ']' from there is at 7, so
		// substring(4, 6) is "01" and the field name becomes "face01".
		int start = faceNames[index].indexOf(":") + 1;
		// drawable field name is "face" plus the number between ':' and the trailing ":]"
		String fieldname = "face"
				+ faceNames[index].substring(start, faceNames[index].indexOf("]",
						start) - 1);
		// Any reflection failure, such as no drawable of that name, is printed and leaves resId at
		// 0, so that code is never drawn.
		try {
			field = R.drawable.class.getField(fieldname);
			resId = Integer.parseInt(String.valueOf(field.get(null)));
		} catch (Exception e) {

			e.printStackTrace();

		}
		return resId;
	}

	/**
	 * 将文件中的"[em:01:]"字符串替换为相应表情图片
	 * 
	 * @param context
	 * @param txtString
	 */
	public static SpannableString changeTextToFace(Context context,
			SpannableString txtString) {
		String txt = txtString.toString();
		// Spans go on a copy; because the source is a SpannableString its existing spans, such as
		// the click and color spans from Regular, are carried over.
		SpannableString spannableString = new SpannableString(txtString);
		// Matches "[em:", zero or more digits and ":]"; the match must equal a map key exactly to
		// get an image.
		String regex = "\\[em:[\\d]*\\:]";
		Bitmap inputBitmap = null;
		Pattern pat = Pattern.compile(regex);
		Matcher matcher = pat.matcher(txt);
		while (matcher.find()) {
			String key = matcher.group();
			int resId = getResourceId(key);
			if (resId > 0) {
				// A new bitmap is decoded for every match, even when the same code repeats.
				inputBitmap = BitmapFactory.decodeResource(
						context.getResources(), resId);
				ImageSpan imageSpan = new ImageSpan(inputBitmap);
				spannableString.setSpan(imageSpan, matcher.start(),
						matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannableString;
	}
	
	/**
	 * 将文件中的"[em:01:]"字符串替换为相应表情图片
	 * 
	 * @param context
	 * @param txtString
	 */
	public static SpannableString changeTextToFace(Context context,
			String txtString) {
		// Same steps as the SpannableString overload, but starting from plain text with no spans
		// and logging each code and span range.
		String txt = txtString.toString();
		SpannableString spannableString = new SpannableString(txtString);
		String regex = "\\[em:[\\d]*\\:]";
		Bitmap inputBitmap = null;
		Pattern pat = Pattern.compile(regex);
		Matcher matcher = pat.matcher(txt);
		while (matcher.find()) {
			String key = matcher.group();
			System.out.println("----------faceText ->>>"+key);
			int resId = getResourceId(key);
			if (resId > 0) {
				inputBitmap = BitmapFactory.decodeResource(
						context.getResources(), resId);
				ImageSpan imageSpan = new ImageSpan(inputBitmap);
				Log.i("Test2", String.format("start:%d end:%d", matcher.start(), matcher.end()));
				spannableString.setSpan(imageSpan, matcher.start(),
						matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannableString;
	}

}
