/*
 * Message envelope read from the reply XML; getBody returns the TopicTwitterRespBody, or null if
 * the Body was missing.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class TopicTwitterRespMessage {

	private _Head Head;
	private TopicTwitterRespBody Body;

	public TopicTwitterRespMessage() {
	}

	public TopicTwitterRespBody getBody() {
		return Body;
	}
}
