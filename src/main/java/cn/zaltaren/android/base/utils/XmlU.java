/*
 * Converts message objects to and from XML with XStream, and reads JSON with Gson.
 */
package cn.zaltaren.android.base.utils;

import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.AnyTypePermission;

/**
 * 消息类与 XML（XStream 注解，每次新建 XStream，因为许多消息类同名 Message）、JSON 之间的转换。
 */
public class XmlU {

	private static XStream xstream(Class<?> type) {
		XStream xs = new XStream();
		xs.addPermission(AnyTypePermission.ANY);
		xs.ignoreUnknownElements();
		// Only this type's annotations are registered, so aliases on other message classes with
		// the same name cannot clash; unknown elements in the input are skipped instead of failing
		// the parse.
		xs.processAnnotations(type);
		return xs;
	}

	public static String genXML(Object message) {
		return xstream(message.getClass()).toXML(message);
	}

	@SuppressWarnings("unchecked")
	public static <T> T parseXML(String xml, Class<T> type) {
		return (T) xstream(type).fromXML(xml);
	}

	public static <T> T parseJSON(String json, Class<T> type) {
		return new Gson().fromJson(json, type);
	}
}
