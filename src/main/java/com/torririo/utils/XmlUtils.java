/*
 * Builds an XML command message, one body element per map entry named by its key, in HashMap
 * iteration order.
 */
package com.torririo.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 拼装XML命令报文：&lt;Message&gt;&lt;Head&gt;&lt;CommandID/&gt;&lt;/Head&gt;&lt;Body&gt;...&lt;/Body&gt;&lt;/Message&gt;
 */
public class XmlUtils {

	public static String toXML(String commandId, HashMap<String, Object> body) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Message><Head><CommandID>");
		xml.append(commandId).append("</CommandID></Head><Body>");
		for (Map.Entry<String, Object> entry : body.entrySet()) {
			// Only values pass through escape; String.valueOf turns null into "null".
			xml.append('<').append(entry.getKey()).append('>').append(escape(String.valueOf(entry.getValue())))
					.append("</").append(entry.getKey()).append('>');
		}
		return xml.append("</Body></Message>").toString();
	}

	private static String escape(String text) {
		// "&" is replaced first so the entities made for "<" and ">" are not escaped again:
		// "a<b&c" becomes "a&lt;b&amp;c".
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
