/*
 * Request envelope for following a user that pairs the inherited Head with an AddAttentionReqBody;
 * XStream writes it as a Message element.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 类描述：添加关注请求类
 */
@XStreamAlias("Message")
public class AddAttentionReqMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = -8623096082373714775L;
	private AddAttentionReqBody Body;

	public AddAttentionReqBody getBody() {
		return Body;
	}

	public void setBody(AddAttentionReqBody body) {
		Body = body;
	}

	/**
	 * Sets both parts; the no-arg constructor leaves them null for XStream or the setters to fill.
	 */
	public AddAttentionReqMessage(_Head head, AddAttentionReqBody body) {
		Head = head;
		Body = body;
	}

	public AddAttentionReqMessage() {

	}

	@Override
	public String toString() {
		return "AddAttentionReqBody [Body=" + Body + "]";
	}
}
