/*
 * Request envelope for user activation that pairs the Head inherited from BaseMessage with an
 * ActivationReqBody; XStream writes it as a Message element.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 类描述：用户激活请求类
 */
@XStreamAlias("Message")
public class ActivationReqMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = -8623096082373714775L;
	private ActivationReqBody Body;

	public ActivationReqBody getBody() {
		return Body;
	}

	public void setBody(ActivationReqBody body) {
		Body = body;
	}

	/**
	 * Sets both parts; the no-arg constructor leaves them null for XStream or the setters to fill.
	 */
	public ActivationReqMessage(_Head head, ActivationReqBody body) {
		Head = head;
		Body = body;
	}

	public ActivationReqMessage() {

	}

	@Override
	public String toString() {
		return "AddAttentionReqBody [Body=" + Body + "]";
	}
}
