/*
 * Message envelope that XStream fills from a reply; getBody returns the parsed
 * StarMemberRequestReplyBody, or null when the XML had no Body element.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.torririo.android.dwt.old.xml.model._Head;

@XStreamAlias("Message")
public class StarMemberRequestReplyMessage {

	private _Head Head;
	private StarMemberRequestReplyBody Body;

	public StarMemberRequestReplyMessage() {
	}

	public StarMemberRequestReplyBody getBody() {
		return Body;
	}
}
