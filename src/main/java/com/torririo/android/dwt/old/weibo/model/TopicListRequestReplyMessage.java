/*
 * Message envelope that XStream reads for this reply; getBody exposes the
 * TopicListRequestReplyBody, or null when the Body element was missing.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.torririo.android.dwt.old.xml.model._Head;

@XStreamAlias("Message")
public class TopicListRequestReplyMessage {

	private _Head Head;
	private TopicListRequestReplyBody Body;

	public TopicListRequestReplyMessage() {
	}

	public TopicListRequestReplyBody getBody() {
		return Body;
	}
}
