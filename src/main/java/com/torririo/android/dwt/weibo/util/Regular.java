/*
 * Adds styling and click actions to post text. highlightTxt finds @names, #topics# and short links
 * through getStartEnd, lays a ClickableSpan and an RGB(45,125,152) ForegroundColorSpan over each
 * match, then hands the result to FaceUtil.changeTextToFace for emoticon images. atBlue is a
 * separate path that builds an HTML string, wrapping @ and # runs in font tags through
 * setTextColor. getTextLenght measures text with ASCII characters counting as half.
 */
package com.torririo.android.dwt.weibo.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.UserInfoActivity;
import com.torririo.android.dwt.weibo.WeiboTabsActivity;
import com.torririo.android.dwt.weibo.WeiboUtils;
import com.torririo.android.dwt.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @TODO 实现正则效果，截取@，#，Url
 * @FILE Regular.java
 * @PATH com.torririo.android.dwt.weibo.util.Regular.java
 */
public class Regular {

	/**
	 * Keys of the maps built by getStartEnd; callers parse the stored offsets back with
	 * Integer.parseInt.
	 */
	private static final String START = "start";
	private static final String END = "end";
	/**
	 * 匹配@用户名
	 */
	private static final String UserName = "@([\u4e00-\u9fa5A-Za-z0-9]*)";
	/**
	 * 匹配#之间字符串的正则表达式
	 */
	private static final String TOPIC = "#.+?#";
	/**
	 * The dot before "url" is unescaped, so any single character may stand there.
	 */
	private static final String Url="http://.*?.url";
	private static final String LongUrl="http://social.example/";

	/**
	 * 得到一段字符串中给定字符串的开始和结束位置，以及返回结果
	 * 
	 * @param pattern
	 * @param str
	 */
	public static List<HashMap<String, String>> getStartEnd(Pattern pattern,
			String str) {
		// One map per match in order of appearance, holding start (inclusive) and end (exclusive);
		// for "hi @bob" the single entry is start 3, end 7. No match gives an empty list.
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		Matcher matcher = pattern.matcher(str);
		while (matcher.find()) {
			HashMap<String, String> Map = new HashMap<String, String>();
			Map.put(START, new StringBuilder(String.valueOf(matcher.start()))
					.toString());
			Map.put(END, new StringBuilder(String.valueOf(matcher.end()))
					.toString());

			list.add(Map);
		}
		return list;
	}

	/**
	 * 改变文本字符串中指定部分的文字格式
	 * 
	 * @param txt
	 */
	public static SpannableString highlightTxt(CharSequence txt, final Context context) {

		// The handlers below capture this string, so their stored offsets always index the same
		// text the spans were laid on.
		final String str = txt.toString();

		// Built from a String, so any spans already on txt are dropped here.
		SpannableString spannableString = new SpannableString(str);
		
		final Context mcontext = context;

		/**
		 * @人筛选
		 */
		List<HashMap<String, String>> map = getStartEnd(Pattern.compile(UserName), str);

		for (final HashMap<String, String> Map : map) {

			spannableString.setSpan(new ClickableSpan() {

				@Override
				public void onClick(View widget) {
					// The +1 skips the '@', so the match at 3..7 in "hi @bob" gives "bob".
					String UserName=str.substring(Integer.parseInt(Map.get(START))+1, Integer.parseInt(Map.get(END)));
					// Members are fetched at click time; only when the result is non-null does it
					// open UserInfoActivity with the name and the first entry as "info".
					List<UserInfo> users = WeiboUtils.getParymemberInfo(UO.USERID);
					if(users!=null){
						Intent intent = new Intent(mcontext,
								UserInfoActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("UserName", UserName);
						intent.putExtra("info", users.get(0));
						intent.putExtras(bundle);
						mcontext.startActivity(intent);
					}
				}
				
			}, Integer.parseInt(Map.get(START)),
					Integer.parseInt(Map.get(END)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


			ForegroundColorSpan span1 = new ForegroundColorSpan(Color.rgb(45,
					125, 152));
			spannableString.setSpan(span1, Integer.parseInt(Map.get(START)),
					Integer.parseInt(Map.get(END)),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		/**
		 * 话题
		 */
		List<HashMap<String, String>> data = getStartEnd(Pattern.compile(TOPIC), str);

		for (final HashMap<String, String> Map : data) {
			spannableString.setSpan(new ClickableSpan() {

				@Override
				public void onClick(View widget) {
					// The topic keeps both '#' signs, e.g. "#news#".
					final String topic=str.substring(Integer.parseInt(Map.get(START)), Integer.parseInt(Map.get(END)));
					Intent intent = new Intent(mcontext,
							WeiboTabsActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("topic", topic);
					intent.putExtra("class", 3);
					intent.putExtra("title", "话题微博");
					intent.putExtras(bundle);
					mcontext.startActivity(intent);
				}
				
			}, Integer.parseInt(Map.get(START)),
					Integer.parseInt(Map.get(END)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 加上超链接
			

			ForegroundColorSpan span2 = new ForegroundColorSpan(Color.rgb(45,
					125, 152));
			spannableString.setSpan(span2, Integer.parseInt(Map.get(START)),
					Integer.parseInt(Map.get(END)),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		/**
		 * 添加链接点击效果
		 */
		List<HashMap<String, String>> data2 = getStartEnd(Pattern.compile(Url), str);

		for (final HashMap<String, String> Map : data2) {

			spannableString.setSpan(new ClickableSpan() {

				@Override
				public void onClick(View widget) {
					final String lstr=str.substring(Integer.parseInt(Map.get(START))+7, Integer.parseInt(Map.get(END)));
					String lurl=LongUrl+lstr.toString();
					System.out.println(lurl);
					Uri mUri=Uri.parse(lurl);
					Intent mIntent=new Intent(Intent.ACTION_VIEW, mUri);
					mcontext.startActivity(mIntent);
				}
				
			}, Integer.parseInt(Map.get(START)),
					Integer.parseInt(Map.get(END)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 加上超链接
			

			ForegroundColorSpan span1 = new ForegroundColorSpan(Color.rgb(
					45, 125, 152));
			spannableString.setSpan(span1, Integer.parseInt(Map.get(START)),
					Integer.parseInt(Map.get(END)),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// Faces are added last; since changeTextToFace copies existing spans, the click and color
		// spans set above survive.
		return FaceUtil.changeTextToFace(context, spannableString);
	}

	public static String setTextColor(String str, String color) {
		// The color argument is not used; every call wraps str in a font tag with #64A8FF.
		String nStr = "<font color=" + "#64A8FF" + ">" + str + "</font>";
		return nStr;
	}

	/**
	 * 根据看微博格式实现查询特定点
	 * 
	 * @param nInputStr
	 */
	public static String atBlue(String nInputStr) {
		// Walks the text once in three states: COMMON copies characters, AT gathers an identifier
		// run after '@', TOPIC gathers text up to the closing '#'. For "hi @bob!" the output is
		// "hi ", then "@bob" in a font tag, then "!".
		String str = nInputStr.toString();
		String nOutPutStr = "";
		int nFromColor = Color.BLACK, nAtColor = Color.BLUE;

		final int STATUS_COMMON = 1; // 默认颜色格式化状态
		final int STATUS_AT = 2; // @之后颜色格式化状态
		final int STATUS_TOPIC = 3; // #之后颜色格式化状态
		int nStatus = STATUS_COMMON;
		String tempStr = "";
		int nSign = nFromColor; // 默认颜色
		for (int i = 0; i < str.length(); i++) {
			switch (nStatus) {
			case STATUS_COMMON: {
				if (str.charAt(i) == '@' || str.charAt(i) == '#') {
					nStatus = str.charAt(i) == '@' ? STATUS_AT : STATUS_TOPIC;
					tempStr += str.charAt(i);
					nSign = nAtColor;
				} else {
					// nFromColor is set to BLACK and never changed, so plain characters are always
					// copied unwrapped.
					if (nFromColor == Color.BLACK)
						nOutPutStr += str.charAt(i);
					else
						nOutPutStr += "<font color='" + nFromColor + "'>"
								+ str.charAt(i) + "</font>";
				}
				break;
			}
			case STATUS_AT: {
				// Letters (CJK included), digits, '_' and '$' extend the name; any other character
				// ends it.
				if (Character.isJavaIdentifierPart(str.charAt(i))) {
					tempStr += str.charAt(i);
				} else {
					nSign = nAtColor;
					// A lone '@' with no name after it is copied without a font tag.
					if ("@".equals(tempStr))
						nOutPutStr += tempStr;
					else
						nOutPutStr += setTextColor(tempStr, String.valueOf(nSign));

					// A '#' or '@' right after a name starts the next run at once instead of being
					// copied as plain text.
					if (str.charAt(i) == '#') {
						nStatus = STATUS_TOPIC;
						tempStr = String.valueOf(str.charAt(i));
					} else if (str.charAt(i) == '@') {
						nStatus = STATUS_AT;
						tempStr = String.valueOf(str.charAt(i));
					} else {
						nStatus = STATUS_COMMON;
						tempStr = "";
						if (nFromColor == Color.BLACK)
							nOutPutStr += str.charAt(i);
						else
							nOutPutStr += "<font color='" + nFromColor + "'>"
									+ str.charAt(i) + "</font>";
					}
				}
				break;
			}
			case STATUS_TOPIC: {
				if (str.charAt(i) == '#') {
					tempStr += str.charAt(i);
					nSign = nAtColor;
					// The closing '#' emits the whole topic, both signs included, in one font tag.
					nOutPutStr += setTextColor(tempStr, String.valueOf(nSign));
					tempStr = "";
					nStatus = STATUS_COMMON;

				} else if (str.charAt(i) == '@') {
					// An '@' inside an open topic starts an @ run only when no later '#' exists;
					// "#a @b" gives "#a " plain and "@b" wrapped, while "#a @b#" stays one topic.
					if (str.substring(i).indexOf("#") < 0) {
						nOutPutStr += tempStr;
						tempStr = String.valueOf(str.charAt(i));
						nStatus = STATUS_AT;
					} else {
						tempStr += str.charAt(i);
					}
				} else {
					tempStr += str.charAt(i);
				}
				break;
			}
			default:
				break;
			}
		}
		// 若最后为@人物格式
		if (nStatus == STATUS_COMMON || nStatus == STATUS_TOPIC) {
				// An unclosed topic, e.g. a trailing "#abc", is emitted as plain text.
				nOutPutStr += tempStr;
		} else if (nStatus == STATUS_AT) {
			if ("@".equals(tempStr))
				nOutPutStr += tempStr;
			else
				nOutPutStr += setTextColor(tempStr, String.valueOf(nSign)) ;
		}
		return nOutPutStr;
	}
	/**
	 * 字符串长度（一个汉字为一个长度，2个英文为一个长度）
	 * @param txt
	 */
	public static double getTextLenght(String txt){
		// Characters 1 to 126 add 0.5 and all others, including 0 and 127, add 1; Math.round
		// rounds halves up, so "abc" (1.5) gives 2 and "中a" (1.5) also gives 2.
		double len = 0;//定义字符串长度
		//使用for循环来从str中逐个取出字符进行判断
		for(int i = 0;i<txt.length();i++){
			int temp = txt.charAt(i);//temp用来保存字符的整数表示形式
			if(temp > 0 && temp < 127)//这个表示是否位英文字符
			{
				len+=0.5;//英文长度加0.5
			}else{
				len++;//中文长度加1
			}
		}
		System.out.println("字符串中a的字数为："+Math.round(len)+"个");
		return Math.round(len);//四舍五入为整数长度返回
	}
}
