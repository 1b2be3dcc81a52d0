/*
 * Message envelope read from the reply; getBody returns the TopicRespBody, or null when absent.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class TopicRespMessage {

	private _Head Head;
	private TopicRespBody Body;

	public TopicRespMessage() {
	}

	public TopicRespBody getBody() {
		return Body;
	}
}
