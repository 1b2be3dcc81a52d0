/*
 * Turns emoticon codes of the form [em:digits:] inside text into inline bitmap images. initUtil
 * must run first: it loads the face_item string array once and maps each entry's leading code to a
 * drawable ID read by reflection from a public static field of Drawables named face plus the
 * code's number. changeTextToFace then scans text with a regex, looks each match up in that map
 * and lays an ImageSpan over it. Before initUtil runs, the count is zero and every lookup gives 0,
 * so text comes back without images.
 */
package com.torririo.android.dwt.old.weibo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.Drawables;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceUtil {
	
	/**
	 * Stays null until initUtil runs, which also makes it the loaded-once flag.
	 */
	private static String[] faceNames = null;
	/**
	 * Keyed by code text such as [em:12:]; a value of 0 means no drawable was found for that code.
	 */
	private static Map<String,Integer> faceMap = new HashMap<String,Integer>();
	
	/**
	 * 替换文本中的指定内容为表情图片
	 * @param context
	 * @param message
	 */
	 public static SpannableString changeTextToFace(Context context, SpannableString message) {
	        String zhengze = "\\[em:[\\d]*\\:]";
	        String temp = message.toString();
	        // Built from message rather than from temp, so spans already on message, such as the
	        // links added by Regular.highlightTxt, carry over to the result.
	        SpannableString spannableString = new SpannableString(message);
	        Pattern sinaPatten = Pattern.compile(zhengze);
	        
	        Matcher matcher = sinaPatten.matcher(temp);
	        // Offsets from matcher index temp, which has the same characters as spannableString,
	        // so they are valid span bounds; a code whose resource ID is 0 stays as plain text.
	        while (matcher.find()) {
	            int resId = getResourceId(matcher.group());
	            if (resId > 0) {

	                // 根据资源id生成图片
	            	final  Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId );
	                ImageSpan imageSpan = new ImageSpan(bitmap);

	                 //用ImageSpan替换当前匹配的文本  
	                spannableString
	                .setSpan(imageSpan, matcher.start(), matcher.end(),
	                 Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	            }
	        }

	        return spannableString;
	    }
	 
	 /**
	  * 替换文本中的指定内容为表情图片
	  * @param context
	  * @param message
	  */
	 public static SpannableString changeTextToFace(Context context, String message) {
		 // Same scan as the SpannableString overload, but it starts from a plain string, so the
		 // result carries only image spans; it also logs each match and its offsets.
		 String zhengze = "\\[em:[\\d]*\\:]";
		 String temp = message.toString();
		 SpannableString spannableString = new SpannableString(message);
		 Pattern sinaPatten = Pattern.compile(zhengze);
		 
		 Matcher matcher = sinaPatten.matcher(temp);
		 while (matcher.find()) {
			 String test = matcher.group();
			 System.out.println("----------faceText ->>>" + test);
	            int resId = getResourceId(test);
	            if (resId > 0) {

	                // 根据资源id生成图片
	            	 Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId );
	                ImageSpan imageSpan = new ImageSpan(bitmap);
	                Log.i("Test2", String.format("start:%d end:%d", matcher.start(), matcher.end()));
	                //用ImageSpan替换当前匹配的文本  
	                
	                spannableString .setSpan(imageSpan, matcher.start(), matcher.end(),
	                 Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	            }
	        }

	        return spannableString;
	    }
	
	/**
	 * 得到表情总數
	 * @return
	 */
	public static int getCount() {
		return faceNames == null ? 0 : faceNames.length;
	}

	/**
	 * 得到表情图片对应的资源ID
	 * @param index
	 * @return
	 */
	public static int getFaceResourceId(int index) {
		int result = 0;
		if(index < getCount()) {
			// For an entry starting [em:12:], start is 4 and the ] after it is at 7, so the
			// substring runs from 4 to 6 and gives 12, and the field looked up is face12.
			int start = faceNames[index].indexOf(":")+1;
			String str = "face" +faceNames[index].substring(start, faceNames[index].indexOf("]",start)-1);
			try {
				// getField finds only public fields, and get(null) reads the field as static; any
				// failure is printed and leaves result at 0.
				Field field = Drawables.class.getField(str);
				result = Integer.parseInt(String.valueOf(field.get(null)));
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	/**
	 * 得到表情文本
	 * @param index
	 * @return
	 */
	public static String getFaceText(int index) {
		// Keeps the entry up to and including its first ], for example [em:12:]; an index at or
		// past the count gives an empty string.
		return index >= getCount() ? "" : faceNames[index].substring(0, faceNames[index].indexOf("]")+1);
	}
	
	/**
	 * 根据表情文本得到表情的資源ID
	 * @param str
	 * @return
	 */
	public static int getResourceId(String str) {
		Object result = faceMap.get(str);
		return result == null ? 0 : Integer.parseInt(String.valueOf(result));
	}
	
	/**
	 * 初始化表情工具類
	 */
	public static void initUtil(Context context) {
		// Loading only while faceNames is null makes repeat calls cheap and keeps the map from the
		// first load.
		if(faceNames == null) {
			faceNames = context.getResources().getStringArray(R.array.face_item);
			for(int i = 0, count = getCount(); i < count; ++i) {
				faceMap.put(getFaceText(i),getFaceResourceId(i));
			}
		}
	}
}
