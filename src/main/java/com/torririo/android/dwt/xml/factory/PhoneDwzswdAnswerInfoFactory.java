/*
 * Pull-parses a reply into a list of PhoneDwzswdAnswerInfo, one per answer element, and stores the
 * reply's state code in the shared static stateCode. Callers read stateCode right after
 * parseResult returns, before another parse resets it.
 */
package com.torririo.android.dwt.xml.factory;

import android.util.Xml;

import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;
import com.torririo.android.dwt.model.SoftUpdate;
import com.torririo.utils.StringUtils;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 解析知识问答答案（190060）的响应报文
 */
public class PhoneDwzswdAnswerInfoFactory {

	/** 最近一次解析的状态码，0成功，1001无内容，-1报文无法解析 */
	public static int stateCode = -1;

	public static List<PhoneDwzswdAnswerInfo> parseResult(String xml) {
		// Reset first so that an empty or failed parse never leaves the previous call's code
		// behind.
		stateCode = -1;
		List<PhoneDwzswdAnswerInfo> list = new ArrayList<PhoneDwzswdAnswerInfo>();
		if (StringUtils.isEmpty(xml)) {
			return list;
		}
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			PhoneDwzswdAnswerInfo info = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				String tag = parser.getName();
				// This runs before the START_TAG filter: the closing answer tag appends the
				// current entry and clears it, so field tags after it are ignored until the next
				// opening tag.
				if (event == XmlPullParser.END_TAG && PhoneDwzswdAnswerInfo.TAG_PHONE_DWZSWD_ANSWER_INFO.equals(tag)) {
					list.add(info);
					info = null;
				}
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if (SoftUpdate.TAG_STATE_CODE.equals(tag)) {
					// A non-numeric state code throws NumberFormatException; the catch below sets
					// stateCode to -1 but still returns the entries parsed so far.
					stateCode = Integer.parseInt(parser.nextText().trim());
				} else if (PhoneDwzswdAnswerInfo.TAG_PHONE_DWZSWD_ANSWER_INFO.equals(tag)) {
					info = new PhoneDwzswdAnswerInfo();
				} else if (info != null && PhoneDwzswdAnswerInfo.TAG_ANSWER_ID.equals(tag)) {
					info.setAnswerID(Integer.parseInt(parser.nextText().trim()));
				} else if (info != null && PhoneDwzswdAnswerInfo.TAG_CLASS_ID.equals(tag)) {
					info.setClassId(Integer.parseInt(parser.nextText().trim()));
				} else if (info != null && PhoneDwzswdAnswerInfo.TAG_QUESTION.equals(tag)) {
					info.setQuestion(parser.nextText());
				} else if (info != null && PhoneDwzswdAnswerInfo.TAG_ANSWER.equals(tag)) {
					info.setAnswer(parser.nextText());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			stateCode = -1;
		}
		return list;
	}
}
