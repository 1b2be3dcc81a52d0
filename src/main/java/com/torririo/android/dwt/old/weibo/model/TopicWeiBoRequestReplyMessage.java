/*
 * Message envelope read from the reply XML; getBody hands the TopicWeiBoRequestReplyBody to
 * callers, or null when no Body element was present.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.torririo.android.dwt.old.xml.model._Head;

@XStreamAlias("Message")
public class TopicWeiBoRequestReplyMessage {

	private _Head Head;
	private TopicWeiBoRequestReplyBody Body;

	public TopicWeiBoRequestReplyMessage() {
	}

	public TopicWeiBoRequestReplyBody getBody() {
		return Body;
	}
}
