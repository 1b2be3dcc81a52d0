/*
 * Pull-parses an update-check reply into a SoftUpdate, reading the state code, upgrade flag, app
 * URL and version code only after the Body start tag has been seen.
 */
package com.torririo.android.dwt.xml.factory;

import android.util.Xml;

import com.torririo.android.dwt.model.SoftUpdate;
import com.torririo.utils.StringUtils;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * 解析检查更新（770002）的响应报文
 */
public class SoftUpdateFactory {

	/**
	 * @return 报文为空或无法解析时为null
	 */
	public static SoftUpdate parseResult(String xml) {
		if (StringUtils.isEmpty(xml)) {
			return null;
		}
		SoftUpdate softUpdate = new SoftUpdate();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			// Tags before Body are ignored, even when they share a name with a Body field.
			boolean inBody = false;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				String tag = parser.getName();
				if (SoftUpdate.TAG_BODY.equals(tag)) {
					inBody = true;
				} else if (inBody && SoftUpdate.TAG_STATE_CODE.equals(tag)) {
					// Any parse failure, such as non-numeric text here or in the version code,
					// drops the whole result: the catch returns null, not a partly filled
					// SoftUpdate.
					softUpdate.setStateCode(Integer.parseInt(parser.nextText().trim()));
				} else if (inBody && SoftUpdate.TAG_IS_UPGRADE.equals(tag)) {
					softUpdate.setIsUpgrade(parser.nextText().trim());
				} else if (inBody && SoftUpdate.TAG_APP_URL.equals(tag)) {
					softUpdate.setAppUrl(parser.nextText().trim());
				} else if (inBody && SoftUpdate.TAG_VERSION_CODE.equals(tag)) {
					softUpdate.setVersionCode(Integer.parseInt(parser.nextText().trim()));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return softUpdate;
	}
}
