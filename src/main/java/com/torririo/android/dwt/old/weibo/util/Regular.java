/*
 * Formats post text for display by marking @mentions, #topics# and short links. atBlue works on a
 * plain string with a small state machine and wraps names and topics in font tags. highlightTxt
 * instead builds a SpannableString: for each regex match, found through getStartEnd, it stacks a
 * ClickableSpan that opens a screen or URL on top of a ForegroundColorSpan, then passes the result
 * to FaceUtil to add emoticon images. getTextLenght gives a weighted character count.
 */
package com.torririo.android.dwt.old.weibo.util;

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

import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.UserInfoActivity;
import com.torririo.android.dwt.old.weibo.WeiboTabsActivity;
import com.torririo.android.dwt.old.weibo.WeiboUtils;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regular {

	/**
	 * Map keys under which getStartEnd stores each match's offsets; highlightTxt reads them back.
	 */
	private static final String START = "start";
	private static final String END = "end";
	// 用户名
	private static final String UserName = "@([\u4e00-\u9fa5A-Za-z0-9]*)";

	// 话题
	private static final String TOPIC = "#.+?#";
	// 真实路径
	private static final String LongUrl = "http://social.example/";
	// 短链接
	private static final String Url = "http://.*?.url";

	/*
	 * 文字蓝色
	 */
	public static String atBlue(String oldstr) {
		// State 1 is plain text, 2 is reading an @name, and 3 is inside an open #topic; process
		// buffers the pending mention or topic. For a@bc d, a is copied, @bc collects in state 2,
		// and the space ends it, so the output is a, then @bc inside a font tag, then the space
		// and d.
		int currentstate = 1;
		String process = "";
		StringBuilder strb = new StringBuilder();
		for (int i = 0; i < oldstr.length(); i++) {
			switch (currentstate) {
			case 1:
				if (oldstr.charAt(i) == '@') {
					process += oldstr.charAt(i);
					currentstate = 2;
				} else if (oldstr.charAt(i) == '#') {
					process += oldstr.charAt(i);
					currentstate = 3;
				} else {
					strb.append(oldstr.charAt(i));
				}

				break;
			case 2:

				// Name characters are whatever Character.isJavaIdentifierPart accepts, so letters,
				// digits, underscore and CJK letters continue a name; a bare @ followed by
				// anything else is copied without color.
				if (Character.isJavaIdentifierPart(oldstr.charAt(i))) {
					process += oldstr.charAt(i);
				} else {
					if ("@".equals(process)) {
						strb.append(process);
					} else {
						process = setTextColor(process, Color.BLUE + "");
						strb.append(process);
					}
					// 判断当前识别的字符是@还是#
					if (oldstr.charAt(i) == '#') {
						// A # or @ that ends a name starts the next topic or mention at once
						// instead of being copied as plain text.
						process = oldstr.charAt(i) + "";
						currentstate = 3;
					} else if (oldstr.charAt(i) == '@') {
						process = oldstr.charAt(i) + "";
						currentstate = 2;
					} else {
						strb.append(oldstr.charAt(i));
						process = "";
						currentstate = 1;
					}
				}

				break;
			case 3:
				if (oldstr.charAt(i) == '#') {
					process += oldstr.charAt(i);
					process = setTextColor(process, Color.BLUE + "");
					strb.append(process);
					process = "";
					currentstate = 1;
				} else if (oldstr.charAt(i) == '@') {
					// An @ inside an open topic starts a mention only when no later # could close
					// the topic; the unclosed topic text is then copied without color.
					if (oldstr.substring(i).indexOf("#") < 0) {
						strb.append(process);
						process = oldstr.charAt(i) + "";
						currentstate = 2;
					} else {
						process += oldstr.charAt(i);
					}
				} else {
					process += oldstr.charAt(i);
				}
				break;

			default:
				break;
			}
		}
		// 处理剩余未输出的字符
		switch (currentstate) {
		// At the end of the input, leftover plain text or an unclosed topic is copied without
		// color, and a pending name is colored unless it is only @.
		case 1:
		case 3:
			strb.append(process);
			break;

		case 2:
			if ("@".equals(process)) {
				strb.append(process);
			} else {
				process = setTextColor(process, Color.BLUE + "");
				strb.append(process);
			}
		}

		return strb.toString();

	};

	/**
	 * Wraps str in a font tag with the fixed color #64A8FF.
	 */
	public static String setTextColor(String str, String color) {
		// 字符串前端添加颜色
		return "<font color=#64A8FF>" + str + "</font>";
	}

	/**
	 * 
	 * @param pt
	 *            正则表达式
	 * @param input
	 *            原文本
	 * @return 返回每个匹配的起止位置列表
	 */
	public static List<HashMap<String, String>> getStartEnd(Pattern pt,
			String input) {
		// Offsets are stored as decimal strings, with the end exclusive as Matcher.end gives it;
		// no match yields an empty list.
		List<HashMap<String, String>> intptlist = new ArrayList<HashMap<String, String>>();
		Matcher mt = pt.matcher(input);

		while (mt.find()) {
			HashMap<String, String> hmp = new HashMap<String, String>();
			hmp.put(START, mt.start() + "");
			hmp.put(END, mt.end() + "");
			intptlist.add(hmp);
		}

		return intptlist;

	}

	/***
	 * 计算字数，ASCII字符按半个字计算，其他字符按一个字计算
	 * 
	 * @param text
	 * @return
	 */
	public static double getTextLenght(String text) {
		double valueLength = 0;

		for (int i = 0; i < text.length(); i++) {
			final char chark = text.charAt(i);
			// Characters 1 to 126 count as half and everything else, including CJK, counts as one:
			// ab中 gives 2.0, and abc gives 1.5, which Math.round turns into 2.
			if (chark > 0 && chark < 127) {
				valueLength += 0.5;
			} else {
				valueLength += 1;
			}

		}
		System.out.println("字符串中a的字数为：" + Math.round(valueLength) + "个");
		return Math.round(valueLength);
	}

	/**
	 * 用户名称高亮，#话题#超链接返回高亮后的SpannableString
	 * 
	 * @param charSequence
	 * @return
	 */
	public static SpannableString highlightTxt(CharSequence charSequence,
			final Context context) {
		final String text = charSequence.toString();
		SpannableString ss = new SpannableString(text);

		/**
		 * 添加@用户
		 */
		List<HashMap<String, String>> pt = getStartEnd(Pattern.compile(UserName), text);
		// The name pattern allows zero name characters, so a bare @ also gets a span, and clicking
		// it yields an empty name.
		for (final HashMap<String, String> match : pt) {

			ss.setSpan(new ClickableSpan() {

				@Override
				public void onClick(View arg0) {
					// Starts one past START to drop the @.
					String UserName = text.substring(Integer.parseInt(match
							.get(START)) + 1, Integer.parseInt(match.get(END)));

					// The lookup uses UO.USERID rather than the clicked name; the clicked name
					// travels separately as the UserName extra.
					List<UserInfo> info = WeiboUtils.getParymemberInfo(UO.USERID);

					if (info != null ) {
							Intent intent = new Intent(context, UserInfoActivity.class);
							Bundle bundle = new Bundle();
							bundle.putString("UserName", UserName);
							intent.putExtra("info", info.get(0));
							intent.putExtras(bundle);
							context.startActivity(intent);
					} 

				}

			}, Integer.parseInt(match.get(START)), Integer.parseInt(match
					.get(END)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			ss.setSpan(new ForegroundColorSpan(Color.rgb(45, 125, 152)),
					Integer.parseInt(match.get(START)), Integer.parseInt(match
							.get(END)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		/**
		 * 添加#话题#
		 */
		pt = getStartEnd(Pattern.compile(TOPIC), text);
		for (final HashMap<String, String> match : pt) {

			ss.setSpan(new ClickableSpan() {

				@Override
				public void onClick(View arg0) {
					// The topic passed on keeps both of its # delimiters.
					String topic = text.substring(Integer.parseInt(match
							.get(START)), Integer.parseInt(match.get(END)));
					Intent intent = new Intent(context,WeiboTabsActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("topic", topic);
					intent.putExtra("class", 3);
					intent.putExtra("title", "话题微博");
					intent.putExtras(bundle);
					context.startActivity(intent);
				}

			}, Integer.parseInt(match.get(START)), Integer.parseInt(match
					.get(END)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ForegroundColorSpan(Color.rgb(45, 125, 152)),
					Integer.parseInt(match.get(START)), Integer.parseInt(match
							.get(END)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// 添加短链接
		pt = getStartEnd(Pattern.compile(Url), text);
		for (final HashMap<String, String> match : pt) {

			ss.setSpan(new ClickableSpan() {

				@Override
				public void onClick(View arg0) {
					String url = LongUrl
							+ text
									.substring(
											Integer.parseInt(match.get(START)) + 7,
											Integer.parseInt(match.get(END)))
									.toString();

					System.out.println(url);

					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					context.startActivity(intent);

				}

			}, Integer.parseInt(match.get(START)), Integer.parseInt(match
					.get(END)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ForegroundColorSpan(Color.rgb(45, 125, 152)),
					Integer.parseInt(match.get(START)), Integer.parseInt(match
							.get(END)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// Faces are added last, and changeTextToFace builds its result from ss, so the link and
		// color spans set above are kept.
		ss = FaceUtil.changeTextToFace(context, ss);

		return ss;
	}

}
