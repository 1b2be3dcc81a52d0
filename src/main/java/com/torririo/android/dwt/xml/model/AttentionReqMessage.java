/*
 * Request envelope for the followed-user list that pairs the inherited Head with an
 * AttentionReqBody; XStream writes it as a Message element.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 类描述：关注列表请求消息
 */
@XStreamAlias("Message")
public class AttentionReqMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = -8623096082373714775L;
	private AttentionReqBody Body;

	public AttentionReqBody getBody() {
		return Body;
	}

	public void setBody(AttentionReqBody body) {
		Body = body;
	}

	/**
	 * Sets both parts; the no-arg constructor leaves them null.
	 */
	public AttentionReqMessage(_Head head, AttentionReqBody body) {
		Head = head;
		Body = body;
	}

	public AttentionReqMessage() {

	}

	@Override
	public String toString() {
		return "UserNoteReqBody [Body=" + Body + "]";
	}
}
